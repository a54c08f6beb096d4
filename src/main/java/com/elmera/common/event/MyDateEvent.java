/*
 * Holds a time range, its length in hours and a reason, written by Gson under the shown JSON keys.
 * The transient date-time parts are skipped by Gson and used only by greaterThan and toString, so
 * they must be filled separately from the start and end strings.
 */
package com.elmera.common.event;

import com.google.gson.annotations.SerializedName;
import com.elmera.common.picker.DateTimePickers;

public class MyDateEvent {
    @SerializedName("company_id")
    public int companyId;
    @SerializedName("fr")
    public String startTime;
    @SerializedName("to")
    public String endTime;
    @SerializedName("hours")
    public  int hours;
    @SerializedName("reason")
    public  String reason;
    public transient int year;
    public transient int month;
    public transient int dayOfMonth;
    public transient int hourOfDay;
    public transient int minute;

    public MyDateEvent computeHours() {
        // The result of hoursBetween is cast to int; returning this lets the call be chained.
        hours = (int) DateTimePickers.hoursBetween(startTime, endTime);
        return this;
    }

    public boolean greaterThan(MyDateEvent event) {
        // compare field by field, from the most significant one down
        if (this.year != event.year) return this.year > event.year;
        if (this.month != event.month) return this.month > event.month;
        if (this.dayOfMonth != event.dayOfMonth) return this.dayOfMonth > event.dayOfMonth;
        if (this.hourOfDay != event.hourOfDay) return this.hourOfDay > event.hourOfDay;
        // Equal times fall through to here and give false, so the comparison is strict.
        return this.minute > event.minute;
    }

    @Override
    public String toString() {
        // Fields below 10 get a leading zero, so month 3 prints as 03; the year is printed
        // unpadded.
        return year + "-" + (month < 10 ? "0" + month : month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + " " + (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute);
    }
}
