/*
 * Shows a single overtime application and lets the viewer approve or reject it. onCreate registers
 * this activity as the callback, then requests the detail using the "applyId" extra with tp
 * "gs_overtime". showUserApplyFetched fills the views, adds one row per work period, and shows the
 * decision buttons only when needVerify is positive. A button tap sends the decision through
 * verifyUser, and a successful save arrives in showBeanLoaded, which hides the buttons. The
 * fetched userApply field is shared between the display step and the click handler.
 */
package com.elmera.staff.home4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrangeOvertimeCheckActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyFetchCallback, View.OnClickListener,BaseView.BeanLoadCallback {
    TextView tvName;
    TextView tvDocNum;
    TextView tvAttr;
    TextView tvStaffProperty /*员工属性*/;
    TextView tvDepartment;
    TextView tvPost;
    TextView tvWorkoverType/*加班类型*/;
    TextView tvHours;/*加班总时长*/
    /**
     * Set by showUserApplyFetched; onClick reads its application id, so a decision can only be
     * sent after a successful fetch.
     */
    UserApply userApply;
    /**
     * Used in two places: as "tp" in the detail request, and as the type argument to verifyUser.
     */
    String type="gs_overtime";
    @Override
    public String getTitleText() {
        return "加班申请";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overtime_apply;
    }

    /**
     * Converts the numeric overtime application id to a string with "" + id, because onCreate
     * reads it back with getStringExtra.
     */
    public static void start(Activity activity, String path, AppliesBean bean) {
        Intent intent = new Intent(activity, ArrangeOvertimeCheckActivity.class);
        intent.putExtra("applyId", "" + bean.gsOvertimeApplId);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }
    /**
     * Called from onCreate after super.onCreate and before the detail request is sent, so the
     * views are in place when showUserApplyFetched writes to them.
     */
    void bindViews() {
        tvName = findViewById(R.id.tv_name);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvStaffProperty = findViewById(R.id.tv_staff_property);
        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);
        tvWorkoverType = findViewById(R.id.tv_workover_type);
        tvHours = findViewById(R.id.tv_hours);

    }
    @Override
    public void showBeanLoaded(BaseBean bean) {
        // Only when handleSaveResult reports success are the approve and reject buttons hidden;
        // otherwise they stay visible so the user can try again.
        if (handleSaveResult(bean)) {
                findViewById(R.id.layout_edit).setVisibility(View.GONE);

        }
    }
    /**
     * Null or empty lists return early and leave the container untouched. Each item inflates one
     * read-only row, which is appended, so calling this twice adds the same rows twice.
     */
    void addWorkDates(List<ItemsBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }

        for (ItemsBean data : datas) {
            LinearLayout layoutDates = findViewById(R.id.layout_dates);
            // Inflated with a null parent and then attached through addView, so the container
            // supplies the layout params.
            LinearLayout layoutDate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date_no_delete, null);
            TextView tvStartTime =  layoutDate.findViewById(R.id.tv_start_time);
            TextView tv_reason_title =  layoutDate.findViewById(R.id.tv_reason_title);
            TextView tvEndTime =  layoutDate.findViewById(R.id.tv_end_time);
            TextView tvReason =  layoutDate.findViewById(R.id.tv_apply_vocation_reason);
            tvStartTime.setText(data.fr);
            tvEndTime.setText(data.to);
            tvReason.setText(data.reason);
            // The shared date-row layout is reused here, so the reason heading is overwritten with
            // the overtime wording.
            tv_reason_title.setText("加班事由");
            layoutDates.addView(layoutDate);
        }
    }
    @Override
    public void showUserApplyFetched(UserApplyRoot result) {
        // A non-200 errcode, or an errcode of 200 with a null userApply, leaves every view
        // unchanged.
        if (result.errcode == 200) {
            userApply = result.userApply;

            if (userApply == null) {
                return;
            }
            tvName.setText(userApply.username);
            tvDocNum.setText(userApply.docNum);
            tvAttr.setText(userApply.getAttr());
            tvStaffProperty.setText(userApply.getUserAttr());
            tvDepartment.setText(userApply.department);
            tvPost.setText(userApply.post);
            tvWorkoverType.setText(userApply.getOvertimeAttr());
            tvHours.setText(userApply.totalHours);
            // Example: needVerify 1 shows layout_edit and wires the buttons; needVerify 0 hides
            // it. Listeners are attached only in the visible branch, after userApply has been
            // assigned.
            if (userApply.needVerify > 0) {
                findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
                setConfirmListeners(this);
            }else {
                findViewById(R.id.layout_edit).setVisibility(View.GONE);
            }
            addWorkDates(userApply.items);
            bindVerifyProcess(R.id.layout_verify_process, userApply);
        }
    }

    @Override
    public void onClick(View v) {
        // The two branches build identical params and differ only in "verified": tv_no sends "2"
        // and tv_yes sends "1". Both post under type "gs_overtime".
        Map<String, String> params;
        int id = v.getId();
        if (id == R.id.tv_no) {
                params = getExtraParams();
                params.put("apply_id", "" + userApply.gsOvertimeApplId);
                params.put("verified", "2");//1同意，2驳回
                requestManager.verifyUser(type, params);
        } else if (id == R.id.tv_yes) {
                params = getExtraParams();
                params.put("apply_id", "" + userApply.gsOvertimeApplId);
                params.put("verified", "1");
                requestManager.verifyUser(type, params);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        // Both callbacks are assigned before fetchSingleApplyDetail, so the detail response and
        // any later verify result reach this screen.
        requestManager.verifyUserCallback = this;
        requestManager.singleApplyDetailCallback = this;

        Map<String, String> params = new HashMap<>();
        // May be null if the activity was started without the extra; start always supplies it.
        params.put("apply_id", getIntent().getStringExtra("applyId"));
        params.put("tp", type);
        requestManager.fetchSingleApplyDetail(params);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each field is cleared only if it still points here, so a newer screen that has already
        // taken it over keeps its registration.
        if (requestManager.verifyUserCallback == this) {
            requestManager.verifyUserCallback = null;
        }
        if (requestManager.singleApplyDetailCallback == this) {
            requestManager.singleApplyDetailCallback = null;
        }
    }

}
