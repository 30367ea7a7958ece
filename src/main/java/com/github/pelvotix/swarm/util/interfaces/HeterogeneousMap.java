/*
 * Declares a map of arbitrary keys and values that is read and written through paths of keys, with
 * typed lookups and with association, removal and collection edits at a path. Implementers supply
 * these path operations. The default methods build on getIn to narrow results to strings, maps or
 * filtered lists and to test presence. Varargs forms that take a path followed by a value split
 * off the last element through splitPathAndValue before calling the array form.
 */
package com.github.pelvotix.swarm.util.interfaces;

import com.github.pelvotix.swarm.util.ClassUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A map-wrapper, container-topology.
 */
public interface HeterogeneousMap extends Map<Object, Object> {

    /**
     * Creates a new HashMap by reflection, and any failure is rethrown wrapped in a
     * RuntimeException.
     */
    default Map<Object, Object> newMapNode() {
        try {
            return HashMap.class.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as newMapNode, but creates a new ArrayList.
     */
    default Collection<Object> newCollectionNode() {
        try {
            return ArrayList.class.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    <T> Optional<T> getIn(Class<T> clazz, Object... path);

    Map<Object, Object> unwrapped();

    Optional<? extends HeterogeneousMap> getHeterogeneousMapIn(Object... path);

    <T extends HeterogeneousMap> T assocIn(Object[] path, Object value);

    <T extends HeterogeneousMap> T assocIn(Object... pathAndValue);

    <T extends HeterogeneousMap> T assocToCollectionIn(Object[] path, Object value);

    <T extends HeterogeneousMap> T assocToCollectionIn(Object... pathAndValue);

    <T extends HeterogeneousMap> T dissocIn(Object... path);

    <T extends HeterogeneousMap> T dissocFromListIn(Object[] path, Object value);

    <T extends HeterogeneousMap> T dissocFromListIn(Object... pathAndValue);

    default Optional<Object> getIn(Object... path) {
        return getIn(Object.class, path);
    }

    default Optional<String> getStringIn(Object... path) {
        return getIn(String.class, path);
    }

    default Optional<Map<Object, Object>> getMapIn(Object... path) {
        // The identity map only narrows the raw Map type to Map<Object, Object>.
        return getIn(Map.class, path).map(m -> m);
    }

    default <T> Optional<List<T>> getListIn(Class<T> clazz, Object... path) {
        // Only a Collection at the path qualifies. Each element goes through ClassUtils.cast, and
        // elements that give an empty Optional are dropped. The rest keep their order in a new
        // list.
        return getIn(Collection.class, path).map(list -> {
            Stream<Optional<T>> optionals = list.stream().map(v -> ClassUtils.cast(v, clazz));
            return optionals.filter(Optional::isPresent).map(Optional::get).collect(Collectors.toList());
        });
    }

    default <T extends HeterogeneousMap> boolean containsIn(Object... path) {
        return getIn(path).isPresent();
    }

    default <T extends HeterogeneousMap> boolean containsInCollection(Object[] path, Object value) {
        // True only when a Collection is found at the path and it contains value according to
        // equals.
        return getIn(Collection.class, path).filter(c -> c.contains(value)).isPresent();
    }

    default <T extends HeterogeneousMap> boolean containsInCollection(Object... pathAndValue) {
        // The method reference resolves to the (Object[], Object) overload, so the last argument
        // is the value and the others form the path.
        return splitPathAndValue(pathAndValue, this::containsInCollection);
    }

    /**
     * Splits pathAndValue as containsInCollection(Object...) does and hands path and value on.
     *
     * @param pathAndValue the path followed by the value
     * @param action       a call which takes the path and the value
     * @param <R>          type of the result
     * @return the result of the action
     */
    static <R> R splitPathAndValue(Object[] pathAndValue, BiFunction<Object[], Object, R> action) {
        // A single element gives an empty path with that element as the value. For ("a", "b", 5),
        // the path is ["a", "b"] and the value is 5.
        if (pathAndValue == null || pathAndValue.length < 1) {
            throw new IllegalArgumentException("Path and value are " +
                    "required! Call it like: assocToCollectionIn(Object[] path, Object value)");
        }
        return action.apply(Arrays.copyOfRange(pathAndValue, 0, pathAndValue.length - 1),
                pathAndValue[pathAndValue.length - 1]);
    }
}
