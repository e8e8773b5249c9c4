/*
 * Tests the settings and reminder flow under Robolectric. Picking a time in the dialog is expected
 * to update the label, schedule a daily alarm aimed at the notification receiver, and persist the
 * value so a fresh settings screen shows it again. Firing that receiver by hand must post a
 * notification that reopens the home screen. Two smaller checks cover the premium button and the
 * 12-hour time formatting at its edges.
 */
package com.garnofen.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;

import com.garnofen.notificationservice.NotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.Calendar;

import garnofen.com.ged.R;
import unnamed.Logger;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void pickedTimeIsStoredShownAndScheduledDaily() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Clicking the time label is what creates and shows the picker dialog, so mTimePicker is
        // only read after this click.
        settings.mNotificationTime.performClick();
        TimePickerDialog picker = settings.mTimePicker;
        // Setting 19:30 and pressing the positive button passes through the same listener a user
        // tap would. 19 in 24-hour time becomes "07:30 PM" on the label.
        picker.updateTime(19, 30);
        picker.onClick(picker, TimePickerDialog.BUTTON_POSITIVE);
        assertEquals("07:30 PM", settings.mNotificationTime.getText().toString());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(settings.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The trigger time is turned back into local hour and minute, so the check does not depend
        // on which day the alarm was scheduled for.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        assertEquals(NotificationReceiver.class.getName(),
                pending.getSavedIntent().getComponent().getClassName());

        // A second, separate activity instance only shows 07:30 PM if the picked time was stored
        // beyond the first instance.
        Settings reopened = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("07:30 PM", reopened.mNotificationTime.getText().toString());
    }

    @Test
    public void firedReminderPostsNotificationThatOpensHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty intent is enough here: the test expects the receiver to post notification id 1
        // whatever extras it gets.
        new NotificationReceiver().onReceive(context, new Intent());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Intent open = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(HomeScreen.class.getName(), open.getComponent().getClassName());
        assertEquals(context.getPackageName(), open.getComponent().getPackageName());
    }

    @Test
    public void goPremiumOpensItsScreen() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.mGoPremium).performClick();
        assertEquals(GoPremium.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formatTimeNoonAndMidnight() {
        // Hour 12 stays 12 with PM, and hour 0 shows as 12 with AM, not as 0 or 00.
        assertEquals("12:00 PM", Logger.formatTime(12, 0));
        assertEquals("12:05 AM", Logger.formatTime(0, 5));
    }
}
