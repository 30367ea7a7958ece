package com.github.pelvotix.swarm.util.interfaces.function.extra.carried;

import com.github.pelvotix.swarm.util.interfaces.function.Function;
import com.github.pelvotix.swarm.util.interfaces.function.SupplierFunction;
import com.github.pelvotix.swarm.util.interfaces.function.extra.Function2;
import com.github.pelvotix.swarm.util.interfaces.function.extra.Function3;
import com.github.pelvotix.swarm.util.interfaces.function.extra.Function4;

/**
 * Static helpers which bind the first argument of a function.
 */
public final class Carry {

    private Carry() {
    }

    /**
     * Binds the only argument of a function.
     *
     * @param a        the argument
     * @param function a function of 1 argument
     * @param <A>      type of the argument
     * @param <B>      type of the result
     * @return a supplier which applies the function at each get
     */
    public static <A, B> SupplierFunction<B> carry(A a, Function<A, B> function) {
        return () -> function.apply(a);
    }

    /**
     * Binds the first argument of a function of 2 arguments.
     *
     * @param a1       the first argument
     * @param function a function of 2 arguments
     * @param <A1>     type of first argument
     * @param <A2>     type of second argument
     * @param <B>      type of the result
     * @return a function of the second argument
     */
    public static <A1, A2, B> Function<A2, B> carry(A1 a1, Function2<A1, A2, B> function) {
        return a2 -> function.apply(a1, a2);
    }

    /**
     * Binds the first argument of a function of 3 arguments.
     *
     * @param a1       the first argument
     * @param function a function of 3 arguments
     * @param <A1>     type of first argument
     * @param <A2>     type of second argument
     * @param <A3>     type of third argument
     * @param <B>      type of the result
     * @return a function of the other two arguments
     */
    public static <A1, A2, A3, B> Function2<A2, A3, B> carry(A1 a1, Function3<A1, A2, A3, B> function) {
        return (a2, a3) -> function.apply(a1, a2, a3);
    }

    /**
     * Binds the first argument of a function of 4 arguments.
     *
     * @param a1       the first argument
     * @param function a function of 4 arguments
     * @param <A1>     type of first argument
     * @param <A2>     type of second argument
     * @param <A3>     type of third argument
     * @param <A4>     type of fourth argument
     * @param <B>      type of the result
     * @return a function of the other three arguments
     */
    public static <A1, A2, A3, A4, B> Function3<A2, A3, A4, B> carry(A1 a1,
                                                                   Function4<A1, A2, A3, A4, B> function) {
        return (a2, a3, a4) -> function.apply(a1, a2, a3, a4);
    }
}
