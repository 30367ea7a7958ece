package com.github.pelvotix.swarm.util;

import java.util.Optional;

/**
 * Static helpers for working with classes.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * Casts a value to the given class.
     *
     * @param value a value to cast, may be null
     * @param clazz a class of interest
     * @param <T>   type of interest
     * @return the value as T when it is an instance of the class, else empty
     */
    public static <T> Optional<T> cast(Object value, Class<T> clazz) {
        return clazz.isInstance(value) ? Optional.of(clazz.cast(value)) : Optional.empty();
    }
}
