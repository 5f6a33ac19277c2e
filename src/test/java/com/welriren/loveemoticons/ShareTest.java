/*
 * Robolectric tests of tapping an emoticon: with storage permission the tap shares the emoticon's
 * asset copied to a file through a chooser, without it the tap first asks and shares only after a
 * grant, and in a pick flow it returns the file and finishes. Taps go to grid child 1 because
 * child 0 is the ad row.
 */
package com.welriren.loveemoticons;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static com.welriren.loveemoticons.AppRule.nextStarted;
import static com.welriren.loveemoticons.AppRule.startMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The permission the app requests before writing the shared file.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Rule
    public AppRule app = new AppRule();

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Taps the grid's first emoticon, after the ad row, and returns its name.
     */
    private static String tapFirstEmoticon(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        grid.getChildAt(1).findViewById(R.id.iconImageView).performClick();
        // The name returned assumes position 1 shows the repository's first emoticon.
        return EmoticonRepository.getInstance().getImageNames().get(0);
    }

    private void assertSharesFile(Intent chooser, String name) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        try (InputStream asset = application.getAssets().open("emoticons/" + name)) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }

    @Test
    public void grantedTapSharesTheEmoticonAndTheShareReturnShowsAnInterstitial() throws Exception {
        // Granted before the start, so the tap shares straight away.
        shadowOf(application).grantPermissions(STORAGE);
        MainActivity main = startMain(new Intent());
        String name = tapFirstEmoticon(main);

        // The chooser is started for a result; returning RESULT_OK to it must show an interstitial
        // as an alert dialog.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertSharesFile(chooser, name);

        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void tapAsksForStorageAndSharesOnlyOnceGranted() throws Exception {
        MainActivity main = startMain(new Intent());
        String name = tapFirstEmoticon(main);
        // Without the grant the tap requests storage; its request code is reused to answer below.
        assertEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        int requestCode = shadowOf(main).getLastRequestedPermission().requestCode;
        // Drains any start already queued so that the null check below sees only what the denial
        // started.
        nextStarted(main);

        main.onRequestPermissionsResult(requestCode, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(nextStarted(main));

        main.onRequestPermissionsResult(requestCode, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSharesFile(nextStarted(main), name);
    }

    @Test
    public void pickReturnsTheEmoticonFileAndCloses() {
        shadowOf(application).grantPermissions(STORAGE);
        // A pick intent for images turns the tap into returning the file instead of sharing it.
        MainActivity main = startMain(new Intent(Intent.ACTION_PICK).setType("image/*"));
        String name = tapFirstEmoticon(main);

        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        Uri uri = shadowOf(main).getResultIntent().getData();
        assertEquals("file", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/" + name) && new File(uri.getPath()).exists());
        assertTrue(main.isFinishing());
    }
}
