/*
 * Runs one Robolectric pass from launch to the main screen. It starts the local AdServer, builds
 * the splash activity from a launcher intent and accepts the terms dialog. It then builds
 * MainActivity from the intent the splash started and waits for the ads before saving the last
 * screenshot.
 */
package com.welriren.loveemoticons;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

import adserver.AdServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, under Robolectric, with the ad server stand-in from stubs/,
 * and saves a screenshot of each screen and dialog it shows to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AdServer server = AdServer.start();
        // A device without Play services, as this host is.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create, start and resume, so the splash is visible and its terms dialog is
        // showing when the screenshot is taken.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        save(splash.getWindow().getDecorView(), "1-splash");
        Dialog terms = ShadowDialog.getLatestDialog();
        save(terms.getWindow().getDecorView(), "2-terms");
        // Accepting stores the flag and lets the gate proceed; the activity the splash started is
        // then read back from its shadow.
        terms.findViewById(R.id.acceptButton).performClick();

        // Robolectric records started activities without launching them, so the test builds
        // MainActivity itself from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3-subscribe");

        // The ad row and the banner arrive from the ad server.
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Polls up to 100 times with 50 ms sleeps, about five seconds in all. It idles the main
        // looper each time so that posted callbacks run, and stops early once the first grid
        // child's native ad body is visible.
        for (int i = 0; i < 100 && !shown(grid.getChildAt(0).findViewById(R.id.nativeAdBodyBodyContainerLinearLayout)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        save(main.getWindow().getDecorView(), "4-main");
        server.stop();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static void save(View view, String name) throws IOException {
        // The view must already be laid out, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist for the
        // stream to open.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/" + name + ".png");
    }
}
