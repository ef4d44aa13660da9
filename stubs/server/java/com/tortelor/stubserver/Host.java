/*
 * Stand-in for the Android host that runs the app (a device), on Robolectric: starts screens the way
 * the system does, and lets the main looper run while the server stand-in answers on its own threads.
 */
package com.tortelor.stubserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class Host {

    /** Runs the main looper for about this long of the app's time, letting replies arrive. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 25) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /**
     * Runs the main looper, the app's time going on with the real time, until the condition holds
     * (replies and images come on other threads); false when it still doesn't after 15 seconds.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            run(25);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen the app asked the system for last, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
