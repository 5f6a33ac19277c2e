/*
 * Gates the app's start behind a one-time terms acceptance, stored in a private preferences file.
 * start reads the flag and either calls onProceed at once or shows a dialog that cannot be
 * cancelled. Its accept button stores the flag before proceeding, and its cancel button reports
 * onBlocked. setCallback must come before start, since without a callback both outcomes pass
 * silently.
 */
package com.welriren.loveemoticons.launch.startup.gate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.TextView
import com.welriren.loveemoticons.R
import com.welriren.loveemoticons.base.LegalUrls

/**
 * Lets the app start only once the user has accepted the terms of service and privacy policy.
 */
class StartupGate(private val activity: Activity) {

    // ==============================================================================================
    // Private
    private var callback: Callback? = null

    // ==============================================================================================
    // Public
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Once accepted, proceeds at once; until then shows the terms, where accept stores the
     * acceptance and proceeds and cancel blocks.
     */
    fun start() {
        val preferences = activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Because the default is false, a fresh install or cleared data always sees the dialog.
        if (preferences.getBoolean(KEY_ACCEPTED, false)) {
            callback?.onProceed()
            return
        }

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_terms_of_service)
        // Back presses and outside taps cannot close it, so only the two buttons end the dialog.
        dialog.setCancelable(false)

        val subtitleTextView = dialog.findViewById<TextView>(R.id.termsOfServiceSubtitleTextView)!!
        // The subtitle string takes the terms and privacy URLs as format arguments. fromHtml turns
        // its markup into link spans, and LinkMovementMethod makes them tappable.
        subtitleTextView.text = Html.fromHtml(
            activity.getString(R.string.terms_of_service_subtitle, LegalUrls.terms_url, LegalUrls.privacy_policy_url)
        )
        subtitleTextView.movementMethod = LinkMovementMethod.getInstance()

        dialog.findViewById<View>(R.id.acceptButton)!!.setOnClickListener {
            // commit writes synchronously, so the flag is stored before onProceed moves on.
            preferences.edit().putBoolean(KEY_ACCEPTED, true).commit()
            dialog.dismiss()
            callback?.onProceed()
        }
        dialog.findViewById<View>(R.id.cancelButton)!!.setOnClickListener {
            dialog.dismiss()
            // Nothing is stored on cancel, so the next start shows the dialog again.
            callback?.onBlocked()
        }
        dialog.show()
    }

    // ==============================================================================================
    // Classes
    interface Callback {
        fun onProceed()
        fun onBlocked()
    }

    // ==============================================================================================
    // Companion
    companion object {
        private const val PREFERENCES_NAME = "startup_gate"
        private const val KEY_ACCEPTED = "terms_accepted"
    }
}
