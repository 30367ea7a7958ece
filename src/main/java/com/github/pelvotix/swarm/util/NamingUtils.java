package com.github.pelvotix.swarm.util;

import java.util.Locale;

/**
 * Static helpers for names.
 */
public final class NamingUtils {

    private NamingUtils() {
    }

    /**
     * Turns a camel case name into a simple snake case, e.g. CountdawnBox gives countdawn_box.
     *
     * @param name a camel case name
     * @return snake case of the name
     */
    public static String unCamelCase(String name) {
        return name.replaceAll("([a-z\\d])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }
}
