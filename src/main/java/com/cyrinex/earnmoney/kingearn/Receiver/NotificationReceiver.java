/*
 * Handles a broadcast by making sure the notification channel exists, building a tap intent that
 * opens MainActivity with the boolean extra "clicked", and posting one auto-cancelling
 * notification. Every call uses the same notification id and request code, so repeated broadcasts
 * replace the last notification and refresh the same PendingIntent instead of piling up.
 */
package com.cyrinex.earnmoney.kingearn.Receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.R;

/**
 * Runs on the hourly alarm that the Earn tab sets: posts a reminder whose tap opens the app, which
 * then opens the first link ("clicked").
 */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Channel id shared by the channel creation and the builder; the two must match or the
     * notification has no channel from API 26.
     */
    static final String CHANNEL = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so older devices skip this step.
        // Creating an id that already exists adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT with the fixed request code 100 reuses one PendingIntent and
        // refreshes its extras. FLAG_IMMUTABLE stops whoever fires it from changing that intent.
        PendingIntent open = PendingIntent.getActivity(context, 100, new Intent(context, MainActivity.class).putExtra("clicked", true),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Id 100 means a newer reminder replaces the one still shown. setAutoCancel removes it
        // once tapped.
        manager.notify(100, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.rae)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Play the quiz and earn coins")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
