/*
 * Hosts the main screen. It adds MainFragment on first creation, loads the banner into its banner
 * layout, shows the ad library's info dialog, schedules the notification alarm if none is set, and
 * offers a rating dialog when one is due. It forwards activity results and permission answers to
 * every attached fragment. Its menu swaps in PreferencesFragment on the back stack.
 */
package com.welriren.loveemoticons

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.Menu
import android.view.MenuItem
import com.renriza.customads.CustomAds
import com.welriren.loveemoticons.base.BaseActivity
import com.welriren.loveemoticons.fragment.main.MainFragment
import com.welriren.loveemoticons.fragment.preferences.PreferencesFragment
import com.welriren.loveemoticons.notification.NotificationScheduler
import com.welriren.loveemoticons.rating.RateUsManager

class MainActivity : BaseActivity() {

    // ==============================================================================================
    // Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After a recreation the fragment manager restores MainFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.containerFrameLayout, MainFragment())
                .commit()
        }
        // Given no listener, CustomAds.loadBanner logs the errors itself.
        CustomAds.loadBanner(this, findViewById(R.id.bannerLayout), null)
        CustomAds.showInfoDialog(this)

        // A fresh install counts as daily: set its alarm unless one is set already.
        val notificationScheduler = NotificationScheduler(this)
        if (!notificationScheduler.isAlarmScheduled) {
            notificationScheduler.rescheduleIfEnabled()
        }

        val rateUsManager = RateUsManager(this)
        if (rateUsManager.isReminderDue) {
            showRateDialog(rateUsManager)
        }
    }

    /**
     * Inflating the menu and returning true makes the preferences item appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.preferencesMenuItem) {
            // PreferencesFragment pops itself off the back stack when saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerFrameLayout, PreferencesFragment())
                .addToBackStack(null)
                .commit()
            // Returning true marks the tap as handled; other items fall through to the base class.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * ShareHelper starts the share screen from the activity; MainFragment waits for its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment gets every result and must check for the request code it used.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * PermissionHelper asks from the activity; MainFragment waits for the answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every fragment hears every answer; PermissionHelper acts only on its own request code.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // ==============================================================================================
    // Private
    private fun showRateDialog(rateUsManager: RateUsManager) {
        // Now opens this app's store page and stops the reminders. Later keeps them coming. Never
        // stops them, just as now does.
        AlertDialog.Builder(this)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_now) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                rateUsManager.setRemindLater(false)
            }
            .setNeutralButton(R.string.rate_later) { _, _ -> rateUsManager.setRemindLater(true) }
            .setNegativeButton(R.string.rate_never) { _, _ -> rateUsManager.setRemindLater(false) }
            .show()
    }
}
