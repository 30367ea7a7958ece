/*
 * Carries validation failures as a runtime exception whose errors map groups messages under keys.
 * The nested Builder collects messages into one list per key, putting messages without a key under
 * "global". Its build method turns them into an exception whose message lists every key with its
 * messages, or yields nothing when no error was added.
 */
package com.github.pelvotix.swarm.util.exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * ValidationException is a generic exception which is used across Swarm to signal about validation issues.
 *
 * Some implementations of swarm can extend it for their needs.
 */
@SuppressWarnings("WeakerAccess")
public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = -2591314169388198110L;

    /**
     * Stays null unless a constructor that takes errors sets it. The map passed in is stored as
     * is, so getErrors returns that same map.
     */
    private volatile Map<String, List<String>> errors;

    /**
     * Creates builder.
     *
     * @return a new Builder
     */
    public static Builder validationExceptionBuilder() {
        return new Builder();
    }

    public Map<String, List<String>> getErrors() {
        return errors;
    }

    public ValidationException() {
        super();
    }

    public ValidationException(String message, Throwable cause, boolean enableSuppression,
                               boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Map<String, List<String>> errors) {
        super(message);
        this.errors = errors;
    }

    /**
     * Wraps the one pair in a HashMap whose value is a singleton list, which cannot be added to
     * later.
     */
    public ValidationException(String message, String errorName, String errorValue) {
        this(message, new HashMap<String, List<String>>() {
            {
                put(errorName, Collections.singletonList(errorValue));
            }
        });
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }

    /**
     * Builder for ValidationException.
     */
    public final static class Builder {
        public static final String GLOBAL = "global";
        /**
         * Each key maps to an ArrayList made on first use. build hands this same map to every
         * exception it creates, so errors added after build also show up in those exceptions.
         */
        private final Map<String, List<String>> errors = new HashMap<>();

        public Builder addError(String message) {
            List<String> messages = this.errors.get(GLOBAL);
            if (messages == null) {
                messages = new ArrayList<>();
                this.errors.put(GLOBAL, messages);
            }
            messages.add(message);
            return this;
        }

        public Builder addError(String key, String message) {
            List<String> messages = this.errors.get(key);
            if (messages == null) {
                messages = new ArrayList<>();
                this.errors.put(key, messages);
            }
            messages.add(message);
            return this;
        }

        /**
         * Appends each list in errorMap after any messages already under the same key, keeping
         * duplicates. A null map or a null list fails with a NullPointerException.
         */
        public Builder addErrors(Map<String, List<String>> errorMap) {
            errorMap.forEach((errorName, errorValues) -> {
                List<String> messages = this.errors.get(errorName);
                if (messages == null) {
                    messages = new ArrayList<>();
                    this.errors.put(errorName, messages);
                }
                messages.addAll(errorValues);
            });
            return this;
        }

        /**
         * An empty map gives Optional.empty. Otherwise the keys follow the HashMap's iteration
         * order, each with its messages on tab-indented lines. For example, {name=[a, b]} gives
         * "validation errors:\nname:\n\ta\n\tb".
         */
        public Optional<ValidationException> build() {
            return this.errors.isEmpty() ? Optional.empty() :
                    Optional.of(new ValidationException("validation errors:\n"
                            + String.join("\n", this.errors.entrySet().stream().map(e ->
                                    e.getKey() + ":\n\t" + String.join("\n\t", e.getValue()))
                                    .collect(Collectors.toList())), this.errors));
        }
    }

    @Override
    public String toString() {
        // Shows only the errors map and not the message, so it prints null when no errors were
        // given.
        return "ValidationException{" +
                "errors=" + errors +
                '}';
    }
}
