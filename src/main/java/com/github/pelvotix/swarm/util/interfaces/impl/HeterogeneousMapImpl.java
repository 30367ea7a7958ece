/*
 * Implements a heterogeneous map over one backing map whose values may themselves be maps or
 * collections, addressed by key paths. Reads walk the path from the root and give empty as soon as
 * a step is not a map. Writes first build any missing intermediate maps through mapNodeAt, then
 * act on the last key inside its parent. The varargs overloads pass through
 * HeterogeneousMap.splitPathAndValue to the array forms. The array-form path mutators return this
 * for chaining.
 */
package com.github.pelvotix.swarm.util.interfaces.impl;

import com.github.pelvotix.swarm.util.ClassUtils;
import com.github.pelvotix.swarm.util.interfaces.HeterogeneousMap;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * HeterogeneousMap which wraps a map of nested maps and collections; reads and writes through it
 * reach the wrapped map.
 */
@SuppressWarnings("unchecked")
public class HeterogeneousMapImpl extends AbstractMap<Object, Object> implements HeterogeneousMap {
    private final Map<Object, Object> map;

    /**
     * Wraps the given map without copying it.
     *
     * @param map a map to wrap
     */
    public HeterogeneousMapImpl(Map<Object, Object> map) {
        this.map = map;
    }

    /**
     * Wraps a new map node.
     */
    public HeterogeneousMapImpl() {
        this.map = newMapNode();
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // Entries come straight from the wrapped map, so AbstractMap's get, size and containsKey
        // all read the backing data through this set.
        return map.entrySet();
    }

    @Override
    public Object put(Object key, Object value) {
        // AbstractMap.put throws UnsupportedOperationException by default. Overriding it makes the
        // map writable and returns the previous value.
        return map.put(key, value);
    }

    @Override
    public <T> Optional<T> getIn(Class<T> clazz, Object... path) {
        // An empty path returns the root map itself. For example, path a, b, c over {a={b=1}}
        // reaches 1 at b and stops at c with empty because 1 is not a Map. A missing key gives
        // null, which is also not a Map and fails the final cast.
        Object node = map;
        for (Object key : path) {
            if (!(node instanceof Map)) {
                return Optional.empty();
            }
            node = ((Map<Object, Object>) node).get(key);
        }
        return ClassUtils.cast(node, clazz);
    }

    @Override
    public Map<Object, Object> unwrapped() {
        return map;
    }

    @Override
    public Optional<HeterogeneousMapImpl> getHeterogeneousMapIn(Object... path) {
        // The constructor wraps the found map without copying it, so writes through the result
        // change this map as well.
        return getMapIn(path).map(HeterogeneousMapImpl::new);
    }

    @Override
    public <T extends HeterogeneousMap> T assocIn(Object[] path, Object value) {
        // Puts the value under the last key and overwrites any older value. If an existing value
        // along the path is not a map, the cast in mapNodeAt throws ClassCastException.
        mapNodeAt(parentOf(path)).put(path[path.length - 1], value);
        return (T) this;
    }

    @Override
    public <T extends HeterogeneousMap> T assocIn(Object... pathAndValue) {
        return HeterogeneousMap.splitPathAndValue(pathAndValue, this::assocIn);
    }

    /**
     * computeIfAbsent creates the collection only when the last key is missing, so later calls add
     * to the same one. A non-collection value already stored under that key makes the cast throw.
     */
    @Override
    public <T extends HeterogeneousMap> T assocToCollectionIn(Object[] path, Object value) {
        ((Collection<Object>) mapNodeAt(parentOf(path))
                .computeIfAbsent(path[path.length - 1], key -> newCollectionNode())).add(value);
        return (T) this;
    }

    @Override
    public <T extends HeterogeneousMap> T assocToCollectionIn(Object... pathAndValue) {
        return HeterogeneousMap.splitPathAndValue(pathAndValue, this::assocToCollectionIn);
    }

    @Override
    public <T extends HeterogeneousMap> T dissocIn(Object... path) {
        // Unlike assocIn, this builds no maps. A path through a missing key, such as a, missing,
        // c, changes nothing.
        getMapIn(parentOf(path)).ifPresent(node -> node.remove(path[path.length - 1]));
        return (T) this;
    }

    @Override
    public <T extends HeterogeneousMap> T dissocFromListIn(Object[] path, Object value) {
        // If the path ends in nothing or in a non-collection, getIn is empty and nothing happens.
        // Otherwise Collection.remove drops one equal element.
        getIn(Collection.class, path).ifPresent(collection -> collection.remove(value));
        return (T) this;
    }

    @Override
    public <T extends HeterogeneousMap> T dissocFromListIn(Object... pathAndValue) {
        return HeterogeneousMap.splitPathAndValue(pathAndValue, this::dissocFromListIn);
    }

    /**
     * The map at the path, creating missing maps on the way with newMapNode.
     */
    private Map<Object, Object> mapNodeAt(Object[] path) {
        Map<Object, Object> node = map;
        for (Object key : path) {
            // computeIfAbsent reads and creates in one step, so a single pass builds the whole
            // chain. A key mapped to null also gets a new map.
            node = (Map<Object, Object>) node.computeIfAbsent(key, k -> newMapNode());
        }
        return node;
    }

    private static Object[] parentOf(Object[] path) {
        // Drops the last key, so a, b, c gives a, b. For an empty path the range 0 to -1 makes
        // copyOfRange throw IllegalArgumentException.
        return Arrays.copyOfRange(path, 0, path.length - 1);
    }
}
