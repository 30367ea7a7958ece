package com.github.pelvotix.swarm.util.interfaces.function;

import java.util.function.Consumer;

/**
 * Consumer interface which can throw an exception.
 *
 * @param <T> a type of consumed data.
 */
public interface ThrowingConsumer<T> {

    /**
     * Takes a parameter and perform some operation with it.
     *
     * @param t a value which consumer consumes.
     * @throws Throwable an exception for unsuccessful consumption.
     */
    void consume(T t) throws Throwable;

    /**
     * Omits exception from a consumer if it is thrown. Rethrows it wrapped in a RuntimeException.
     *
     * @return omitted exception consumer function.
     */
    default Consumer<T> omit() {
        // Any Throwable, checked or not, is rethrown wrapped in a RuntimeException, so callers
        // always see the wrapper.
        return t -> {
            try {
                consume(t);
            } catch (Throwable error) {
                throw new RuntimeException(error);
            }
        };
    }
}
