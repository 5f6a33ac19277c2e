/*
 * Fetches native ads as a JSON array and keeps those with all required fields among the first
 * limit entries. The result goes to an AdsCallback on the main thread. The limit is sent as an
 * extra form param next to the shared params, and the body is gzipped. Every failure is posted to
 * the callback when one exists and is also passed to ErrorReporter.
 */
package com.renriza.customads.requests.loaders;

import android.os.Handler;

import com.google.gson.Gson;
import com.renriza.customads.AdError;
import com.renriza.customads.CustomAds;
import com.renriza.customads.ads.callbacks.AdsCallback;
import com.renriza.customads.model.AdData;
import com.renriza.customads.reporting.errors.ErrorReporter;
import com.renriza.customads.requests.HttpRequest;
import com.renriza.customads.requests.objects.NativeAd;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class NativeAdLoader {

    public static void load(final int limit, final AdsCallback callback) {
        // The shared params are taken unbuilt so that limit can be appended before the body is
        // built.
        FormBody.Builder params = HttpRequest.newParamsBuilder();
        params.add("limit", String.valueOf(limit));
        HttpRequest request = new HttpRequest(CustomAds.getNativeUrl(), params.build(), true);
        request.setListener(new HttpRequest.ResponseCallback() {
            @Override
            public void onResponse(String data, Exception error) {
                if (error != null) {
                    AdError adError = new AdError("CANativeAdRequest", "createRequest", error.getMessage());
                    deliverError(callback, adError);
                } else {
                    try {
                        Handler handler = new Handler(CustomAds.getApplication().getMainLooper());
                        Gson gson = new Gson();
                        // A null or empty response leaves nativeAds null, and the length check
                        // then throws into the catch below.
                        NativeAd[] nativeAds = gson.fromJson(data, NativeAd[].class);
                        List<AdData> ads = new ArrayList<>();

                        for (int i = 0; i < nativeAds.length; i++) {
                            NativeAd ad = nativeAds[i];
                            // The limit counts array positions, not accepted ads. With limit 2 and
                            // [invalid, valid, valid], i=0 is skipped as invalid, i=1 is kept and
                            // i=2 fails the bound, so one ad is delivered.
                            if (i < limit) {
                                // Six fields are required. marketUrl, subtitle and ctaMessage may
                                // be null.
                                if (ad.adId != null && ad.title != null && ad.directUrl != null
                                        && ad.imageUrl != null && ad.description != null && ad.previewUrl != null) {
                                    AdData adData = new AdData(ad.adId, ad.title, ad.marketUrl, ad.directUrl, ad.imageUrl);
                                    adData.setExtraData(ad.previewUrl);
                                    adData.setDescription(ad.description);
                                    adData.setWidth(ad.previewImageWidth);
                                    adData.setHeight(ad.previewImageHeight);
                                    adData.setHeadline(ad.subtitle);
                                    adData.setCtaInfo(ad.ctaMessage);
                                    ads.add(adData);
                                }
                            }
                        }

                        // An empty result is treated as a failure. This includes any response when
                        // limit is zero or negative, since nothing can pass the bound.
                        if (ads.size() < 1) {
                            AdError adError = new AdError("CANativeAdRequest", "createRequest", "No ads available");
                            deliverError(callback, adError);
                        } else {
                            // With no callback, loaded ads are dropped, while errors are still
                            // reported.
                            if (callback != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onAdsLoaded(ads);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        AdError adError = new AdError("CANativeAdRequest", "createRequest", e.getMessage());
                        deliverError(callback, adError);
                    }
                }
            }
        }).send();

    }

    /**
     * The callback is notified on the main thread. Reporting runs on the calling thread and
     * happens whether or not a callback exists.
     */
    private static void deliverError(final AdsCallback callback, final AdError error) {
        Handler handler = new Handler(CustomAds.getApplication().getMainLooper());
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(error);
                }
            });
        }
        new ErrorReporter(error).report();
    }

}
