/*
 * Models one grid cell, either an emoticon asset or a native ad slot: the no-argument constructor
 * makes an ad slot and the String constructor makes an icon. fetchApp requests one native ad on
 * first use and caches it for later calls.
 */
package com.welriren.loveemoticons.fragment.main

import com.renriza.customads.AdError
import com.renriza.customads.CustomAds
import com.renriza.customads.ads.callbacks.AdsCallback
import com.renriza.customads.model.AdData

class IconItem {

    // --------------------------------------------------
    // Public

    // Properties
    var asset: String? = null
        private set

    var viewType = IconsGridAdapter.VIEW_TYPE_ICON
        private set

    private var app: AdData? = null

    // Methods
    constructor() {
        viewType = IconsGridAdapter.VIEW_TYPE_APP
    }

    constructor(asset: String) {
        this.asset = asset
        viewType = IconsGridAdapter.VIEW_TYPE_ICON
    }

    fun fetchApp(callback: ((AdData) -> Unit)?) {
        if (app != null) {
            if (callback != null) {
                callback(app!!)
            }
            return
        }

        CustomAds.loadNativeAd(1, object : AdsCallback {
            override fun onAdsLoaded(apps: List<AdData>) {
                // An empty result, like onError below, leaves app null and skips the callback, so
                // the next fetchApp requests again.
                if (!apps.isEmpty()) {
                    app = apps[0]
                    callback?.invoke(apps[0])
                }
            }

            override fun onError(error: AdError) {}
        })
    }
}
