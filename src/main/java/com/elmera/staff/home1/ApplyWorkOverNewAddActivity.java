/*
 * Form for creating a new overtime application. onCreate fills the applicant rows from the current
 * user, makes the type row required, and registers as requestManager.overtimeCallback. The new-add
 * button opens ApplyWorkOverNewAddTimeActivity, and each MyDateEvent that comes back in
 * myDateEvent becomes a deletable row and an entry in events. Submitting validates, stamps each
 * row with the user's companyId, and sends the rows, time_type and submited "1" through
 * requestManager.submitOvertimeApply. The reply comes back through showApplyRemoved, and a
 * successful save closes the form.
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
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.User;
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

public class ApplyWorkOverNewAddActivity
        extends EventBusViewBaseActivity
        implements View.OnClickListener,
        BaseView.ApplyRemoveCallback {
    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    TextView nameView;
    TextView certificateNumberView;
    TextView certificatePropertyView;
    TextView userAttrView;
    TextView departmentView;
    TextView postView;
    TextView entryDateView;
    TextView newAddView;
    TextView workoverTypeView;
    LinearLayout dateLayout;
    TextView submitView;
    /**
     * Sent as "time_type" in onValidationPassed; as an int it is 0 until it is assigned.
     */
    int timeType;

    /**
     * Spans in the order they were added; Gson serialises this list as the "items" parameter.
     */
    List<MyDateEvent> events = new ArrayList<>();

    /**
     * Returns at the first missing level and leaves the rows empty. The type rule is then never
     * added, so validation no longer requires a type.
     */
    void showCurrentUserInfo() {
        UserRoot ur = getCurrentUser();
        if (ur == null) return;
        User user = ur.user;
        if (user == null) return;
        User.InfoBean info = user.info;
        if (info == null) return;
        nameView.setText(info.userName);
        departmentView.setText(info.department);
        entryDateView.setText(info.entryDate);
        certificateNumberView.setText(info.docNum);
        certificatePropertyView.setText(info.getType());
        userAttrView.setText(info.getUserArr());
        postView.setText(info.post);
        validator.addItem(new ValidateItem(workoverTypeView, new RequiredRule(), R.string.input_workover_type));
    }

    @Override
    public void onValidationPassed(Object o) {
        UserRoot ur = this.getCurrentUser();
        // With no user info nothing is sent and the form stays open.
        if (ur == null || ur.user == null || ur.user.info == null) return;
        for (MyDateEvent event : this.events) {
            int totalHours = event.computeHours().hours;
            // Stamps every row with the user's companyId, so each serialised item carries it.
            event.companyId = ur.user.info.companyId;
        }
        Gson gson = new Gson();
        String listString = gson.toJson(this.events);
        Map<String, String> params = new HashMap<>();
        params.put("items", listString);
        params.put("time_type", "" + this.timeType);
        // This form only submits and has no save-as-draft button, so submited is always "1".
        params.put("submited", "1");
        this.requestManager.submitOvertimeApply(params);
    }

    @Override
    public void showApplyRemoved(Apply apply) {
        // The form closes only when handleSaveResult accepts the reply.
        if (handleSaveResult(apply)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDateEvent(MyDateEvent event) {
        // Uses the overtime row layout, whose reason view is tv_reason.
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_overtime_date, null);
        TextView startTimeView = view.findViewById(R.id.tv_start_time);
        TextView endTimeView = view.findViewById(R.id.tv_end_time);
        TextView reasonView = view.findViewById(R.id.tv_reason);
        // DateRowRemover gets the row view and its event.
        view.findViewById(R.id.tv_delete).setOnClickListener(new DateRowRemover(this, view, event));
        startTimeView.setText(event.startTime);
        endTimeView.setText(event.endTime);
        reasonView.setText(event.reason);
        dateLayout.addView(view);
        this.events.add(event);
        updateEditVisibility();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new_add: {
                Intent intent = new Intent(this, ApplyWorkOverNewAddTimeActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layout_workover_type: {
                String[] overtimeArr = BaseBean.overtimeArr2;
                showListDialog("加班类别", overtimeArr, new ApplyWorkOverTypeSelector(this, overtimeArr, true));
                break;
            }
            case R.id.tv_submit: {
                validator.validate(this);
                break;
            }
        }
    }

    /**
     * Zero rows hide the edit area, and one or more rows show it.
     */
    final void updateEditVisibility() {
        if (events.size() > 0) {
            showView(R.id.layout_edit);
        } else {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitView = findViewById(R.id.tv_submit);
        dateLayout = findViewById(R.id.layout_workover_date);
        nameView = findViewById(R.id.tv_name);
        certificateNumberView = findViewById(R.id.tv_certificate_number);
        certificatePropertyView = findViewById(R.id.tv_certificate_property);
        userAttrView = findViewById(R.id.tv_user_attr);
        departmentView = findViewById(R.id.tv_department);
        postView = findViewById(R.id.tv_post);
        entryDateView = findViewById(R.id.tv_entry_date);
        newAddView = findViewById(R.id.tv_new_add);
        workoverTypeView = findViewById(R.id.tv_workover_type);
        newAddView.setOnClickListener(this);
        findViewById(R.id.layout_workover_type).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // Called after all views are bound, because it writes into them and adds a validator item
        // for workoverTypeView.
        showCurrentUserInfo();
        // Registered in onCreate, and onDestroy clears the slot only if it still points here, so a
        // later registration by another screen stays.
        requestManager.overtimeCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.overtimeCallback == this) {
            requestManager.overtimeCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_work_over_new_add;
    }

    @Override
    public String getTitleText() {
        return "加班申请";
    }
}
