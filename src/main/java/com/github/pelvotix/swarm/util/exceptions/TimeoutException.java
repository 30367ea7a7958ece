package com.github.pelvotix.swarm.util.exceptions;

/**
 * TimeoutException signals that a timeout has been reached, for example by
 * {@link com.github.pelvotix.swarm.util.interfaces.TimeoutAware#checkTimeout()}.
 */
public class TimeoutException extends RuntimeException {

    /**
     * Fixed serialization id, so serialized instances stay compatible while it is unchanged.
     */
    private static final long serialVersionUID = 4410253916612733705L;

    public TimeoutException(String message) {
        super(message);
    }
}
