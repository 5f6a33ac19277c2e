/*
 * Shows the splash layout, then lets a StartupGate decide whether to open MainActivity or just
 * close. The activity finishes in both outcomes, so it never stays on the back stack. Extras from
 * the launching intent are passed on to MainActivity unless the task was reopened from recent
 * apps.
 */
package com.welriren.loveemoticons

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.welriren.loveemoticons.launch.startup.gate.StartupGate

class SplashScreenActivity : AppCompatActivity() {

    // ==============================================================================================
    // Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // An intent relaunched from history still carries the original launch's extras, so
        // forwarding them would repeat that launch.
        if (intent.extras != null && !isLaunchedFromHistory()) {
            mainActivityIntent.putExtras(intent)
        }
        val startupGate = StartupGate(this)
        startupGate.setCallback(object : StartupGate.Callback {
            override fun onProceed() {
                startActivity(mainActivityIntent)
                finish()
            }

            override fun onBlocked() {
                finish()
            }
        })
        startupGate.start()
    }

    // ==============================================================================================
    // Private
    private fun isLaunchedFromHistory(): Boolean {
        // Infix and binds tighter than != in Kotlin, so this reads as (flags and FLAG) != 0.
        return intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
    }
}
