/*
 * Static entry point of the ad library. init stores the Application and starts the advertising-id
 * loader, whose callback replaces the shared RequestParams with one built with or without the id.
 * Other classes read the application and the request parameters from here. Endpoint URLs are
 * formed by appending fixed paths to one server base. Ad loading and the subscribe dialog are
 * handed to other classes, and a tracking parameter map is built for callers.
 */
package com.renriza.customads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.LinearLayout;

import com.renriza.customads.adid.AdvertisingIdListener;
import com.renriza.customads.adid.AdvertisingIdLoader;
import com.renriza.customads.ads.banner.BannerListener;
import com.renriza.customads.ads.callbacks.AdsCallback;
import com.renriza.customads.requests.loaders.BannerAdLoader;
import com.renriza.customads.requests.loaders.NativeAdLoader;
import com.renriza.customads.subscribe.SubscribeDialog;

import java.util.HashMap;

public class CustomAds {

    private static Application application;
    private static RequestParams requestParams;
    private static UserData userData;

    public static void init(Application app) {
        CustomAds.application = app;
        new AdvertisingIdLoader(CustomAds.application).load(new AdvertisingIdListener() {
            @Override
            public void onAdvertisingIdLoaded(final String advertisingId) {
                // The three-argument constructor also fixes the advertising id for all
                // RequestParams instances and builds the parameter map at once.
                requestParams = new RequestParams(application, advertisingId, userData);
            }

            @Override
            public void onError(AdError error) {
                // Without an id the parameter map is not built until buildParams is first called.
                requestParams = new RequestParams(application);
            }
        });
        // Preloads the AsyncTask class
        try {
            // Any failure, including a missing class, is swallowed so it cannot break init.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable e) {

        }
    }

    public static void showInfoDialog(Activity activity) {
        SubscribeDialog dialog = new SubscribeDialog(activity);
        dialog.show();
    }

    public static RequestParams getRequestParams() {
        // A call made before the id callback fires gets parameters without an advertising id, and
        // the callback later overwrites this object.
        if (requestParams == null) {
            requestParams = new RequestParams(application);
        }
        return requestParams;
    }

    /**
     * The ad server's address: the system property customads.server, else the production host.
     */
    private static String getServerUrl() {
        return System.getProperty("customads.server", "https://api.adnetwork.example");
    }

    /**
     * Each endpoint getter reads the system property again, so changing customads.server at
     * runtime redirects later requests.
     */
    public static String getBannerUrl() {
        return getServerUrl() + "/ads/banner";
    }

    public static String getNativeUrl() {
        return getServerUrl() + "/ads/native";
    }

    public static String getReferrerUrl() {
        return getServerUrl() + "/referrer/register";
    }

    public static String getErrorReportUrl() {
        return getServerUrl() + "/ads/report_error";
    }

    public static String getTrackUrl() {
        return getServerUrl() + "/ads/track";
    }

    public static String getEmailUrl() {
        return getServerUrl() + "/data/email";
    }

    public static void loadNativeAd(final int type, final AdsCallback callback) {
        NativeAdLoader.load(type, callback);
    }

    public static void loadBanner(Activity activity, LinearLayout holder, BannerListener listener) {
        // A null listener is replaced by one that logs errors under the tag ERROR and ignores load
        // and click events. The loader object is not stored here.
        new BannerAdLoader(activity, holder, listener != null ? listener : new BannerListener() {
            @Override
            public void onError(AdError error) {
                Log.e("ERROR", error.describe());
            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onClicked() {

            }
        });
    }

    public static Application getApplication() {
        return application;
    }

    public static HashMap<String, String> buildTrackingParams(String ad_id) {
        // A new map on each call. A null ad_id is stored as a null value, which HashMap allows.
        HashMap<String, String> map = new HashMap<>();
        map.put("utm_source", "adnetwork");
        map.put("ad_id", ad_id);
        return map;
    }

}
