/*
 * On each broadcast, posts a high-priority "Time To Study" notification whose tap opens HomeScreen
 * as a launcher main activity in a new task. It uses the fixed id 1, so a later broadcast replaces
 * the earlier notification instead of adding another. If building or posting throws, HomeScreen is
 * started directly instead.
 */
package com.garnofen.notificationservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnofen.activity.HomeScreen;

import garnofen.com.ged.R;

import unnamed.NotificationCompat;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent extra) {

        /**
         * Intent that opens the app when the notification is clicked.
         */
        Intent notificationIntent = new Intent().setClassName(context,
                "com.garnofen.activity.HomeScreen");
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and no flags, an equal PendingIntent left from an earlier broadcast
        // is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        try {

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.g_firbase_icon);
            builder.setContentTitle("Time To Study");
            builder.setContentText("Let's Play Some Quiz.");
            builder.setContentIntent(pendingIntent);

            // The pattern alternates wait and vibrate times: off 100 ms, then on 250 ms.
            builder.setVibrate(new long[]{100, 250});
            builder.setPriority(Notification.PRIORITY_HIGH);
            // Tapping the notification removes it.
            builder.setAutoCancel(true);

            NotificationManager manager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);

            // If no NotificationManager is available, nothing is posted and the fallback does not
            // run.
            if (manager != null) {
                manager.notify(1, builder.build());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Intent mainActivity = new Intent(context, HomeScreen.class);
            context.startActivity(mainActivity);
        }
    }
}
