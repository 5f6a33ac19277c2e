/*
 * Requests one banner ad, checks its required fields, and shows it in the given container as an
 * image banner when an image of a suitable height exists, or as a text banner otherwise. The HTTP
 * result arrives off the main thread. All view creation and every failure are posted to the main
 * looper, so both ImageBannerView/TextBannerView construction and BannerListener.onError run on
 * the UI thread. Transport errors, parse errors, thrown exceptions and validation failures all end
 * in the same onError path.
 */
package com.renriza.customads.requests.loaders;

import android.app.Activity;
import android.os.Handler;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.renriza.customads.AdError;
import com.renriza.customads.CustomAds;
import com.renriza.customads.R;
import com.renriza.customads.ads.banner.BannerListener;
import com.renriza.customads.ads.banner.image.ImageBannerView;
import com.renriza.customads.ads.banner.text.TextBannerView;
import com.renriza.customads.model.AdData;
import com.renriza.customads.requests.HttpRequest;
import com.renriza.customads.requests.objects.BannerAd;
import com.renriza.customads.util.FieldsValidator;

public class BannerAdLoader {

    private Activity activity;
    private LinearLayout container;
    private BannerListener listener;

    /**
     * The request is started before the container is reset. Because view creation is posted to the
     * main looper, when this constructor runs on the main thread the reset always happens before
     * any banner view is added.
     */
    public BannerAdLoader(Activity activity, LinearLayout container, BannerListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        load();
        container.getLayoutParams().height = 0;
        container.removeAllViews();
    }

    public void load() {
        HttpRequest request = new HttpRequest(CustomAds.getBannerUrl());
        request.setListener(new HttpRequest.ResponseCallback() {
            @Override
            public void onResponse(String data, Exception error) {
                if (error == null) {
                    try {
                        Handler handler = new Handler(CustomAds.getApplication().getMainLooper());
                        Gson gson = new Gson();
                        // A null or malformed response makes the code below throw, and the catch
                        // turns that into a createRequest error.
                        BannerAd ad = gson.fromJson(data, BannerAd.class);

                        // Only these four fields are required. marketUrl, previewUrl and the
                        // banner text lines may be missing.
                        AdError adError = new FieldsValidator("BannerRequest")
                                .addField("adId", ad.adId)
                                .addField("title", ad.title)
                                .addField("directUrl", ad.directUrl)
                                .addField("imageUrl", ad.imageUrl)
                                .build();
                        if (adError != null) {
                            notifyFailure(adError);
                            return;
                        }

                        final AdData adData = new AdData(ad.adId, ad.title, ad.marketUrl, ad.directUrl, ad.imageUrl, ad.previewUrl);
                        adData.setDescription(ad.description);
                        adData.setInstallText(ad.ctaTitle);
                        adData.setBannerLine1(ad.bannerDetailLine1);
                        adData.setBannerLine2(ad.bannerDetailLine2);
                        adData.setVisible(ad.isApp);
                        adData.setLocked(ad.logoHasAlpha);

                        // All three start from the same resource value. Only when it equals 50
                        // does the preferred height switch to the _50 resource: a value of 50
                        // gives preferred custom_banner_ad_simple_height_50 and fallback 50. Any
                        // other value makes both searches look for the same height.
                        final int maxPortraitSize = CustomAds.getApplication().getResources().getInteger(R.integer.custom_banner_ad_simple_height);
                        int maxLandSize = CustomAds.getApplication().getResources().getInteger(R.integer.custom_banner_ad_simple_height);
                        int bannerHeight = CustomAds.getApplication().getResources().getInteger(R.integer.custom_banner_ad_simple_height);

                        if (maxPortraitSize == 50) {
                            bannerHeight = CustomAds.getApplication().getResources().getInteger(R.integer.custom_banner_ad_simple_height_50);
                        }

                        // Prefer an image banner of the preferred height, then one of the fallback height.
                        if (ad.banners.size() > 0) {
                            BannerAd.ImageBanner banner = null;
                            // When several entries match, the last one wins.
                            for (BannerAd.ImageBanner imageBanner : ad.banners) {
                                if (imageBanner.height == bannerHeight) {
                                    banner = imageBanner;
                                }
                            }
                            if (banner == null) {
                                for (BannerAd.ImageBanner imageBanner : ad.banners) {
                                    if (imageBanner.height == maxLandSize) {
                                        banner = imageBanner;
                                    }
                                }
                            }
                            if (banner != null) {
                                // Copied into a final local so the posted runnable can capture it.
                                final BannerAd.ImageBanner finalBanner = banner;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        new ImageBannerView(activity, container, adData, finalBanner, listener);
                                    }
                                });
                            } else {
                                // No image of either height matched, so the ad is shown as text.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        new TextBannerView(activity, adData, container, listener);
                                    }
                                });
                            }
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    new TextBannerView(activity, adData, container, listener);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // The exception message, which may be null, becomes the error detail.
                        AdError adError = new AdError("BannerRequest", "createRequest", e.getMessage());
                        notifyFailure(adError);
                    }
                } else {
                    AdError adError = new AdError("BannerRequest", "createRequest", error.getMessage());
                    notifyFailure(adError);
                }
            }
        }).send();
    }

    /**
     * Posts to the main looper so onError runs on the UI thread, like the success path. The
     * listener is used without a null check, so the constructor's listener must not be null.
     */
    private void notifyFailure(AdError error) {
        Handler handler = new Handler(CustomAds.getApplication().getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

}
