package com.calbeza.component.components;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper until a condition holds (feed answers come from OkHttp's threads). */
public final class Await {
    private Await() {
    }

    /** Fails when the condition doesn't hold within five seconds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
