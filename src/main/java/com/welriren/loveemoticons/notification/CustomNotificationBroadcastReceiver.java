/*
 * Handles two kinds of broadcast. Boot completion re-arms the repeating alarm if notifications are
 * enabled, and every other intent is treated as the alarm firing and posts a notification. The
 * notification shows a randomly picked, not yet shown emoticon as a big picture and opens
 * MainActivity with the picked image name in its extras.
 */
package com.welriren.loveemoticons.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import com.welriren.loveemoticons.EmoticonRepository;
import com.welriren.loveemoticons.MainActivity;
import com.welriren.loveemoticons.R;

public class CustomNotificationBroadcastReceiver extends BroadcastReceiver {

    private NotificationScheduler scheduler;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        scheduler = new NotificationScheduler(context);

        // Alarms set through AlarmManager do not survive a reboot, so the boot broadcast only
        // re-arms them and shows nothing.
        if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            scheduler.rescheduleIfEnabled();
        } else {
            this.context = context;
            showNotification(context);
        }
    }

    public void showNotification(Context context) {
        EmoticonRepository repository = new EmoticonRepository(context);
        NotificationItemStore store = new NotificationItemStore(context,repository.getImageNames());
        // The store marks the pick as shown and persists it, so successive notifications go
        // through every image before any repeats.
        NotificationItem item = store.pickRandomItem();

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("notificationOrigin", "local");
        // The item id extra carries the item's text, which is the image name, not its numeric id.
        intent.putExtra("notificationItemId", String.valueOf(item.getText()));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_UPDATE_CURRENT: the PendingIntent of an earlier notification would keep its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Bitmap bitmap = repository.getBitmap(item.getText());
        builder.setContentTitle(context.getResources().getString(R.string.notification_title))
                .setContentText(context.getResources().getString(R.string.notification_subtitle))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap));

        // A fixed id of 0 makes each new notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, builder.build());
    }
}
