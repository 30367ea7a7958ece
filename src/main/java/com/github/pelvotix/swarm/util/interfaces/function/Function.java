package com.github.pelvotix.swarm.util.interfaces.function;

import com.github.pelvotix.swarm.util.interfaces.function.extra.carried.Carry;

import java.util.function.Consumer;

/**
 * A function interface which shadowed the original java function
 * and adds a partial implementation for compose and andThen methods
 * and also adds carry and omit methods.
 *
 * @param <A> type of input argument
 * @param <B> type of output variable
 */
public interface Function<A, B> extends java.util.function.Function<A, B> {

    /**
     * Identity function.
     *
     * @param <T> internal type
     * @return t --> t
     */
    static <T> Function<T, T> identity() {
        return t -> t;
    }

    /**
     * The same as carry function for Function of 2 arguments.
     *
     * @param a an argument which is going to be set as a first argument for this function
     * @return current function with a bounded first argument
     */
    default SupplierFunction<B> carry(A a) {
        // Binding the only argument yields a supplier that defers apply until get is called.
        return Carry.carry(a, this);
    }

    /**
     * Consumes value and has no output.
     *
     * @return consumer which calls this function
     */
    default Consumer<A> omit() {
        // Discards the result; apply still runs for its side effects.
        return this::apply;
    }

    /**
     * Returns a composed function.
     * Useful for lambda function which are type-aware.
     *
     * @param before some function which consumes B and return A
     * @param <V>    input variable of interest
     * @return some function which for V returns B
     */
    default <V> Function<V, B> compose(Function<? super V, ? extends A> before) {
        // Overload for this Function type so chained calls keep returning this interface instead
        // of the plain java Function.
        return (V v) -> apply(before.apply(v));
    }

    /**
     * Returns a composed function.
     * Useful for lambda function which are type-aware.
     *
     * @param after some function which takes output of this function as an input and returns final result
     * @param <V>   output variable of interest
     * @return some function which for A returns V
     */
    default <V> Function<A, V> andThen(Function<? super B, ? extends V> after) {
        return (A a) -> after.apply(apply(a));
    }

    /**
     * Returns a composed function.
     * Useful for lambda function which are type-aware.
     *
     * @param before some function which consumes B and return A
     * @param <V>    input variable of interest
     * @return some function which for V returns B
     */
    @Override
    default <V> Function<V, B> compose(java.util.function.Function<? super V, ? extends A> before) {
        // Overrides the java default so composing with a plain java function also returns this
        // Function type.
        return (V v) -> apply(before.apply(v));
    }

    /**
     * Returns a composed function.
     * Useful for lambda function which are type-aware.
     *
     * @param after some function which takes output of this function as an input and returns final result
     * @param <V>   output variable of interest
     * @return some function which for a returns V
     */
    @Override
    default <V> Function<A, V> andThen(java.util.function.Function<? super B, ? extends V> after) {
        return (A a) -> after.apply(apply(a));
    }
}
