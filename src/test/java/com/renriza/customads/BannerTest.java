/*
 * Checks the banner end to end under Robolectric. AppRule starts MainActivity against the local
 * AdServer, whose banner reply each test picks. The default reply gives an image banner, "text"
 * gives a text banner, and "incomplete" gives one that shows nothing. The last test loads a banner
 * again with its own listener to check which thread hears the error.
 */
package com.renriza.customads;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renriza.customads.ads.banner.BannerListener;
import com.renriza.customads.dialogs.PoliciesDialog;
import com.welriren.loveemoticons.AppRule;
import com.welriren.loveemoticons.MainActivity;
import com.welriren.loveemoticons.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welriren.loveemoticons.AppRule.nextStarted;
import static com.welriren.loveemoticons.AppRule.settle;
import static com.welriren.loveemoticons.AppRule.startMain;
import static com.welriren.loveemoticons.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Waits until BannerView.show has put a view into the banner layout, which happens only after
     * the image or logo has loaded.
     */
    private static LinearLayout startWithBanner(MainActivity main) throws InterruptedException {
        LinearLayout banner = main.findViewById(R.id.bannerLayout);
        waitFor(() -> banner.getChildCount() > 0);
        return banner;
    }

    /**
     * Rounds dp times density to pixels, so 50 dp at density 1.5 gives 75.
     */
    private static int dp(MainActivity main, int dp) {
        return Math.round(dp * main.getResources().getDisplayMetrics().density);
    }

    @Test
    public void imageBannerShowsAtItsHeightOpensTheStoreAndThePolicies() throws Exception {
        MainActivity main = startMain(new Intent());
        LinearLayout banner = startWithBanner(main);
        assertNotNull(((ImageView) banner.findViewById(Resources.Ids.customBannerAdImageView)).getDrawable());
        // The image banner's height comes in dp with the ad and must come out as 50 dp in pixels.
        assertEquals(dp(main, 50), banner.getLayoutParams().height);

        // The banner's root view carries the store click listener that BannerView wired.
        banner.getChildAt(0).performClick();
        // The store intent must name the ad's package and carry a referrer parameter.
        assertTrue(nextStarted(main).getDataString().startsWith("market://details?id=com.example.heartpuzzle&referrer="));

        banner.findViewById(Resources.Ids.ads_info_relative_layout).performClick();
        Dialog policies = ShadowDialog.getLatestDialog();
        assertTrue(policies instanceof PoliciesDialog && policies.isShowing());
        // The policies body is read as spanned text so the URL of its first link span can be
        // checked.
        Spanned body = (Spanned) ((TextView) policies.findViewById(Resources.Ids.custom_ads_policies_body_text_view)).getText();
        assertEquals("https://www.adnetwork.example/privacy", body.getSpans(0, body.length(), URLSpan.class)[0].getURL());
        // Tapping the close view must dismiss the dialog.
        policies.findViewById(Resources.Ids.custom_ads_privacy_policies_close_relative_layout).performClick();
        assertFalse(policies.isShowing());
    }

    @Test
    public void bannerWithoutAnImageOfTheConfiguredHeightShowsTheAdsTexts() throws Exception {
        // The server reply must be set before startMain, since MainActivity requests the banner in
        // onCreate.
        app.server.useBanner("text");
        MainActivity main = startMain(new Intent());
        View banner = startWithBanner(main);
        assertEquals("Love Notes", text(banner, Resources.Ids.customBannerAdSimpleBlock1TitleTextView));
        assertEquals("Leave sweet notes for your partner.", text(banner, Resources.Ids.customBannerAdSimpleBlock1DescriptionTextView));
        assertEquals("4.8 stars", text(banner, Resources.Ids.customBannerAdSimpleBlock3Line2TextView));
        assertEquals("Get it", text(banner, Resources.Ids.customBannerAdSimpleCTATextView));
        assertNotNull(((ImageView) banner.findViewById(Resources.Ids.customBannerAdSimpleLogoImageView)).getDrawable());
        // The text banner's height comes from the simple banner dimension resource, which here
        // equals 50 dp.
        assertEquals(dp(main, 50), banner.getLayoutParams().height);
    }

    @Test
    public void bannerMissingARequiredFieldShowsNothing() throws Exception {
        app.server.useBanner("incomplete");
        MainActivity main = startMain(new Intent());
        // With no view to wait for, the test waits for the banner request to reach the server. It
        // then settles pending work before checking that the layout stayed empty at zero height.
        waitFor(() -> !app.server.posts("/ads/banner").isEmpty());
        settle();
        LinearLayout banner = main.findViewById(R.id.bannerLayout);
        assertEquals(0, banner.getChildCount());
        assertEquals(0, banner.getLayoutParams().height);
    }

    /**
     * Stays null until onError runs, which is what the waitFor below checks.
     */
    private Boolean errorOnMainThread;

    @Test
    public void theGivenListenerHearsTheErrorOnTheMainThread() throws Exception {
        app.server.useBanner("incomplete");
        MainActivity main = startMain(new Intent());
        // This second load, made after startMain, passes an explicit listener where MainActivity
        // passed null.
        CustomAds.loadBanner(main, main.findViewById(R.id.bannerLayout), new BannerListener() {
            @Override
            public void onError(AdError error) {
                errorOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onClicked() {
            }
        });
        waitFor(() -> errorOnMainThread != null);
        assertTrue(errorOnMainThread);
    }

    /**
     * Reads a banner text view's content as a plain string.
     */
    private static String text(View banner, int id) {
        return ((TextView) banner.findViewById(id)).getText().toString();
    }
}
