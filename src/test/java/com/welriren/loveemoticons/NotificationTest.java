/*
 * Robolectric tests of notification scheduling and delivery. Preferences are changed through the
 * UI by save, which opens the preferences fragment, checks a radio button and saves; the resulting
 * alarm is read from the shadow AlarmManager and checked for interval, time of day and target
 * receiver. Firing the alarm's PendingIntent posts notification 0, each opening MainActivity with
 * an emoticon id, and a boot broadcast restores the alarm only while notifications are enabled.
 */
package com.welriren.loveemoticons;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.welriren.loveemoticons.fragment.main.MainFragment;
import com.welriren.loveemoticons.fragment.preferences.PreferencesFragment;
import com.welriren.loveemoticons.notification.NotificationScheduler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import static com.welriren.loveemoticons.AppRule.nextStarted;
import static com.welriren.loveemoticons.AppRule.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Rule
    public AppRule app = new AppRule();

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Shared by all helpers and tests; each test sees only the alarms scheduled within it.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));

    /**
     * The fragment currently in the main container, used to tell the preferences screen from the
     * main one.
     */
    private static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.containerFrameLayout);
    }

    /**
     * Fails unless the menu opens PreferencesFragment, saving shows the toast and the main
     * fragment is shown again afterwards.
     */
    private static void save(MainActivity main, int radioButton) {
        assertTrue(shadowOf(main).clickMenuItem(R.id.preferencesMenuItem));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment preferences = shownFragment(main);
        assertTrue(preferences instanceof PreferencesFragment);
        ((RadioButton) preferences.getView().findViewById(radioButton)).setChecked(true);
        preferences.getView().findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Preferences saved", ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment(main) instanceof MainFragment);
    }

    /**
     * Asserts that the alarm fires at 09:00:15 and reaches the notification receiver, and returns
     * when it fires.
     */
    private static Calendar assertMorningAlarmForTheReceiver(ShadowAlarmManager.ScheduledAlarm alarm) {
        Calendar firing = Calendar.getInstance();
        firing.setTimeInMillis(alarm.triggerAtTime);
        // The time of day in seconds must equal 9 * 3600 + 15 = 32415, that is 09:00:15 in the
        // default time zone.
        assertEquals(9 * 3600 + 15, firing.get(Calendar.HOUR_OF_DAY) * 3600 + firing.get(Calendar.MINUTE) * 60 + firing.get(Calendar.SECOND));
        assertEquals("com.welriren.loveemoticons.notification.CustomNotificationBroadcastReceiver",
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return firing;
    }

    /**
     * Starts the app from the launcher, accepting the terms on the first start.
     */
    private static MainActivity startFromLauncher() {
        // On the first start the splash stays open behind the terms dialog; on later starts it
        // finishes at once and skips the accept step.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        if (!splash.isFinishing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).performClick();
        }
        // The intent the splash started is used to build MainActivity, so extras the splash passes
        // on reach it.
        return startMain(nextStarted(splash));
    }

    @Test
    public void firstStartSetsTheDailyAlarmAndLaterStartsKeepTheStoredChoice() {
        // A first start with nothing stored schedules the daily alarm.
        MainActivity main = startFromLauncher();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertMorningAlarmForTheReceiver(alarm);

        // After choosing none, a new launcher start must not schedule the alarm again.
        save(main, R.id.radioNotificationNone);
        startFromLauncher();
        assertNull(alarms.peekNextScheduledAlarm());

        save(main, R.id.radioNotificationWeekly);
        ShadowAlarmManager.ScheduledAlarm weekly = alarms.peekNextScheduledAlarm();
        startFromLauncher();
        // After choosing weekly, a restart must keep the very same alarm and add no second one.
        assertSame(weekly, alarms.peekNextScheduledAlarm());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void preferencesSetAWeeklyAlarmOnSundayMorningAndNoneCancelsIt() {
        MainActivity main = startMain(new Intent());
        shadowOf(main).clickMenuItem(R.id.preferencesMenuItem);
        shadowOf(Looper.getMainLooper()).idle();
        // Daily is the default choice; popping the back stack returns to the main fragment so save
        // can open the menu again.
        assertTrue(((RadioButton) main.findViewById(R.id.radioNotificationDaily)).isChecked());
        main.getSupportFragmentManager().popBackStackImmediate();

        save(main, R.id.radioNotificationWeekly);
        assertEquals(NotificationScheduler.NOTIFICATION_WEEKLY, new NotificationScheduler(application).getNotificationType());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Weekly repeats every 7 days and fires on a Sunday at 09:00:15, in the future.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval);
        assertEquals(Calendar.SUNDAY, assertMorningAlarmForTheReceiver(alarm).get(Calendar.DAY_OF_WEEK));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());

        save(main, R.id.radioNotificationNone);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void alarmPostsEachEmoticonOncePerRoundAsABigPictureThatOpensTheApp() throws Exception {
        // enableDaily schedules the alarm whose PendingIntent is then fired by hand.
        new NotificationScheduler(application).enableDaily();
        int count = new EmoticonRepository(application).getImageNames().size();
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent alarm = alarms.peekNextScheduledAlarm().operation;
        Set<String> shown = new HashSet<>();
        // count + 1 firings: with 5 emoticons the first five add ids 1 to 5 and the sixth repeats
        // one, so the set stays at 5.
        for (int i = 0; i <= count; i++) {
            alarm.send();
            shadowOf(Looper.getMainLooper()).idle();
            // Every notification uses id 0, so this reads the one posted by the latest firing.
            Notification notification = shadowOf(manager).getNotification(0);
            assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("local", open.getStringExtra("notificationOrigin"));
            shown.add(open.getStringExtra("notificationItemId"));
            // Every emoticon once, then the round starts again.
            assertEquals(Math.min(i + 1, count), shown.size());
        }
    }

    @Test
    public void bootSetsTheAlarmAgainOnlyWhileNotificationsAreOn() {
        // With nothing stored, boot schedules the daily alarm.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        application.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().interval);

        // After notifications are disabled, boot must schedule nothing.
        new NotificationScheduler(application).disableNotifications();
        application.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
