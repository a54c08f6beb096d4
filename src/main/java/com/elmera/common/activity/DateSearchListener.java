/*
 * Takes a date from the picker, formats it as year-month-day with month and day padded to two
 * digits, and writes it to the activity's selectedDate field and its date text view. Cancelling
 * does nothing, so the earlier choice stays.
 */
package com.elmera.common.activity;

import com.elmera.common.picker.DateTimePickers;

class DateSearchListener implements DateTimePickers.DateSelectCallback {
    private final DateSearchRefreshListBaseViewActivity activity;

    DateSearchListener(DateSearchRefreshListBaseViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        java.lang.StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year).append("-");
        // Values below 10 get a leading zero, so a month of 5 becomes 05 while 12 stays 12.
        if(month < 10){
            stringBuilder.append("0" + month+"-");
        }else{
            stringBuilder.append(month+"-");
        }
        if(day < 10){
            stringBuilder.append("0"+day);
        }else{
            stringBuilder.append(day);
        }
        activity.selectedDate = stringBuilder.toString();
        activity.dateText.setText(activity.selectedDate);
    }

    @Override
    public void onCancel() {

    }
}
