/*
 * Form for a new leave application. The user picks a leave type from a dialog and adds date ranges
 * on ApplyVacationNewAddTimeActivity; each range comes back as a MyDateEvent, gets a removable row
 * and joins dateEvents. For types 1 and 2, the remaining balance is requested for the month of
 * currentEvent and shown by showAnnualLeave. Submitting checks that a type was chosen, sums the
 * hours of the ranges and posts them as JSON, and a successful save closes the screen. Two shared
 * requestManager slots are claimed in onCreate and released in onDestroy only while still held.
 */
package com.elmera.staff.home1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.AnnualLeave;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.MyDateEvent;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.staff.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity: 新增请假申请
 * 请假类型从对话框选择，时间段由 ApplyVacationNewAddTimeActivity 以 MyDateEvent 发送过来；
 * 有薪年假和调休假显示剩余额度（按第一个时间段的年月查询）
 */
public class ApplyVacationNewAddActivity extends EventBusViewBaseActivity
        implements View.OnClickListener, BaseView.AnnualLeaveCallback, BaseView.BeanMessageCallback {

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    TextView tvVacationType;
    TextView tvHours;
    /**
     * Holds one inflated row per range, in the order the ranges arrived.
     */
    LinearLayout layoutVacationDate;
    /**
     * One-based index into BaseBean.vocationArr, set by ApplyVacationTypeSelector.
     */
    int vacationType;
    /**
     * The range whose year and month the leave balance is asked for: the first one added.
     */
    MyDateEvent currentEvent;
    /**
     * Ranges in the order they were received. This list, not the rows, is what gets summed and
     * serialized on submit.
     */
    List<MyDateEvent> dateEvents = new ArrayList<>();

    /**
     * Asks for the remaining annual or compensatory leave of the current range's month.
     */
    void loadBreakoffHours() {
        // Only types 1 and 2 have a balance; any other type sends no request, and tvHours keeps
        // its last text. currentEvent must be set whenever this runs with those types, because its
        // month and year are read.
        if (vacationType == 1 || vacationType == 2) {
            Map<String, String> map = getExtraParams();
            map.put("month", currentEvent.month + "");
            map.put("year", currentEvent.year + "");
            requestManager.fetchAnnualLeave(map, vacationType);
        }
    }

    /**
     * The submit bar is offered only while at least one range exists.
     */
    void refreshEditVisibility() {
        if (dateEvents.size() > 0) {
            showView(R.id.layout_edit);
        } else {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    public void showAnnualLeave(AnnualLeave annualLeave, int type) {
        if (type == 1) {
            // Type 1 is counted in days (remain, all) and type 2 in hours (txRemain, txAll). With
            // remain 3 and all 5, the text reads 剩余3天 / 共5天.
            tvHours.setText("剩余" + annualLeave.remain + "天 / 共" + annualLeave.all + "天");
        } else {
            tvHours.setText("剩余" + annualLeave.txRemain + "小时 / 共" + annualLeave.txAll + "小时");
        }
    }

    /**
     * Runs after validation passes: sends the type, the ranges and their summed hours.
     */
    @Override
    public void onValidationPassed(Object o) {
        UserRoot ur = getCurrentUser();
        int totalHours = 0;
        for (MyDateEvent event : dateEvents) {
            // Each range's hours are summed as ints, so ranges of 8 and 4 hours give total_hours
            // "12".
            totalHours += event.computeHours().hours;
            // companyId is set before serialization, so each item in the JSON carries it.
            event.companyId = ur.user.info.companyId;
        }
        Map<String, String> params = new HashMap<>();
        params.put("vacation_type", "" + vacationType);
        // Gson serializes the whole event objects, so every field of MyDateEvent ends up in items.
        params.put("items", new Gson().toJson(dateEvents));
        params.put("total_hours", "" + totalHours);
        params.put("submited", "1");
        requestManager.submitVacationApply(params, "vacation");
    }

    @Override
    public void showBeanMessage(BaseBean bean, String tag) {
        if (handleSaveResult(bean)) {
            // On a successful save the screen closes; otherwise it stays open with the ranges
            // kept.
            finish();
        }
    }

    /**
     * Runs on the main thread for every posted MyDateEvent, so the row can be added to the layout
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDateEvent(MyDateEvent event) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date, null);
        ((TextView) view.findViewById(R.id.tv_start_time)).setText(event.startTime);
        ((TextView) view.findViewById(R.id.tv_end_time)).setText(event.endTime);
        ((TextView) view.findViewById(R.id.tv_apply_vocation_reason)).setText(event.reason);
        // The delete listener is given both the row and its event, so it can act on the layout and
        // on dateEvents.
        view.findViewById(R.id.tv_delete).setOnClickListener(new ApplyVacationRemoveDateListener(this, view, event));
        layoutVacationDate.addView(view);
        dateEvents.add(event);
        // The first range becomes current and triggers a balance fetch. Size 1 also covers a lone
        // range added after earlier ones were removed. For example: add A (current A, fetch), add
        // B (no fetch), remove both, then add C; size is 1, so current becomes C and the balance
        // is fetched again.
        if (currentEvent == null || dateEvents.size() == 1) {
            currentEvent = event;
            loadBreakoffHours();
        }
        // Called after adding, so the submit bar appears as soon as the first range exists.
        refreshEditVisibility();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_vacation_type) {
            String[] arr = BaseBean.vocationArr2;
            // The selector is given the same labels the dialog shows.
            showListDialog("请假类型", arr, new ApplyVacationTypeSelector(this, arr));
        } else if (id == R.id.tv_new_add) {
            startActivity(new Intent(this, ApplyVacationNewAddTimeActivity.class));
        } else if (id == R.id.tv_submit) {
            // Only the leave-type rule is registered, so at least one range is required only
            // because the submit bar is hidden while dateEvents is empty.
            validator.validate(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvVacationType = findViewById(R.id.tv_vacation_type);
        tvHours = findViewById(R.id.tv_hours);
        layoutVacationDate = findViewById(R.id.layout_vacation_date);
        findViewById(R.id.layout_vacation_type).setOnClickListener(this);
        findViewById(R.id.tv_new_add).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        validator.addItem(new ValidateItem(tvVacationType, new RequiredRule(), "请选择请假类型"));
        // Set once in onCreate, so another screen that later takes vacationDepApplyCallback also
        // takes this screen's save replies.
        requestManager.annualLeaveCallback = this;
        requestManager.vacationDepApplyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.annualLeaveCallback == this) {
            requestManager.annualLeaveCallback = null;
        }
        if (requestManager.vacationDepApplyCallback == this) {
            requestManager.vacationDepApplyCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_vacation_new_add;
    }

    @Override
    public String getTitleText() {
        return "请假申请";
    }
}
