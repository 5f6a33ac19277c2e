/*
 * Robolectric tests of the main screen: the emoticon grid with its ad row, the ad's tracking and
 * store link, and the rate dialog that RateUsManager decides on. The ad row is filled from
 * AppRule's local server, so tests wait for it with waitFor and read tracking posts from the
 * server after settle. The rate tests rely on launches being counted across separate starts and
 * RateUsManager instances in one test.
 */
package com.welriren.loveemoticons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welriren.loveemoticons.fragment.main.IconsGridAdapter;
import com.welriren.loveemoticons.rating.RateUsManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import adserver.AdServer;

import static com.welriren.loveemoticons.AppRule.nextStarted;
import static com.welriren.loveemoticons.AppRule.settle;
import static com.welriren.loveemoticons.AppRule.startMain;
import static com.welriren.loveemoticons.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Waits for the grid's ad row to be filled from the ad server, and returns its body.
     */
    private static View adRowBody(RecyclerView grid) throws InterruptedException {
        // Child 0 of the grid is the ad row; its body stays hidden until the ad has loaded, and
        // waitFor fails after ten seconds if it never shows.
        View adBody = grid.getChildAt(0).findViewById(R.id.nativeAdBodyBodyContainerLinearLayout);
        waitFor(() -> adBody.getVisibility() == View.VISIBLE);
        return adBody;
    }

    @Test
    public void gridShowsTheAdRowFirstThenEveryEmoticonThreeToARow() throws Exception {
        RecyclerView grid = startMain(new Intent()).findViewById(R.id.recyclerView);
        View adBody = adRowBody(grid);

        // These texts and the logo come from the first native ad the local server answers with.
        assertEquals("Heart Puzzle", ((TextView) adBody.findViewById(R.id.nativeAdTitleTextView)).getText().toString());
        assertEquals("A calm puzzle of hearts and flowers.",
                ((TextView) adBody.findViewById(R.id.nativeAdDescriptionTextView)).getText().toString());
        assertEquals("Install", ((TextView) adBody.findViewById(R.id.nativeAdCtaTextView)).getText().toString());
        assertNotNull(((ImageView) adBody.findViewById(R.id.nativeAdLogoImageView)).getDrawable());

        List<String> names = EmoticonRepository.getInstance().getImageNames();
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // One extra adapter item for the ad row: with n emoticons the grid holds n + 1 items, the
        // emoticons at positions 1 to n.
        assertEquals(1 + names.size(), grid.getAdapter().getItemCount());
        assertEquals(IconsGridAdapter.VIEW_TYPE_APP, grid.getAdapter().getItemViewType(0));
        // The ad row takes a span size of 3, every emoticon a span size of 1.
        assertEquals(3, spans.getSpanSize(0));
        for (int i = 1; i <= names.size(); i++) {
            assertEquals(1, spans.getSpanSize(i));
            // getChildAt(i) assumes every row is laid out as a child, so child i matches adapter
            // position i.
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.iconImageView)).getDrawable());
        }
    }

    @Test
    public void adRowTapOpensTheStoreAndTracksOneImpressionAndOneClick() throws Exception {
        MainActivity main = startMain(new Intent());
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        View adBody = adRowBody(grid);

        ((IconsGridAdapter) grid.getAdapter()).bindViewHolder(grid.findViewHolderForAdapterPosition(0), 0);
        // The row was bound a second time above and is clicked twice, yet the counts below must
        // each stay at one, so repeated binds and taps must not send repeated events.
        adBody.performClick();
        adBody.performClick();
        String store = nextStarted(main).getDataString();
        // The store link carries the ad's package and a referrer that contains the ad id.
        assertTrue(store, store.startsWith("market://details?id=com.example.heartpuzzle&referrer="));
        assertTrue(store, store.contains("native-heart-puzzle"));

        // Tracking posts may still be in flight; settle gives them half a second before counting.
        settle();
        int impressions = 0;
        int clicks = 0;
        // Only posts for this ad id are counted, so events of other ads do not disturb the totals.
        for (AdServer.Post post : app.server.posts("/ads/track")) {
            if ("native-heart-puzzle".equals(post.fields.get("ad_id"))) {
                impressions += "impression".equals(post.fields.get("event")) ? 1 : 0;
                clicks += "click".equals(post.fields.get("event")) ? 1 : 0;
            }
        }
        assertEquals(1, impressions);
        assertEquals(1, clicks);
    }

    @Test
    public void laterStartsAskToRateUntilRatedOrDeclined() {
        // First start: no rate dialog. The check is on the type because the latest dialog may be
        // another kind or null.
        startMain(new Intent());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        startMain(new Intent());
        // Neutral on the second start means remind later, so the third start asks again; positive
        // then opens the app's own store page.
        click(DialogInterface.BUTTON_NEUTRAL);
        MainActivity third = startMain(new Intent());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.welriren.loveemoticons", nextStarted(third).getDataString());

        // After rating, a fourth start must not ask again.
        startMain(new Intent());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void theRateDialogIsNeededFromTheSecondLaunchUntilDeclined() {
        // The launch count persists across instances: the first RateUsManager reports false, the
        // second true.
        RateUsManager first = new RateUsManager(RuntimeEnvironment.getApplication());
        assertFalse(first.isRateDialogNeeded());
        RateUsManager second = new RateUsManager(RuntimeEnvironment.getApplication());
        assertTrue(second.isRateDialogNeeded());
        // setRemindLater(false) declines for good, so a fresh instance no longer needs the dialog.
        second.setRemindLater(false);
        assertFalse(new RateUsManager(RuntimeEnvironment.getApplication()).isRateDialogNeeded());
    }

    /**
     * Clicks a button of the latest AlertDialog, which must be showing, then idles the main looper
     * so the click's posted work finishes before the next start.
     */
    private static void click(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
