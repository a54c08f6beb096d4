/*
 * Collects one leave range: the start and end times and a reason. Saving runs three required-field
 * rules, then rejects an end that is not after the start. Otherwise it closes the screen and posts
 * the range as a MyDateEvent, which ApplyVacationNewAddActivity receives.
 */
package com.elmera.staff.home1;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
 * Activity: 添加请假信息
 * 点击开始时间或结束时间先显示日期选择器，选择日期后再弹出时间选择器，
 * 保存时结束时间必须大于开始时间，结果以 MyDateEvent 发送
 */
public class ApplyVacationNewAddTimeActivity extends ViewBaseActivity implements View.OnClickListener {

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    TextView tvStartTime;
    TextView tvEndTime;
    EditText etReason;

    /**
     * Runs after the required rules pass. The posted event keeps the start's date parts (from the
     * start view's tag), which the new-add screen reads for the leave balance month.
     */
    @Override
    public void onValidationPassed(Object o) {
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        // compareTo is lexicographic, so this matches time order only when both texts share one
        // fixed-width format. Equal texts give 0 and are rejected, as is any start that sorts
        // after its end.
        if (startTime.compareTo(endTime) > -1) {
            Toast.makeText(this, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // finish() only schedules the close, so the lines after it still run and the event is
        // still posted.
        finish();
        // The start view's tag must hold a MyDateEvent by now, otherwise this cast or the writes
        // below throw. The same object is reused, with its texts filled in here.
        MyDateEvent event = (MyDateEvent) tvStartTime.getTag();
        event.startTime = startTime;
        event.endTime = endTime;
        event.reason = etReason.getText().toString();
        EventBus.getDefault().post(event);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_start_time) {
            DateTimePickers.showDatePicker(this, "日期选择", new ApplyVacationStartTimeListener(this));
        } else if (id == R.id.layout_end_time) {
            DateTimePickers.showDatePicker(this, "日期选择", new ApplyVacationEndTimeListener(this));
        } else if (id == R.id.tv_save) {
            validator.validate(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        etReason = findViewById(R.id.et_apply_vocation_reason);
        ((TextView) findViewById(R.id.tv_reason_title)).setText("请假事由");
        findViewById(R.id.layout_start_time).setOnClickListener(this);
        findViewById(R.id.layout_end_time).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        // The rules check the displayed text, so a time counts as chosen once its TextView shows a
        // value.
        validator.addItem(new ValidateItem(tvStartTime, new RequiredRule(), R.string.input_start_time_hint));
        validator.addItem(new ValidateItem(tvEndTime, new RequiredRule(), R.string.input_end_time_hint));
        validator.addItem(new ValidateItem(etReason, new RequiredRule(), "请输入请假事由"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_add;
    }

    @Override
    public String getTitleText() {
        return "添加请假信息";
    }
}
