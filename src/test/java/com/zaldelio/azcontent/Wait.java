package com.zaldelio.azcontent;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds: server replies arrive on other threads and are
 * handled on the main looper.
 */
public final class Wait {

    /**
     * Glide is one per process and outlives a test here, keeping loads whose replies were lost
     * with the last test's looper; each test starts with a new Glide.
     */
    public static void freshGlide() {
        try {
            // tearDown is not public, so reflection is needed; any lookup failure fails the test.
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void until(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time because server replies come on real threads,
        // which idling alone does not advance.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so a condition that holds just at the
            // limit still passes.
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                // The short sleep gives server threads time to post their replies.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
