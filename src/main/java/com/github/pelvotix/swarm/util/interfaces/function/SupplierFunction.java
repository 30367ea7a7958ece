package com.github.pelvotix.swarm.util.interfaces.function;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A supplier function interface which adds monadic behaviour to an existing supply interface.
 *
 * @param <T> type of result
 */
public interface SupplierFunction<T> extends Supplier<T> {

    /**
     * Analogue of functor map function for this supplier function.
     *
     * @param function a function which transforms underling type
     * @param <U>      a new underling type
     * @return new supplier function
     */
    default <U> SupplierFunction<U> map(java.util.function.Function<T, U> function) {
        // Lazy: get and function run again on every get of the result.
        return () -> function.apply(get());
    }

    /**
     * Analogue of flatMap operation for this supplier function.
     *
     * @param function a function which transforms underling type
     * @param <U>      a new underling type
     * @return new supplier function
     */
    default <U> SupplierFunction<U> flatMap(java.util.function.Function<T, SupplierFunction<U>> function) {
        // Eager, unlike map: get runs now and function runs once at this call.
        return function.apply(get());
    }

    /**
     * Supplier filter wraps underling value with optionality and if predicate result is false then empty is returned.
     *
     * @param predicate a predicate which defines if the value can pass through the filter.
     * @return new supplier function
     */
    default SupplierFunction<Optional<T>> filter(Predicate<T> predicate) {
        // Eager: get and predicate run once here, and the captured value is reused by every later
        // get.
        final T value = get();
        // A passing null value still yields empty, because of ofNullable.
        return predicate.test(value) ? () -> Optional.ofNullable(value) : Optional::empty;
    }
}
