package com.github.pelvotix.swarm.util.interfaces.function.extra;

import com.github.pelvotix.swarm.util.interfaces.function.extra.carried.Carry;

/**
 * A function of 4 arguments.
 *
 * @param <A1> type of first argument.
 * @param <A2> type of second argument.
 * @param <A3> type of third argument.
 * @param <A4> type of fourth argument.
 * @param <B>  type of final result.
 */
public interface Function4<A1, A2, A3, A4, B> {

    /**
     * Apply function of 4 arguments.
     *
     * @param a1 first argument
     * @param a2 second argument
     * @param a3 third argument
     * @param a4 fourth argument
     * @return function result
     */
    B apply(A1 a1, A2 a2, A3 a3, A4 a4);

    /**
     * It allows to bind the first argument of Function4 and transform it to Function3.
     *
     * @param a1 an argument which is going to be set as a first argument for this function
     * @return current function with a bounded first argument
     */
    default Function3<A2, A3, A4, B> carry(A1 a1) {
        // Binds a1 now; the returned Function3 takes the remaining three arguments, and carrying
        // again reduces further.
        return Carry.carry(a1, this);
    }
}
