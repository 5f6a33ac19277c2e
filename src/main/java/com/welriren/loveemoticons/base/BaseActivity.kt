package com.welriren.loveemoticons.base

import a.a.a.a.c_2
import android.support.v7.app.AppCompatActivity
import com.crashlytics.android.Crashlytics

open class BaseActivity : AppCompatActivity() {

    override fun setContentView(layoutResID: Int) {
        // c_2.a gets a new Crashlytics instance before the layout inflates. This repeats on every
        // setContentView call in any subclass.
        c_2.a(this, Crashlytics())
        super.setContentView(layoutResID)
    }
}
