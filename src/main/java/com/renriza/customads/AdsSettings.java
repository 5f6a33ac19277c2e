/*
 * Keeps one lazily created settings object backed by a private shared preferences file, opened
 * through the Application stored by CustomAds. CustomAds.init must have run before first use, or
 * opening the preferences fails on a null application.
 */
package com.renriza.customads;

import android.content.SharedPreferences;

public class AdsSettings {

    private static String prefsName = "ocads";
    private static String errorReportingKey = "error_reporting_status";
    private static String appOfDayKey = "app_of_the_day_last_seen_time";

    private static AdsSettings instance;
    private SharedPreferences prefs;

    public static AdsSettings getInstance() {
        if (instance == null) {
            instance = new AdsSettings();
        }
        instance.ensurePrefs();
        return instance;
    }

    private void ensurePrefs() {
        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = CustomAds.getApplication().getSharedPreferences(prefsName, 0);
        }
    }

    public boolean isErrorReportingEnabled() {
        this.ensurePrefs();
        // Reporting stays off until the key has been stored as true.
        return prefs.getBoolean(errorReportingKey, false);
    }
}
