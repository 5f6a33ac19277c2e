package com.renriza.customads.ads.banner;

import com.renriza.customads.AdError;

/**
 * Hears what happens to a banner: it failed, it is shown, or it was tapped.
 */
public interface BannerListener {
    void onError(AdError error);
    void onLoaded();
    void onClicked();
}
