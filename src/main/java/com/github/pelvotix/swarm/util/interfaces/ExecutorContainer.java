package com.github.pelvotix.swarm.util.interfaces;

import java.util.concurrent.ExecutorService;

/**
 * Provides an access to an executor service and some related metrics.
 */
public interface ExecutorContainer {

    /**
     * Returns an implementation of ExecutorService interface.
     *
     * @return an executor service of some size and queue length.
     */
    ExecutorService getExecutor();

    /**
     * Returns a current pool size.
     *
     * @return current pool size.
     */
    int getPoolSize();

    /**
     * Returns a length of the pending tasks queue.
     *
     * @return length of the pending tasks queue.
     */
    int getQueueSize();
}
