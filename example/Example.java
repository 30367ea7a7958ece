/*
 * Runs four short demonstrations against the library and prints each result: a validation builder
 * given two field errors, a three-argument function bound one argument at a time, two countdown
 * boxes with one-second and zero budgets, and a nested map filled and read by key path.
 */
import com.github.pelvotix.swarm.util.exceptions.TimeoutException;
import com.github.pelvotix.swarm.util.exceptions.ValidationException;
import com.github.pelvotix.swarm.util.interfaces.function.extra.Function3;
import com.github.pelvotix.swarm.util.interfaces.impl.CountdawnBox;
import com.github.pelvotix.swarm.util.interfaces.impl.HeterogeneousMapImpl;

import java.util.concurrent.TimeUnit;

/**
 * Uses the library as a caller would and prints what it computed.
 */
public class Example {

    public static void main(String[] args) {
        // build yields an Optional, so ifPresent prints the message only when an exception was
        // actually built.
        ValidationException.validationExceptionBuilder()
                .addError("name", "must not be empty")
                .addError("age", "must be positive")
                .build()
                .ifPresent(e -> System.out.println(e.getMessage()));

        Function3<Integer, Integer, Integer, Integer> volume = (a, b, c) -> a * b * c;
        // Each carry binds the next argument, and after the third the result is a supplier whose
        // get computes 2 * 3 * 4 = 24.
        System.out.println("volume 2x3x4 = " + volume.carry(2).carry(3).carry(4).get());

        CountdawnBox box = new CountdawnBox(System.nanoTime(), TimeUnit.SECONDS.toNanos(1));
        box.checkTimeout();
        System.out.println("time left: " + box.remainingTime() + " ns");
        try {
            // Any TimeoutException from the zero-budget check is caught here, so its message is
            // printed and main keeps going.
            new CountdawnBox(System.nanoTime(), 0).checkTimeout();
        } catch (TimeoutException e) {
            System.out.println("timed out: " + e.getMessage());
        }

        HeterogeneousMapImpl config = new HeterogeneousMapImpl();
        // The last argument is the value and the rest is the path, so server becomes a nested map
        // holding port 8080.
        config.assocIn("server", "port", 8080);
        // The first call creates the hosts collection under server, and the next call adds to that
        // same collection.
        config.assocToCollectionIn("server", "hosts", "alpha");
        config.assocToCollectionIn("server", "hosts", "beta");
        // getIn is empty when the value is missing or not an Integer, which is why orElse supplies
        // -1.
        System.out.println("port: " + config.getIn(Integer.class, "server", "port").orElse(-1)
                + ", hosts: " + config.getListIn(String.class, "server", "hosts").orElse(null)
                + ", map: " + config.unwrapped());
    }
}
