package com.github.pelvotix.swarm.util.interfaces;

import com.github.pelvotix.swarm.util.NamingUtils;

/**
 * Simple interface for objects which are named.
 */
public interface Named {

    /**
     * Default name is a simple snake case of the class name.
     *
     * @return Snake case of the class name.
     */
    default String getName() {
        // Example: a class named FooBar gets the name foo_bar.
        return NamingUtils.unCamelCase(getClass().getSimpleName());
    }
}
