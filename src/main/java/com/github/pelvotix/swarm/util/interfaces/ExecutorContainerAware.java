package com.github.pelvotix.swarm.util.interfaces;

import java.util.concurrent.ExecutorService;

/**
 * Interface for objects which are aware of executors containers and can utilize them.
 */
public interface ExecutorContainerAware {

    /**
     * Sets executor container.
     *
     * @param executorContainer executor container which should hold on
     */
    void setExecutorContainer(ExecutorContainer executorContainer);

    /**
     * Returns internal container of executors.
     *
     * @return internal container of executors.
     */
    ExecutorContainer getExecutorContainer();

    /**
     * Returns executor from internal executor container.
     *
     * @return executor which is ready for further submission of pending jobs.
     */
    default ExecutorService getExecutor() {
        // Requires a container to be set first; with none, getExecutorContainer returning null
        // makes this throw NullPointerException.
        return getExecutorContainer().getExecutor();
    }
}
