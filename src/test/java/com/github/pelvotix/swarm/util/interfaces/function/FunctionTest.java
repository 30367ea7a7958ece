/*
 * Tests the functional interfaces: binding a four-argument function one argument at a time,
 * composing in either order, mapping and filtering suppliers, and wrapping a checked exception
 * thrown by a consumer.
 */
package com.github.pelvotix.swarm.util.interfaces.function;

import com.github.pelvotix.swarm.util.interfaces.function.extra.Function4;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class FunctionTest {

    @Test
    void function4CarriesDownToLazySupplier() {
        AtomicInteger calls = new AtomicInteger();
        Function4<String, Integer, Integer, Integer, String> f = (a, b, c, d) -> {
            calls.incrementAndGet();
            // With b, c, d = 1, 2, 3 this gives 100 + 20 + 3 = 123, appended to n.
            return a + (b * 100 + c * 10 + d);
        };
        // Binding all four arguments only builds a supplier. The counter stays at zero until get
        // runs the function, and each get runs it again, giving two calls.
        SupplierFunction<String> supplier = f.carry("n").carry(1).carry(2).carry(3);
        assertEquals(0, calls.get());
        assertEquals("n123", supplier.get());
        assertEquals("n123", supplier.get());
        assertEquals(2, calls.get());
    }

    @Test
    void composeAndThenKeepOrder() {
        Function<Integer, Integer> plusOne = x -> x + 1;
        Function<Integer, Integer> twice = x -> x * 2;
        // compose runs twice first, so 3 * 2 + 1 = 7. andThen runs plusOne first, so (3 + 1) * 2 =
        // 8. The plainTwice checks show both methods also accept the standard
        // java.util.function.Function.
        assertEquals(7, plusOne.compose(twice).apply(3));
        assertEquals(8, plusOne.andThen(twice).apply(3));
        java.util.function.Function<Integer, Integer> plainTwice = x -> x * 2;
        assertEquals(7, plusOne.compose(plainTwice).apply(3));
        assertEquals(8, plusOne.andThen(plainTwice).apply(3));
    }

    @Test
    void supplierMapFlatMapAndFilter() {
        SupplierFunction<Integer> five = () -> 5;
        assertEquals("5!", five.map(x -> x + "!").get());
        assertEquals(6, five.flatMap(x -> () -> x + 1).get());
        // filter yields an Optional: 5 passes x > 3 and fails x > 7.
        assertEquals(Optional.of(5), five.filter(x -> x > 3).get());
        assertEquals(Optional.empty(), five.filter(x -> x > 7).get());
    }

    @Test
    void throwingConsumerOmitWrapsCheckedException() {
        IOException failure = new IOException("disk");
        ThrowingConsumer<String> consumer = s -> {
            throw failure;
        };
        RuntimeException wrapped = assertThrows(RuntimeException.class, () -> consumer.omit().accept("x"));
        // omit rethrows the failure unchecked while keeping the very same IOException as the
        // cause.
        assertSame(failure, wrapped.getCause());
    }
}
