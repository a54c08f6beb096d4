/*
 * Collects one overtime span and hands it to the overtime forms. For the start row,
 * StartDatePickListener leads on to StartTimePickListener. For the end row,
 * ApplyWorkOverTimePickerListener is used, and EndTimePickListener, built around it, fills
 * endTimeView. Both time steps write the picked value's text into their view and keep the
 * MyDateEvent as the view's tag. The three validator items added in onCreate cover both times and
 * the reason, and onValidationPassed then checks their order and posts the result.
 */
package com.elmera.staff.home1;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.event.MyDateEvent;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.staff.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity: 添加加班信息
 * 点击开始时间或结束时间先显示日期选择器，选择日期后再弹出时间选择器，
 * 保存时结束时间必须大于开始时间，结果以 MyDateEvent 发送
 */
public class ApplyWorkOverNewAddTimeActivity
        extends ViewBaseActivity
        implements View.OnClickListener {
    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    LinearLayout startTimeLayout;
    TextView startTimeView;

    LinearLayout endTimeLayout;
    TextView endTimeView;

    EditText reasonEdit;

    TextView saveView;


    @Override
    public void onValidationPassed(Object o) {
        String startTime = startTimeView.getText().toString();
        String endTime = endTimeView.getText().toString();
        // compareTo compares the two texts character by character, and a result of 0 or more is
        // rejected. For example, identical start and end texts give 0 and show the toast, and the
        // screen stays open.
        if (startTime.compareTo(endTime) > -1) {
            Toast.makeText(this, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // finish() only schedules the close, so the lines below still run and the event is posted.
        finish();
        String reason = reasonEdit.getText().toString();
        MyDateEvent event = new MyDateEvent();
        event.startTime = startTime;
        event.endTime = endTime;
        event.reason = reason;
        // Only the two texts and the reason are filled in; the date parts kept in the views' tags
        // are not copied. The myDateEvent handlers of the two overtime forms take this event type.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_start_time: {
                DateTimePickers.showDatePicker(this, "日期选择", new StartDatePickListener(this));
                break;
            }
            case R.id.layout_end_time: {
                DateTimePickers.showDatePicker(this, "日期选择", new ApplyWorkOverTimePickerListener(this));
                break;
            }
            case R.id.tv_save: {
                validator.validate(this);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimeLayout = findViewById(R.id.layout_start_time);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeLayout = findViewById(R.id.layout_end_time);
        endTimeView = findViewById(R.id.tv_end_time);
        reasonEdit = findViewById(R.id.et_apply_workover_reason);
        saveView = findViewById(R.id.tv_save);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        saveView.setOnClickListener(this);
        // The start and end views get their hints from string resources, while the reason's
        // message is given as literal text.
        validator.addItem(new ValidateItem(startTimeView, new RequiredRule(), R.string.input_start_time_hint));
        validator.addItem(new ValidateItem(endTimeView, new RequiredRule(), R.string.input_end_time_hint));
        validator.addItem(new ValidateItem(reasonEdit, new RequiredRule(), "请输入加班事由"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_work_over_new_add_time;
    }

    @Override
    public String getTitleText() {
        return "添加加班信息";
    }
}
