package com.welriren.loveemoticons.base

import android.support.v7.app.AppCompatActivity
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric

open class BaseActivity : AppCompatActivity() {

    override fun setContentView(layoutResID: Int) {
        // Fabric.with gets a new Crashlytics instance before the layout inflates. This repeats on
        // every setContentView call in any subclass.
        Fabric.with(this, Crashlytics())
        super.setContentView(layoutResID)
    }
}
