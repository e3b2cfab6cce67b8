package com.calbeza.component.components;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper until a condition holds (answers come from the stand-ins over OkHttp's threads). */
public final class Await {
    private Await() {
    }

    /** Fails when the condition doesn't hold within twenty seconds. */
    public static void until(BooleanSupplier condition) {
        until(Duration.ZERO, condition);
    }

    /** As until(condition), the main looper's clock moving on by step each round (for timers, such as the splash's ticks). */
    public static void until(Duration step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(step);
            LockSupport.parkNanos(20_000_000L);
        }
    }
}
