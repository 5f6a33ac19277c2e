/*
 * Checks CustomAds.loadNativeAd against the local AdServer: the ads it returns, the form fields
 * and gzip of its request, and whether failures reach the error report path depending on the
 * stored reporting switch. load blocks until the callback fills either ads or error.
 */
package com.renriza.customads;

import android.app.Application;

import com.renriza.customads.ads.callbacks.AdsCallback;
import com.renriza.customads.model.AdData;
import com.welriren.loveemoticons.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import adserver.AdServer;

import static com.welriren.loveemoticons.AppRule.settle;
import static com.welriren.loveemoticons.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Each field stays null until its callback runs; each test reads only the one its case sets.
     */
    private List<AdData> ads;
    private AdError error;

    private void load(int limit) throws InterruptedException {
        CustomAds.loadNativeAd(limit, new AdsCallback() {
            @Override
            public void onAdsLoaded(List<AdData> loaded) {
                ads = loaded;
            }

            @Override
            public void onError(AdError adError) {
                error = adError;
            }
        });
        waitFor(() -> ads != null || error != null);
    }

    private static void setErrorReporting(boolean on) {
        Application application = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the switch is stored before load starts.
        application.getSharedPreferences("ocads", 0).edit().putBoolean("error_reporting_status", on).commit();
    }

    @Test
    public void loadDeliversTheServersAdsAndSendsTheDeviceParamsGzipped() throws Exception {
        load(2);
        assertEquals(2, ads.size());
        assertEquals("Heart Puzzle", ads.get(0).getTitle());
        assertEquals("com.example.heartpuzzle", ads.get(0).getPackageName());
        // The market URL is the ad's logo image on the server; the package name comes separately.
        assertEquals(app.server.url() + "/images/logo.png", ads.get(0).getMarketUrl());
        assertEquals("Leave sweet notes for your partner.", ads.get(1).getDescription());

        AdServer.Post request = app.server.posts("/ads/native").get(0);
        // The request body must be gzipped; the fields the server parsed from it are checked
        // below.
        assertTrue(request.gzipped);
        Map<String, String> fields = request.fields;
        assertEquals("com.welriren.loveemoticons", fields.get("package"));
        // The limit travels as a form string, so 2 becomes "2".
        assertEquals("2", fields.get("limit"));
        assertEquals("android", fields.get("os_name"));
        // Only presence is checked for these keys, since their values depend on the device and the
        // clock.
        for (String key : new String[]{"locale", "country", "screen_orientation", "screen_resolution",
                "wifi_connection", "time_local"}) {
            assertTrue(key, fields.containsKey(key));
        }
        // No Play services here, so the advertising id is left out.
        assertFalse(fields.containsKey("gadid"));
    }

    @Test
    public void noUsableAdIsAnErrorThatIsReportedWhenReportingIsOn() throws Exception {
        setErrorReporting(true);
        // Limit 0 yields no ads, so the callback gets an error whose description ends with "No ads
        // available".
        load(0);
        assertTrue(error.describe(), error.describe().endsWith("No ads available"));
        // The report can reach the server after the callback has run, so the test waits for it
        // before reading its field.
        waitFor(() -> !app.server.posts("/ads/report_error").isEmpty());
        assertTrue(app.server.posts("/ads/report_error").get(0).fields.get("error").endsWith("No ads available"));
    }

    @Test
    public void errorsAreNotReportedWhenReportingIsOff() throws Exception {
        setErrorReporting(false);
        load(0);
        // settle lets pending work finish, so an empty list means no report was posted, not merely
        // that none had arrived yet.
        settle();
        assertTrue(app.server.posts("/ads/report_error").isEmpty());
    }
}
