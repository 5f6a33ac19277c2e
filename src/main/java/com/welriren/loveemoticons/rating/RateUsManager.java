/*
 * Counts launches and decides whether to show the rating prompt. Each construction increments and
 * persists launch_count and records the first launch time once, so constructing it twice in one
 * launch counts two launches. The reminder is due from the second launch on unless the user opted
 * out. setRemindLater(false) stores that opt-out, while passing true stores nothing, so the prompt
 * comes back on the next launch.
 */
package com.welriren.loveemoticons.rating;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts app launches and decides when to ask the user for a rating.
 */

public class RateUsManager {

    private long launchCount;
    private boolean reminderDue;
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    public RateUsManager(Context context) {
        preferences = context.getSharedPreferences("rateus",0);
        editor = preferences.edit();
        // For example, a stored count of 1 becomes 2 here, which makes the reminder due on this
        // launch unless the opt-out flag is set.
        launchCount = preferences.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);

        // Get date of first launch
        long firstLaunchDate = preferences.getLong("date_firstlaunch", 0);
        if (firstLaunchDate == 0) {
            firstLaunchDate = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunchDate);
        }

        // Check if it's time to remind user to rate it
        if (preferences.getBoolean("dontshowagain", false)) {
            reminderDue = false;
        } else if (launchCount >= 2) {
            if (System.currentTimeMillis() >= firstLaunchDate +
                    0) {
                reminderDue = true;
            }
        } else {
            reminderDue = false;
        }

        editor.commit();
    }

    public void setRemindLater(boolean remindLater){
        if(!remindLater) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
    }

    public boolean isReminderDue() {
        return reminderDue;
    }

    public boolean isRateDialogNeeded() {
        return launchCount >= 2 && reminderDue;
    }

}
