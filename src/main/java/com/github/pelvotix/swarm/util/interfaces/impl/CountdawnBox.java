/*
 * Tracks a deadline in nanoseconds measured from a start mark taken with System.nanoTime, so any
 * start time passed in must come from that same clock. checkTimeout throws once remainingTime
 * drops below 1.
 */
package com.github.pelvotix.swarm.util.interfaces.impl;

import com.github.pelvotix.swarm.util.exceptions.TimeoutException;
import com.github.pelvotix.swarm.util.interfaces.TimeoutAware;

public class CountdawnBox implements TimeoutAware {
    private long startTime;
    /**
     * Stays 0 unless set, and then checkTimeout throws at once.
     */
    private long timeout;

    public CountdawnBox(long startTime) {
        this.startTime = startTime;
    }

    public CountdawnBox() {
        this.startTime = System.nanoTime();
    }

    @Override
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public CountdawnBox(long startTime, long timeout) {
        this.startTime = startTime;
        this.timeout = timeout;
    }

    @Override
    public long remainingTime() {
        long remainingTime = timeout - elapsedTime();
        // An exact 0 becomes -1, so the result is never 0. With timeout 1000, it returns 600 after
        // 400 have elapsed and -1 after 1000.
        if (remainingTime == 0) {
            remainingTime = -1;
        }
        return remainingTime;
    }

    @Override
    public long elapsedTime() {
        return System.nanoTime() - this.startTime;
    }

    @Override
    public void checkTimeout() throws TimeoutException {
        if (remainingTime() < 1) {
            throw new TimeoutException(String.format("Timeout %d nano sec has elapsed.", timeout));
        }
    }

    @Override
    public String toString() {
        return "CountdawnBox{" +
                "startTime=" + startTime +
                ", timeout=" + timeout +
                ", remainingTime=" + remainingTime() +
                '}';
    }
}
