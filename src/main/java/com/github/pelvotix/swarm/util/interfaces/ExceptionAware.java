package com.github.pelvotix.swarm.util.interfaces;

import java.util.Optional;

/**
 * Interface for objects which can have internal exception.
 */
public interface ExceptionAware {

    Optional<Throwable> getException();

    default boolean isExceptionCaught() {
        // True exactly when getException holds a value; an implementation must never return null
        // here.
        return getException().isPresent();
    }

    void setException(Optional<Throwable> exception);
}
