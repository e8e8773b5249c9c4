/*
 * On click, opens a time picker set to the current hour and minute, which are stored on the
 * Settings screen. Picking a time saves it to PreferenceStore, shows it on screen and schedules a
 * reminder.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnofen.activity.Settings;

import java.util.Calendar;

import garnofen.com.ged.R;

public class ReminderTimeClickListener extends DebouncingOnClickListener {
	public final Settings settings;

	public ReminderTimeClickListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public void doClick(View v) {
		// The picker always starts at the current time, not at the saved reminder time.
		settings.mcal = Calendar.getInstance();
		settings.mSelectedHour = settings.mcal.get(Calendar.HOUR_OF_DAY);
		settings.mSelectedMinute = settings.mcal.get(Calendar.MINUTE);

		// The final false argument makes the dialog use 12-hour display instead of 24-hour.
		settings.mTimePicker = new TimePickerDialog(settings.context, R.style.DialogTheme,
				(view, hourOfDay, minute) -> {
					String notifTime = Logger.formatTime(hourOfDay, minute);
					PreferenceStore.getInstance(settings.context).putString("NotificationTime", notifTime);
					PreferenceStore.getInstance(settings.context).putInt("NotificationHour", hourOfDay);
					PreferenceStore.getInstance(settings.context).putInt("NotificationMinute", minute);
					// If no frequency was saved, "Daily" is used.
					String frequency = PreferenceStore.getInstance(settings.context).getString("ReminderFrequency", "Daily");
					settings.mNotificationTime.setText(notifTime);
					Logger.scheduleReminder(hourOfDay, minute, frequency, settings.context);
				}, settings.mSelectedHour, settings.mSelectedMinute, false);
		settings.mTimePicker.show();
	}

}
