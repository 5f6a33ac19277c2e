/*
 * Loads one Facebook interstitial and one AppBrain interstitial together, and shows Facebook's if
 * it has finished loading, otherwise AppBrain's. Until load runs, both fields are null and showAd
 * does nothing.
 */
package com.welriren.loveemoticons

import android.content.Context
import com.appbrain.InterstitialBuilder
import com.facebook.ads.InterstitialAd

class InterstitialAdManager(private val context: Context) {

    // ==============================================================================================
    // Private
    private var interstitialAd: InterstitialAd? = null
    private var appBrainInterstitial: InterstitialBuilder? = null

    // ==============================================================================================
    // Public
    fun load() {
        interstitialAd = InterstitialAd(context, "YOUR_FACEBOOK_PLACEMENT_ID")
        interstitialAd?.loadAd()
        appBrainInterstitial = InterstitialBuilder.create()
        appBrainInterstitial?.preload(context)
    }

    fun showAd() {
        // The property is copied into a local val so that the null check and isAdLoaded apply to
        // the same instance.
        val activeInterstitialAd = interstitialAd
        if (activeInterstitialAd != null && activeInterstitialAd.isAdLoaded) {
            activeInterstitialAd.show()
        } else {
            appBrainInterstitial?.show(context)
        }
    }
}
