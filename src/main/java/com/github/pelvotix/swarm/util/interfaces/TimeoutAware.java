package com.github.pelvotix.swarm.util.interfaces;

import com.github.pelvotix.swarm.util.exceptions.TimeoutException;

/**
 * Abstraction of functionality related to timeout.
 */
public interface TimeoutAware {

    /**
     * Sets a timeout value.
     *
     * @param timeout - time in nanoseconds.
     */
    void setTimeout(long timeout);

    /**
     * Returns remaining time in nanoseconds before timeout.
     *
     * @return remaining time in nanoseconds before timeout.
     */
    long remainingTime();

    /**
     * Returns elapsed time in nanoseconds.
     *
     * @return elapsed time in nanoseconds.
     */
    long elapsedTime();

    /**
     * Checks if the timeout is reached.
     *
     * @throws TimeoutException if timeout is reached
     */
    void checkTimeout() throws TimeoutException;
}
