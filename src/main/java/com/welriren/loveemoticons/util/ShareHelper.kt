package com.welriren.loveemoticons.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welriren.loveemoticons.R
import java.io.File

class ShareHelper {

    // ==============================================================================================
    // Companion
    companion object {

        /**
         * Offers the image to the apps that take one, started for a result with requestCode so
         * the caller learns when the share screen closes.
         */
        fun shareImage(activity: Activity, file: File, requestCode: Int) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            activity.startActivityForResult(
                Intent.createChooser(intent, activity.getString(R.string.share_title)),
                requestCode
            )
        }
    }
}
