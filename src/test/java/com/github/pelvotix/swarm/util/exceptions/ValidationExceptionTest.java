/*
 * Tests that the validation builder merges errors per field, files keyless errors under the GLOBAL
 * key and builds nothing when no error was added.
 */
package com.github.pelvotix.swarm.util.exceptions;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ValidationExceptionTest {

    @Test
    void builderCollectsErrorsIntoMessage() {
        Map<String, List<String>> more = new HashMap<>();
        more.put("name", Collections.singletonList("too long"));
        // addErrors appends to the existing name list rather than replacing it, so name ends up
        // with empty followed by too long.
        ValidationException exception = ValidationException.validationExceptionBuilder()
                .addError("broken")
                .addError("name", "empty")
                .addErrors(more)
                .build().get();

        Map<String, List<String>> expected = new HashMap<>();
        expected.put(ValidationException.Builder.GLOBAL, Collections.singletonList("broken"));
        expected.put("name", Arrays.asList("empty", "too long"));
        assertEquals(expected, exception.getErrors());
        String global = "global:\n\tbroken";
        String name = "name:\n\tempty\n\ttoo long";
        String message = exception.getMessage();
        // Both orders are accepted because fields come from a map whose iteration order the test
        // does not fix. Each field is a header line followed by its errors, one per tab-indented
        // line.
        assertTrue(message.equals("validation errors:\n" + global + "\n" + name)
                || message.equals("validation errors:\n" + name + "\n" + global), message);
    }

    @Test
    void emptyBuilderBuildsNothing() {
        assertFalse(ValidationException.validationExceptionBuilder().build().isPresent());
    }
}
