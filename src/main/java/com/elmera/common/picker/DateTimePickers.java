/*
 * Static helpers that show Android date and time picker dialogs wired to this package's listener
 * classes, plus small date arithmetic and formatting. showDatePicker and showTimePicker build the
 * dialog, attach a set listener and a cancel listener that both forward to one caller callback,
 * apply a non-empty title, show the dialog and return it. Months cross this API one-based:
 * showDatePicker subtracts one for the dialog and DatePickerListener adds it back.
 * hidePickerFields can then hide one spinner of a returned date dialog.
 */
package com.elmera.common.picker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimePickers {
    /**
     * Calendar.MONTH is zero-based, so the third month of the year gives 2 and this returns 3.
     */
    public static int currentMonth() {
        return 1 + Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Parses both strings as "yyyy-MM-dd HH:mm" and returns the absolute gap in whole hours; if
     * either fails to parse it prints the trace and returns 0, the same as a gap under one hour.
     */
    public static long hoursBetween(String date1, String date2) {
        SimpleDateFormat simpleDateFormat;
        Date firstDate;
        Date secondDate;
        long millis;
        long otherMillis;
        long noHours;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        noHours = 0;
        try {
            firstDate = simpleDateFormat.parse(date1);
            secondDate = simpleDateFormat.parse(date2);
            millis = firstDate.getTime();
            otherMillis = secondDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return noHours;
        }
        // Taking the larger minus the smaller makes the argument order irrelevant.
        if(millis < otherMillis){
            millis=otherMillis-millis;
        }else{
            millis=millis-otherMillis;
        }
        // Integer division truncates: a gap of 90 minutes is 5,400,000 ms, and 5,400,000 /
        // 3,600,000 gives 1.
        return millis / DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * month is one-based and is lowered by one for the dialog. The dialog is shown before it is
     * returned, so later changes such as hideYearPicker act on a visible dialog.
     */
    public static DatePickerDialog showDatePicker(Context context, int theme, String title, int year, int month, int day, DateSelectCallback listener) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme, new DatePickerListener(listener), year, month - 1, day);
        datePickerDialog.setOnCancelListener(new DatePickerCancelListener(listener));
        if (!TextUtils.isEmpty(title)) {
            datePickerDialog.setTitle(title);
        }
        datePickerDialog.show();
        return datePickerDialog;
    }

    public static DatePickerDialog showDatePicker(Context context, String title, DateSelectCallback listener) {
        Calendar now = Calendar.getInstance();
        // One is added to the zero-based month because the overload above subtracts it again.
        return showDatePicker(context, AlertDialog.THEME_HOLO_LIGHT, title, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), listener);
    }

    public static TimePickerDialog showTimePicker(Context context, int theme, String title, int hour, int minute, boolean is24HourView, TimeSelectCallback listener) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, theme, new TimePickerListener(listener), hour, minute, is24HourView);
        timePickerDialog.setOnCancelListener(new TimePickerCancelListener(listener));
        if (!TextUtils.isEmpty(title)) {
            timePickerDialog.setTitle(title);
        }
        timePickerDialog.show();
        return timePickerDialog;
    }

    /**
     * Opens at 12:00 in 24-hour view with the holo light theme.
     */
    public static TimePickerDialog showTimePicker(Context context, String title, TimeSelectCallback listener) {
        return showTimePicker(context, AlertDialog.THEME_HOLO_LIGHT, title, 12, 0, true, listener);
    }

    /**
     * Pads month and day below 10 with one leading zero; the year is appended as is, so month 3
     * and day 14 give "-03-14" after the year.
     */
    public static String formatDate(int year, int month, int day) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(year).append("-")
                .append(month < 10 ? ("0" + month) : month).append("-")
                .append(day < 10 ? ("0" + day) : day);
        return stringBuffer.toString();
    }

    /**
     * Passes field 1, which hides the spinner whose maximum is above 252.
     */
    public static void hideYearPicker(DatePickerDialog datePickerDialog) {
        hidePickerFields(datePickerDialog, 1);
    }

    /**
     * Assumes the date picker's first child's first child holds three NumberPickers as its first
     * three children, as in spinner mode; any cast, null or index failure is caught and printed,
     * leaving every spinner visible.
     */
    public static void hidePickerFields(DatePickerDialog datePickerDialog, int field) {
        try {
            DatePicker datePicker = datePickerDialog.getDatePicker();
            NumberPicker numberPicker = (NumberPicker) ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(0);
            NumberPicker numberPicker2 = (NumberPicker) ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(1);
            NumberPicker numberPicker3 = (NumberPicker) ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2);
            int maxValue = numberPicker.getMaxValue();
            int maxValue2 = numberPicker2.getMaxValue();
            int maxValue3 = numberPicker3.getMaxValue();
            // The spinners are told apart by their maximum: above 252 is the year, between 25 and 252 the day
            if (field == 1) {
                if (maxValue > 252) {
                    numberPicker.setVisibility(View.GONE);
                } else if (maxValue2 > 252) {
                    numberPicker2.setVisibility(View.GONE);
                } else if (maxValue3 > 252) {
                    numberPicker3.setVisibility(View.GONE);
                }
            } else if (field == 2) {
                if (maxValue > 25 && maxValue < 252) {
                    numberPicker.setVisibility(View.GONE);
                } else if (maxValue2 > 25 && maxValue2 < 252) {
                    numberPicker2.setVisibility(View.GONE);
                } else if (maxValue3 > 25 && maxValue3 < 252) {
                    numberPicker3.setVisibility(View.GONE);
                }
            } else if (field == 3) {
                if (maxValue > 252) {
                    numberPicker.setVisibility(View.GONE);
                } else if (maxValue2 > 25 && maxValue2 < 252) {
                    numberPicker2.setVisibility(View.GONE);
                } else if (maxValue3 > 25 && maxValue3 < 252) {
                    numberPicker3.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Receives the month one-based, as converted by DatePickerListener; onCancel runs when the
     * dialog is cancelled rather than set.
     */
    public interface DateSelectCallback {
        void onDateSelected(int year, int month, int day);

        void onCancel();
    }

    /**
     * Receives the hour and minute as the time picker reports them; onCancel runs when the dialog
     * is cancelled rather than set.
     */
    public interface TimeSelectCallback {
        void onTimeSelected(int hour, int minute);

        void onCancel();
    }
}
