/*
 * Collects device, locale, network and user attributes into a string map used as ad request
 * parameters. buildParams computes the map once and caches it in the instance. The three-argument
 * constructor builds the map eagerly, while the one-argument form waits for the first buildParams
 * call. The advertising id is static, so a value set through one instance is seen by every later
 * instance.
 */
package com.renriza.customads;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class RequestParams {

    /**
     * Set only by the three-argument constructor and read by every instance's buildParams, so it
     * outlives the instance that set it.
     */
    private static String advertisingId;
    private Context context;
    private UserData userData;
    private Map<String, String> params;

    public RequestParams(Context context) {
        // Leaves userData null, so the map never gets age or gender.
        this.context = context;
    }

    public RequestParams(Context context, String advertisingId, UserData userData) {
        this.context = context;
        RequestParams.advertisingId = advertisingId;
        this.userData = userData;
        buildParams();
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Prefers the SIM's country code and falls back to the default locale's country. If anything
     * throws, countryCode keeps whatever value it last held.
     */
    public String getCountry2() {
        String countryCode = "";
        try {
            TelephonyManager teleMngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            countryCode = teleMngr.getSimCountryIso();
            // The length check already covers the empty string; a one-letter code such as "u" also
            // falls back to the locale.
            if (countryCode.equals("") || countryCode.length() < 2) {
                countryCode = Locale.getDefault().getCountry();
            }
        } catch (Exception e) {

        }
        return countryCode;
    }

    public String getOrientation() {
        int orientation = context.getResources().getConfiguration().orientation;
        String orientationName = "portrait";
        // Any value other than landscape, including undefined or square, is reported as portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationName = "landscape";
        }
        return orientationName;
    }

    public String getResolution() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        // For example, 1080 by 1920 pixels gives "1080x1920".
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsName() {
        return "android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getWifiConnection() {
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mWifi != null && mWifi.isConnected()) ? "1" : "0";
    }

    public String getLocalTime() {
        // Epoch milliseconds taken once when the map is built, not at each request.
        return String.valueOf(System.currentTimeMillis());
    }

    public String getTimeZone() {
        String tz = "";
        try {
            // Short name that ignores daylight saving; any exception leaves the empty string.
            tz = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Exception e) {

        }
        return tz;
    }

    public String getScreenInches() {
        String inches = "0.0";

        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);

            int width = dm.widthPixels;
            int height = dm.heightPixels;

            float xdpi = dm.xdpi;
            float ydpi = dm.ydpi;

            // Pixels divided by dots per inch give each side's physical length.
            float widthInches = width / xdpi;
            float heightInches = height / ydpi;

            double screenInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
            // Rounds to two decimals. For example, 1080x1920 at 400 dpi gives 2.7 and 4.8 inches,
            // the diagonal is sqrt(7.29 + 23.04) = 5.507, and 550.73 rounds to 551, so "5.51".
            inches = String.valueOf(Math.round(screenInches * 100D) / 100D);
        } catch (Exception e) {

        }
        return inches;
    }

    /**
     * Synchronized so that concurrent first calls build the map only once. Later calls return the
     * same cached map, so values such as time_local and wifi_connection stay fixed at their
     * first-build values.
     */
    public synchronized Map<String, String> buildParams() {
        if (this.params != null) {
            return this.params;
        }
        Map<String, String> params = new HashMap<>();
        params.put("package", this.getPackageName());
        params.put("locale", this.getLocale());
        params.put("country", this.getCountry2());
        params.put("screen_orientation", this.getOrientation());
        params.put("screen_resolution", this.getResolution());
        params.put("screen_inches", this.getScreenInches());
        params.put("device_brand", this.getBrand());
        params.put("device_model", this.getModel());
        params.put("os_name", this.getOsName());
        params.put("os_version", this.getOsVersion());
        params.put("wifi_connection", this.getWifiConnection());
        params.put("time_local", this.getLocalTime());
        params.put("time_zone", this.getTimeZone());
        params.put("ads_system_version", "3");

        // The id is left out when it is null or empty.
        if (advertisingId != null && !advertisingId.equals("")) {
            params.put("gadid", advertisingId);
        }

        if (userData != null) {
            if (userData.getAge() != null) {
                params.put("age", String.valueOf(userData.getAge()));
            }

            // A gender that is neither of the two checked values adds no key.
            if (userData.getGender() != null) {
                if (userData.getGender() == UserData.Gender.MALE) {
                    params.put("gender", "male");
                } else if (userData.getGender() == UserData.Gender.FEMALE) {
                    params.put("gender", "female");
                }
            }
        }
        this.params = params;
        return this.params;
    }
}
