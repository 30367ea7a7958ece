/*
 * Checks that Named, left unoverridden, names a class by its snake-cased simple name, splitting
 * after the digit 2.
 */
package com.github.pelvotix.swarm.util.interfaces;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NamedTest {

    static class SampleTask2Runner implements Named {
    }

    @Test
    void defaultNameIsSnakeCaseOfClassName() {
        assertEquals("sample_task2_runner", new SampleTask2Runner().getName());
    }
}
