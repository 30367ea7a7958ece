package com.github.pelvotix.swarm.util.interfaces.function.extra;

import com.github.pelvotix.swarm.util.interfaces.function.Function;
import com.github.pelvotix.swarm.util.interfaces.function.extra.carried.Carry;

import java.util.function.BiFunction;

/**
 * A function of 2 arguments.
 *
 * @param <A1> type of first argument.
 * @param <A2> type of second argument.
 * @param <B>  type of final result.
 */
public interface Function2<A1, A2, B> extends BiFunction<A1, A2, B> {

    /**
     * It allows to bind the first argument of Function2 and transform it to Function.
     *
     * @param a1 an argument which is going to be set as a first argument for this function
     * @return current function with a bounded first argument
     */
    default Function<A2, B> carry(A1 a1) {
        // Binds a1 now; the returned Function takes the second argument.
        return Carry.carry(a1, this);
    }
}
