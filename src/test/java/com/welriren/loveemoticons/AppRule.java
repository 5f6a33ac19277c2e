package com.welriren.loveemoticons;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.renriza.customads.AdsSettings;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test with the ad server stand-in, on a device without Play services, as the start does.
 */
public class AppRule extends ExternalResource {

    public AdServer server;

    @Override
    protected void before() throws Exception {
        server = AdServer.start();
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // One process runs every test: AdsSettings would keep the preferences of an earlier one.
        Field instance = AdsSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Override
    protected void after() {
        // The Facebook SDK binds Play services from a thread of its own: it must not outlive
        // the declaration above.
        try {
            settle();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
    }

    public static MainActivity startMain(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Gives requests already on their way half a second to arrive.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
