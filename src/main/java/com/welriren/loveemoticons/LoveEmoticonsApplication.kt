package com.welriren.loveemoticons

import android.app.Application
import com.renriza.customads.CustomAds

class LoveEmoticonsApplication : Application() {

    // ==============================================================================================
    // Override
    override fun onCreate() {
        super.onCreate()
        // Every part of the ad library, its receivers included, reads the application from here.
        CustomAds.init(this)
    }
}
