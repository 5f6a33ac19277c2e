/*
 * Robolectric tests of SplashScreenActivity's first start and later starts. The first start shows
 * the terms dialog with its terms and privacy links; cancel closes the app and accept opens
 * MainActivity, and once accepted, later starts skip the dialog and pass a notification item id on
 * unless the start comes from recents.
 */
package com.welriren.loveemoticons;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.welriren.loveemoticons.base.LegalUrls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welriren.loveemoticons.AppRule.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Builds the splash through its full lifecycle setup with the given intent.
     */
    private Activity launch(Intent intent) {
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    @Test
    public void firstStartShowsTheTermsAndCancelClosesTheApp() {
        Activity splash = launch(new Intent(Intent.ACTION_MAIN));
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        Spanned text = (Spanned) ((TextView) terms.findViewById(R.id.termsOfServiceSubtitleTextView)).getText();
        // The spans are read in text order: the first must be the terms link, the second the
        // privacy policy link.
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(LegalUrls.INSTANCE.getTerms_url(), links[0].getURL());
        assertEquals(LegalUrls.INSTANCE.getPrivacy_policy_url(), links[1].getURL());

        // Cancel finishes the splash without starting anything.
        terms.findViewById(R.id.cancelButton).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void acceptOpensTheMainScreenAndLaterStartsGoStraightOn() {
        Activity splash = launch(new Intent(Intent.ACTION_MAIN));
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Shown dialogs are counted before the next launch; an unchanged count proves the terms
        // are not shown again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity again = launch(new Intent(Intent.ACTION_MAIN).putExtra("notificationItemId", "red_heart.png"));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("red_heart.png", nextStarted(again).getStringExtra("notificationItemId"));

        // Reopened from recents, the old extras are not replayed.
        Activity fromHistory = launch(new Intent(Intent.ACTION_MAIN).putExtra("notificationItemId", "red_heart.png")
                .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY));
        assertFalse(nextStarted(fromHistory).hasExtra("notificationItemId"));
    }
}
