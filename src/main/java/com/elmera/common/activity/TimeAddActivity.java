/*
 * Form for entering a start date, an end date and a reason. Tapping a date row opens a date
 * picker, and its listener fills the matching text view. Save runs the validator, which requires
 * all three fields. onValidationPassed then checks the order of the dates, finishes the screen and
 * posts a MyDateEvent carrying the three values.
 */
package com.elmera.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.R;
import com.elmera.common.ViewBaseActivity;
import com.elmera.common.event.MyDateEvent;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;

import org.greenrobot.eventbus.EventBus;

public class TimeAddActivity extends ViewBaseActivity implements View.OnClickListener {


    LinearLayout startTimeLayout;
    TextView startTimeView;
    LinearLayout endTimeLayout;
    TextView endTimeView;
    EditText reasonInput;
    TextView reasonTitleView;
    TextView saveButton;

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    protected String getReasonTitle() {
        return "休假事由";
    }

    @Override
    public void onValidationPassed(Object bean) {
        String s = startTimeView.getText().toString();
        String e = endTimeView.getText().toString();
        // The dates are compared as plain strings, so the check follows date order when both texts
        // share a fixed-width year-month-day form. Equal values are rejected too, because
        // compareTo > -1 includes 0.
        if (s.compareTo(e) > -1) {
            Toast.makeText(this, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // finish only schedules the activity's destruction, so the reason view can still be read
        // after it and the event is posted with all three values.
        finish();
        String reason = reasonInput.getText().toString();
        MyDateEvent myDateEvent = new MyDateEvent();
        myDateEvent.startTime = s;
        myDateEvent.endTime = e;
        myDateEvent.reason = reason;
        EventBus.getDefault().post(myDateEvent);
    }


    @Override
    public String getTitleText() {
        return "添加加班信息";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_start_time) {
            setTime(startTimeView);
        } else if (id == R.id.layout_end_time) {
            setTime(endTimeView);
        } else if (id == R.id.tv_save) {
            validator.validate(this);
        }
    }

    private void setTime(final TextView view) {
        // The start row and end row get different listener classes, chosen by comparing the view
        // reference. Any view other than startTimeView gets the end listener.
        DateTimePickers.DateSelectCallback callback = (view == startTimeView) ? new StartDatePickListener(this) : new EndDatePickListener(this);
        DateTimePickers.showDatePicker(this, "日期选择", callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTimeLayout = findViewById(R.id.layout_start_time);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeLayout = findViewById(R.id.layout_end_time);
        endTimeView = findViewById(R.id.tv_end_time);
        reasonInput = findViewById(R.id.et_apply_vocation_reason);
        reasonTitleView = findViewById(R.id.tv_reason_title);
        // The reason title also builds the third validation prompt, which by default reads
        // "请输入休假事由".
        if (getReasonTitle() != null) reasonTitleView.setText(getReasonTitle());
        saveButton = findViewById(R.id.tv_save);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Each of the three fields must be filled in. The start and end prompts come from string
        // resources, while the reason prompt is built from getReasonTitle.
        validator.addItem(new ValidateItem(startTimeView, new RequiredRule(), R.string.input_start_time_hint));
        validator.addItem(new ValidateItem(endTimeView, new RequiredRule(), R.string.input_end_time_hint));
        validator.addItem(new ValidateItem(reasonInput, new RequiredRule(), "请输入" + getReasonTitle()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_add;
    }
}
