/*
 * Static helpers: thin wrappers over android.util.Log, a US-locale date stamp, a 12-hour time
 * label, and the setup of a repeating alarm that broadcasts to NotificationReceiver.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garnofen.notificationservice.NotificationReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Logging, date and time text, and the daily study reminder.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable ex) {
        Log.d(tag, message, ex);
    }

    public static void error(String tag, String message, Throwable ex) {
        Log.e(tag, message, ex);
    }

    public static void logError(String tag, String message, Throwable ex) {
        Log.e(tag, message, ex);
    }

    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device locale is, giving a zero-padded
        // year-month-day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The time as the 12-hour picker shows it, e.g. "07:30 PM". */
    public static String formatTime(int hour, int minute) {
        // Maps 0 and 12 to 12; hour 19 gives 7 with PM, and hour 0 gives 12 with AM.
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.US, "%02d:%02d %s", hour12, minute, hour < 12 ? "AM" : "PM");
    }

    /** Sets the alarm that fires NotificationReceiver at the next hour:minute, repeating by frequency. */
    public static void scheduleReminder(int hour, int minute, String frequency, Context context) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time at or before now moves to the next day, so the first alarm is never in the past.
        // Asking for 08:00 at 09:00 first fires at 08:00 the next day.
        if (!next.after(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Any frequency other than "Weekly" repeats daily.
        long interval = "Weekly".equals(frequency) ? AlarmManager.INTERVAL_DAY * 7 : AlarmManager.INTERVAL_DAY;
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse the same PendingIntent.
        // setRepeating with it therefore replaces the earlier reminder instead of adding a second
        // one.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), interval, alarmIntent);
    }
}
