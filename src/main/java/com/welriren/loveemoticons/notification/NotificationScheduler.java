/*
 * Stores the chosen notification frequency in shared preferences and arms or cancels a repeating
 * wake-up alarm that broadcasts to CustomNotificationBroadcastReceiver. Each enable or disable
 * method writes the type first and then calls scheduleAlarm, which reads it back, so the write
 * must come before the scheduling. Every PendingIntent here uses the same receiver component and
 * request code 0. As a result, a new schedule replaces the old one, and cancel and
 * isAlarmScheduled match it.
 */
package com.welriren.loveemoticons.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

public class NotificationScheduler {

    public static final int NOTIFICATION_NONE = 0;
    public static final int NOTIFICATION_DAILY = 1;
    public static final int NOTIFICATION_WEEKLY = 2;
    public static final int NOTIFICATION_HOURLY = 3;
    /**
     * Returned when nothing has been saved, so a fresh install reports daily even before any alarm
     * has been set.
     */
    public static final int NOTIFICATION_FREQ_DEFAULT = NOTIFICATION_DAILY;

    private Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public NotificationScheduler(Context context) {
        this.preferences = context.getSharedPreferences("notification", 0);
        this.preferences = context.getSharedPreferences("imageQuanty", 0);
        this.context = context;
        editor = preferences.edit();
        editor.commit();
    }

    /**
     * Used after boot; a disabled setting leaves the alarm untouched.
     */
    public void rescheduleIfEnabled() {
        if (getNotificationType() != NOTIFICATION_NONE) {
            scheduleAlarm();
        }
    }

    public void enableDaily() {
        editor.putInt("notification", NOTIFICATION_DAILY);
        editor.commit();
        scheduleAlarm();
    }

    public void enableWeekly() {
        editor.putInt("notification", NOTIFICATION_WEEKLY);
        editor.commit();
        scheduleAlarm();
    }

    public void disableNotifications() {
        editor.putInt("notification", NOTIFICATION_NONE);
        editor.commit();
        scheduleAlarm();
    }

    public int getNotificationType() {
        return preferences.getInt("notification", NOTIFICATION_FREQ_DEFAULT);
    }

    public boolean isAlarmScheduled() {
        Intent myIntent = new Intent(context, CustomNotificationBroadcastReceiver.class);
        // FLAG_NO_CREATE returns null rather than creating a PendingIntent, so this only reports
        // whether a matching one exists.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_NO_CREATE);

        return (pendingIntent != null);
    }

    private void scheduleAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent myIntent = new Intent(context, CustomNotificationBroadcastReceiver.class);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for the same request, so the alarm
        // below gets a fresh one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Calendar firingCal = Calendar.getInstance();
        firingCal.setTimeInMillis(System.currentTimeMillis());

        switch (getNotificationType()) {
            case NOTIFICATION_DAILY:
                // Fires at 09:00:15 local time; for example, scheduling at 10:30 finds today's
                // 09:00:15 already past and moves the first alarm to 09:00:15 tomorrow.
                firingCal.set(Calendar.HOUR_OF_DAY, 9);
                firingCal.set(Calendar.MINUTE, 0);
                firingCal.set(Calendar.SECOND, 15);

                // If calendar is set to a time that has already passed, increment the day by 1
                if (firingCal.getTimeInMillis() < System.currentTimeMillis()) {
                    firingCal.setTimeInMillis(firingCal.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
                }

                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent);
                break;
            case NOTIFICATION_WEEKLY:
                firingCal.set(Calendar.HOUR_OF_DAY, 9);
                firingCal.set(Calendar.MINUTE, 0);
                firingCal.set(Calendar.SECOND, 15);
                // Setting Sunday moves within the current calendar week, which can land before or
                // after now depending on the locale's first day of week; a past result is pushed
                // one week ahead.
                firingCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

                // If calendar is set to a time that has already passed, increment the day by 1 week
                if (firingCal.getTimeInMillis() < System.currentTimeMillis()) {
                    firingCal.setTimeInMillis(firingCal.getTimeInMillis() + AlarmManager.INTERVAL_DAY * 7);
                }

                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY * 7, pendingIntent);
                break;
            case NOTIFICATION_HOURLY:
                // The first firing is 15 seconds past the hour; at 14:20 that gives 14:00:15,
                // which is past, so the alarm starts at 15:00:15.
                firingCal.set(Calendar.MINUTE, 0);
                firingCal.set(Calendar.SECOND, 15);

                // If calendar is set to a time that has already passed, increment by 1 hour
                if (firingCal.getTimeInMillis() < System.currentTimeMillis()) {
                    firingCal.setTimeInMillis(firingCal.getTimeInMillis() + AlarmManager.INTERVAL_HOUR);
                }

                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(),
                        AlarmManager.INTERVAL_HOUR, pendingIntent);
                break;
            case NOTIFICATION_NONE:
                // Cancels any alarm matching the receiver intent.
                alarmManager.cancel(pendingIntent);
                break;
            default:
                break;
        }
    }
}
