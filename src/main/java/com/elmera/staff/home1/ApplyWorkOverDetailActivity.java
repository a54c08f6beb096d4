/*
 * Shows one stored overtime application and lets the user add time spans to it and send them.
 * onCreate binds the views, fills the applicant rows from the current user, and registers the two
 * request callbacks. It then asks for the application whose id came in as "applyId".
 * showUserApplyFetched fills in the type, the stored spans and the verify process, and decides
 * whether the edit area shows. Spans posted as MyDateEvent arrive in myDateEvent, where they
 * become deletable rows and entries in events. Submit or save validates the type and sends those
 * entries with their summed hours through requestManager.saveOvertimeApply.
 */
package com.elmera.staff.home1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elmera.common.activity.VerifyProcessEventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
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
 * Activity: 加班详情
 * 显示申请人信息和已添加的加班时间段，新增的加班时间加入列表，
 * 提交或保存时计算总加班时长
 */
public class ApplyWorkOverDetailActivity
        extends VerifyProcessEventBusViewBaseActivity implements
        View.OnClickListener,
        BaseView.BeanEditCallback,
        BaseView.UserApplyFetchCallback {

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
    TextView workoverTypeView;
    LinearLayout dateLayout;
    TextView submitView;
    TextView saveView;
    /**
     * Taken from the current user's info in showCurrentUserInfo. It stays 0 if that info is missing.
     */
    int userInfoId;

    /**
     * Holds only the spans added on this screen, in the order they arrived. The spans loaded from
     * the server are never put here, so onValidationPassed sends only these.
     */
    List<MyDateEvent> events = new ArrayList<>();

    /**
     * Returns at the first missing level (user root, user, info) and leaves the views empty. In
     * that case the required rule for the type row is never added, so validation does not check
     * the type.
     */
    void showCurrentUserInfo() {
        UserRoot ur = this.getCurrentUser();
        if (ur == null) return;
        User user = ur.user;
        if (user == null) return;
        User.InfoBean info = user.info;
        if (info == null) return;
        userInfoId = info.userInfoId;
        nameView.setText(info.userName);
        departmentView.setText(info.department);
        entryDateView.setText(info.entryDate);
        certificateNumberView.setText(info.docNum);
        certificatePropertyView.setText(info.getType());
        userAttrView.setText(info.getUserArr());
        postView.setText(info.post);
        validator.addItem(new ValidateItem(workoverTypeView, new RequiredRule(), R.string.input_workover_type));
    }

    /**
     * Only the submit button follows the row count; the save button is not touched here. For
     * example, one added row shows submit, and zero rows hide it.
     */
    final void updateSubmitVisibility() {
        if (events.size() > 0) {
            submitView.setVisibility(View.VISIBLE);
        } else {
            submitView.setVisibility(View.GONE);
        }
    }

    /**
     * onClick passes "1" for submit and "0" for save to validator.validate. The object that
     * arrives here is sent as "submited".
     */
    @Override
    public void onValidationPassed(Object o) {
        UserRoot ur = this.getCurrentUser();
        // Without user info nothing is sent, since both the companyId and the request depend on
        // it.
        if (ur == null || ur.user == null || ur.user.info == null) return;
        int totalHours = 0;
        for (MyDateEvent event : this.events) {
            // The hours are summed over the added rows. For example, rows whose computeHours
            // reports 3 and 2 send total_hours "5"; with no rows it stays 0.
            totalHours += event.computeHours().hours;
            // Every row is stamped with the user's companyId before serialising, so each JSON item
            // carries it.
            event.companyId = ur.user.info.companyId;
        }
        Gson gson = new Gson();
        String listString = gson.toJson(this.events);
        Map<String, String> params = new HashMap<>();
        params.put("items", listString);
        params.put("total_hours", "" + totalHours);
        // The loaded application's type, or the one picked on the type row.
        params.put("workover_type", "" + this.workoverType);
        params.put("submited", "" + o.toString());
        this.requestManager.saveOvertimeApply(params);
    }

    @Override
    public void showBeanEdited(BaseBean bean) {
        // The screen closes only when handleSaveResult accepts the reply.
        if (handleSaveResult(bean)) {
            finish();
        }
    }

    /**
     * Filled from the loaded application's timeType in showUserApplyFetched; as an int it is 0
     * until then.
     */
    int workoverType;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_workover_type: {
                String[] overtimeArr = BaseBean.overtimeArr2;
                showListDialog("加班类别", overtimeArr, new ApplyWorkOverDetailTypeSelector(this, overtimeArr, true));
                break;
            }
            case R.id.tv_submit: {
                validator.validate(this, "1");
                break;
            }
            case R.id.tv_save: {
                validator.validate(this, "0");
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveView = findViewById(R.id.tv_save);
        submitView = findViewById(R.id.tv_submit);
        dateLayout = findViewById(R.id.layout_workover_date);
        nameView = findViewById(R.id.tv_name);
        certificateNumberView = findViewById(R.id.tv_certificate_number);
        certificatePropertyView = findViewById(R.id.tv_certificate_property);
        userAttrView = findViewById(R.id.tv_user_attr);
        departmentView = findViewById(R.id.tv_department);
        postView = findViewById(R.id.tv_post);
        entryDateView = findViewById(R.id.tv_entry_date);
        workoverTypeView = findViewById(R.id.tv_workover_type);
        // Views are bound first because showCurrentUserInfo writes into them.
        findViewById(R.id.layout_workover_type).setOnClickListener(this);
        submitView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        // Both callbacks are set before fetchSingleApplyDetail is called, so its reply can reach
        // showUserApplyFetched.
        requestManager.saveOvertimeCallback = this;
        requestManager.singleApplyDetailCallback = this;
        showCurrentUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("tp", "overtime");
        // The key "tp" set to "overtime" selects the kind of application; the id is the text extra
        // put there by the list and search screens.
        params.put("apply_id", getIntent().getStringExtra("applyId"));
        requestManager.fetchSingleApplyDetail(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each slot is cleared only if it still points at this screen.
        if (requestManager.saveOvertimeCallback == this) {
            requestManager.saveOvertimeCallback = null;
        }
        if (requestManager.annualLeaveCallback == this) {
            requestManager.annualLeaveCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_work_over_detail;
    }

    @Override
    public String getTitleText() {
        return "加班申请";
    }


    /**
     * Runs on the main thread because it inflates and adds views. Each event adds one row to
     * dateLayout and one entry to events, and then updates the submit button's visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDateEvent(MyDateEvent event) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date, null);
        TextView startTimeView = view.findViewById(R.id.tv_start_time);
        TextView endTimeView = view.findViewById(R.id.tv_end_time);
        TextView reasonView = view.findViewById(R.id.tv_apply_vocation_reason);
        // The delete listener gets both the row view and its event.
        view.findViewById(R.id.tv_delete).setOnClickListener(new ApplyWorkOverRemoveDateListener(this, view, event));
        startTimeView.setText(event.startTime);
        endTimeView.setText(event.endTime);
        reasonView.setText(event.reason);
        dateLayout.addView(view);
        this.events.add(event);
        updateSubmitVisibility();
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot root) {
        // Only errcode 200 updates the screen; any other code leaves it as it is.
        if (root.errcode == 200) {
            UserApply apply = root.userApply;
            // showBottomBtn on the loaded application decides whether the edit area shows.
            if (apply.showBottomBtn()) {
                findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_edit).setVisibility(View.GONE);
            }
            this.workoverTypeView.setText(apply.getOvertimeAttr());
            // This is also the value onValidationPassed sends as workover_type unless another type
            // is picked.
            this.workoverType = apply.timeType;

            List<ItemsBean> items = apply.items;
            if (items == null || items.isEmpty()) {
                return;
            }
            // Loaded spans go into layout_dates using a layout with no delete button, and they are
            // not added to events.
            for (ItemsBean item : items) {
                LinearLayout dateLayout = findViewById(R.id.layout_dates);
                LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date_no_delete, null);
                TextView startTimeView = view.findViewById(R.id.tv_start_time);
                TextView endTimeView = view.findViewById(R.id.tv_end_time);
                TextView reasonView = view.findViewById(R.id.tv_apply_vocation_reason);
                startTimeView.setText(item.fr);
                endTimeView.setText(item.to);
                reasonView.setText(item.reason);
                dateLayout.addView(view);
            }
            bindVerifyProcess(R.id.layout_verify_process, apply);
        }
    }
}
