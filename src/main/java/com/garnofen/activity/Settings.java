/*
 * Settings screen: shows the saved "NotificationTime" value in its text view when there is one,
 * and gives clicks on that view and on the Go Premium control to listeners built with this
 * activity.
 */
package com.garnofen.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;

import garnofen.com.ged.R;

import unnamed.GoPremiumClickListener;
import unnamed.PreferenceStore;
import unnamed.ReminderTimeClickListener;

public class Settings extends Activity {
    /**
     * Public state; onCreate sets only context and mNotificationTime, and the other fields keep
     * their Java defaults here.
     */
    public Calendar mcal;
    public int mSelectedHour;
    public int mSelectedMinute;
    public Context context;
    public TimePickerDialog mTimePicker;
    public TextView mNotificationTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        context = this;
        mNotificationTime = findViewById(R.id.mNotificationTime);
        String time = PreferenceStore.getInstance(this).getString("NotificationTime", null);
        // Null means no time is saved yet, so the layout's own text stays.
        if (time != null) {
            mNotificationTime.setText(time);
        }
        mNotificationTime.setOnClickListener(new ReminderTimeClickListener(this));
        findViewById(R.id.mGoPremium).setOnClickListener(new GoPremiumClickListener(this));
    }
}
