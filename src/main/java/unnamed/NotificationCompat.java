/*
 * Wraps the platform Notification.Builder. The constructor picks the platform constructor by API
 * level, and each setter forwards to the wrapped builder and returns this for chaining. build then
 * produces the platform Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Notification builder over the platform's Notification.Builder, on the app's reminder channel.
 */
public class NotificationCompat {

    public static class Builder {
        private static final String CHANNEL_ID = "reminder";
        private final Notification.Builder builder;

        public Builder(Context context) {
            // From API 26 (O) a notification needs a channel, so the "reminder" channel is created
            // with high importance before the builder is bound to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                // Creating a channel whose id already exists does not add a second channel, so
                // running this for every Builder leaves a single "reminder" channel.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminder",
                        NotificationManager.IMPORTANCE_HIGH));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                // Before O there are no channels, so the legacy constructor is used.
                builder = new Notification.Builder(context);
            }
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setVibrate(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        /**
         * Priority ranks notifications on systems before O; from O the channel's importance does.
         */
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
