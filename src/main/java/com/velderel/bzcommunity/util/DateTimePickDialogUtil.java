/*
 * Chains two platform dialogs around one Calendar: the date picker's choice is set on it, then a
 * 24-hour time picker opens on the same Calendar, and its choice, formatted, replaces the
 * EditText's text. Cancelling either dialog leaves the field unchanged.
 */
package com.velderel.bzcommunity.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date, then a time, and writes them as "yyyy-MM-dd HH:mm" into an EditText.
 */
public class DateTimePickDialogUtil {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Activity activity;
    private final String initDateTime;

    /**
     * initDateTime seeds the pickers; null or unparsable text starts them at now.
     */
    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public void dateTimePicKDialog(final EditText inputDate) {
        // A new Calendar on each call, so the pickers start from initDateTime or now, not from an
        // earlier pick.
        final Calendar calendar = Calendar.getInstance();
        if (initDateTime != null) {
            try {
                calendar.setTime(format.parse(initDateTime));
            } catch (ParseException ignored) {
            }
        }
        new DatePickerDialog(activity, (datePicker, year, month, day) -> {
            // The picker gives a zero-based month, as Calendar expects; hour and minute keep their
            // seeded values for the time picker.
            calendar.set(year, month, day);
            new TimePickerDialog(activity, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                inputDate.setText(format.format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
