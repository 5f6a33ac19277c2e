package com.welriren.loveemoticons

import android.content.Context
import com.appbrain.g_2
import com.facebook.ads.InterstitialAd

class InterstitialAdManager(private val context: Context) {

    // ==============================================================================================
    // Private
    private var interstitialAd: InterstitialAd? = null
    private var appBrainInterstitial: g_2? = null

    // ==============================================================================================
    // Public
    fun load() {
        // load must run before showAd. Until then both fields are null and showAd does nothing.
        interstitialAd = InterstitialAd(context, "YOUR_FACEBOOK_PLACEMENT_ID")
        interstitialAd?.loadAd()
        appBrainInterstitial = g_2.a()
        appBrainInterstitial?.a(context)
    }

    /**
     * The Facebook interstitial is preferred. The other provider is used only when it is absent or
     * not yet loaded.
     */
    fun showAd() {
        val activeInterstitialAd = interstitialAd
        if (activeInterstitialAd != null && activeInterstitialAd.isAdLoaded) {
            interstitialAd?.let { interstitialAd ->
                interstitialAd.show()
            }
        } else {
            appBrainInterstitial?.b(context)
        }
    }
}
