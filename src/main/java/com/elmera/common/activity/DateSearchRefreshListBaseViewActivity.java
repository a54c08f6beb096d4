/*
 * List screen whose search input is a date chosen from a picker. onCreate binds the search views,
 * sets the date mode from getDefaultDateMode and opens the matching picker at once. Date changes
 * delivered to onDateChanged are formatted into selectedDate and shown in dateText. Auto refresh
 * is off, and loadData and search do nothing here, so subclasses decide when and how to query.
 */
package com.elmera.common.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.R;
import com.elmera.common.api.RequestManager;
import com.elmera.common.picker.DateTimePickers;

public abstract class DateSearchRefreshListBaseViewActivity<T> extends RefreshListViewBaseActivity<T> implements DatePicker.OnDateChangedListener{
    protected TextView dateText;
    protected ListView listView2;
    protected String selectedDate;
    protected RequestManager apiManager;
    /**
     * Chooses both which picker showSearchPicker opens and how onDateChanged formats the date.
     */
    private DateMode dateMode;
    public enum DateMode {
        MonthDay,
        Month,
        YearMonthDay
    }

    private View.OnClickListener clickListener = new DateSearchClickListener(this);

    void showSearchPicker() {
        // MonthDay opens the date dialog with its year column hidden, Month a list of twelve month
        // labels, and YearMonthDay the full date dialog; a null mode opens nothing.
        if (dateMode == DateMode.MonthDay) {
            DatePickerDialog datePicker = DateTimePickers.showDatePicker(this, "日期选择",
                    new DateSearchDateListener(this));
            DateTimePickers.hideYearPicker(datePicker);
        } else if (dateMode == DateMode.Month) {
            String[] items = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月",
                    "11月", "12月"};
            showListDialog("年月选择", items, new OptionPickerListener(this, items));
        } else if (dateMode == DateMode.YearMonthDay) {
            DateTimePickers.showDatePicker(this, "日期选择",
                    new DateSearchListener(this));
        }
    }

    @Override
    protected boolean isAutoRefresh() {
        return false;
    }

    protected DateMode getDefaultDateMode() {
        return DateMode.YearMonthDay;
    }

    protected boolean useDefaultDateMode() {
        return true;
    }

    @Override
    public void loadData() {

    }

    protected void search(String keyword) {

    }

    /**
     * Returns true after a short toast for null or blank input, so callers stop when it returns
     * true.
     */
    protected boolean checkKeywordEmpty(String keyword) {
        if (keyword == null || "".equals(keyword.trim())) {
            Toast.makeText(this, "请输入日期", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateText =  findViewById( R.id.tv_search_txt);
        listView2 =  findViewById(R.id.list_view);
        findViewById( R.id.tv_search).setOnClickListener(clickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_search_txt).setOnClickListener(clickListener);

        apiManager = RequestManager.getInstance();
        if (useDefaultDateMode()) {
            dateMode = DateMode.YearMonthDay;
        }
        dateMode = getDefaultDateMode();
        showSearchPicker();

    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        if (dateMode == DateMode.MonthDay || dateMode == DateMode.YearMonthDay) {
            StringBuilder result = new StringBuilder();
            result.append(year).append("-");
            // Month and day are padded to two digits, e.g. month 3 and day 7 give "<year>-03-07";
            // the month is written as received.
            if (month < 10) {
                result.append("0").append(month);
            } else {
                result.append(month);
            }
            result.append("-");
            if (dayOfMonth < 10) {
                result.append("0").append(dayOfMonth);
            } else {
                result.append(dayOfMonth);
            }
            selectedDate = result.toString();
        } else if (dateMode == DateMode.Month) {
            if (month < 10) {
                selectedDate = "0" + month;
            } else {
                selectedDate = "" + month;
            }
        }

        // Runs for every mode; if no branch matched, the previous selectedDate is shown again.
        dateText.setText(selectedDate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_search_refresh_list_base_view;
    }
}
