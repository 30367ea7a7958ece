/*
 * Tests path reads and writes: typed lookups that are empty on a wrong type or a path through a
 * non-map, collection append and removal, removal by path, and that both the wrapped map and a
 * nested view see the writes.
 */
package com.github.pelvotix.swarm.util.interfaces.impl;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HeterogeneousMapImplTest {

    @Test
    void assocInAndTypedReads() {
        Map<Object, Object> inner = new HashMap<>();
        HeterogeneousMapImpl map = new HeterogeneousMapImpl(inner);
        map.assocIn("a", "b", "c", 42);
        map.assocIn(new Object[]{"a", "name"}, "swarm");
        map.assocIn("a", "list", Arrays.asList(1, "two", 3));

        assertEquals(Optional.of(42), map.getIn(Integer.class, "a", "b", "c"));
        assertEquals(Optional.empty(), map.getIn(String.class, "a", "b", "c"));
        // The step to d fails because the value at c is 42, not a map.
        assertEquals(Optional.empty(), map.getIn("a", "b", "c", "d"));
        assertEquals(Optional.of("swarm"), map.getStringIn("a", "name"));
        // The test expects only Integer elements to be kept, so two is dropped from 1, two, 3.
        assertEquals(Optional.of(Arrays.asList(1, 3)), map.getListIn(Integer.class, "a", "list"));
        assertTrue(inner.containsKey("a"));
    }

    @Test
    void collectionsAndRemoval() {
        HeterogeneousMapImpl map = new HeterogeneousMapImpl();
        map.assocToCollectionIn("tags", "x", "red");
        map.assocToCollectionIn(new Object[]{"tags", "x"}, "blue");
        assertTrue(map.containsInCollection("tags", "x", "red"));
        map.dissocFromListIn("tags", "x", "red");
        assertEquals(Optional.of(Collections.singletonList("blue")), map.getListIn(String.class, "tags", "x"));

        map.assocIn("a", "b", 1);
        // Removing under a missing parent is a no-op and throws nothing.
        map.dissocIn("a", "missing", "c");
        map.dissocIn("a", "b");
        assertFalse(map.containsIn("a", "b"));
        assertTrue(map.containsIn("a"));

        // Writing through the nested view must show up in both getIn and the unwrapped backing
        // map.
        map.getHeterogeneousMapIn("a").get().assocIn("c", 2);
        assertEquals(Optional.of(2), map.getIn(Map.class, "a").map(m -> m.get("c")));
        assertEquals(2, ((Map<?, ?>) map.unwrapped().get("a")).get("c"));

        // With no arguments there is no path, and the test expects IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> map.assocIn());
    }
}
