/*
 * Checks that a box with an hour left does not throw, while one with a five-nanosecond budget
 * whose start is an hour past throws TimeoutException naming that budget.
 */
package com.github.pelvotix.swarm.util.interfaces.impl;

import com.github.pelvotix.swarm.util.exceptions.TimeoutException;
import org.junit.jupiter.api.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CountdawnBoxTest {

    @Test
    void checkTimeoutThrowsOnlyWhenTimeHasPassed() {
        long hour = TimeUnit.HOURS.toNanos(1);
        new CountdawnBox(System.nanoTime(), hour).checkTimeout();

        // Backdating the start by an hour ensures the 5 ns budget has passed, whatever the timer
        // resolution.
        CountdawnBox expired = new CountdawnBox(System.nanoTime() - hour, 5);
        TimeoutException exception = assertThrows(TimeoutException.class, expired::checkTimeout);
        assertEquals("Timeout 5 nano sec has elapsed.", exception.getMessage());
    }
}
