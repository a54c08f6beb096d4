/*
 * Loads the latest contract apply and lets the user agree to it. onCreate sets this activity as
 * both latestContractCallback and verifyUserCallback, starts fetchLatestContract, then binds the
 * views. showUserApplySaved stores the apply and reveals layout_edit. It then fills the fields,
 * adds the salary and end-date sections, and draws the verify process. Pressing submit sends
 * verifyUser on the contract path with verified set to 1. showBeanLoaded hides layout_edit once
 * handleSaveResult accepts the reply.
 */
package com.elmera.staff.home3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;
import com.elmera.staff.SalaryLayoutHelper;

import java.util.Map;

public class SignContractActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplySaveCallback, View.OnClickListener, BaseView.BeanLoadCallback {
    TextView companyNameView;
    TextView companyAddressView;
    TextView legalPersonView;
    TextView usernameView;
    TextView sexView;
    TextView docNumView;
    TextView residentCityView;
    TextView contractWayView;
    TextView entryDurationView;
    TextView entryDateView;
    TextView entryEndDateView;
    TextView postView;
    TextView dayHoursView;
    TextView weekHoursView;
    TextView contractPicView;
    ImageView laborContractView;
    TextView submitButton;

    /**
     * Set by showUserApplySaved, which also makes layout_edit visible. onClick reads its
     * contractId for the request.
     */
    UserApply u;

    /**
     * Finds the same field views as the read-only contract screen. It also labels the submit
     * button with fixed text and routes the button's clicks to onClick.
     */
    private void bindViews(){
        companyNameView= findViewById(R.id.tv_company_name);
        companyAddressView= findViewById(R.id.tv_company_address);
        legalPersonView= findViewById(R.id.tv_legal_person);
        usernameView= findViewById(R.id.tv_username);
        sexView= findViewById(R.id.tv_sex);
        docNumView= findViewById(R.id.tv_doc_num);
        residentCityView= findViewById(R.id.tv_resident_city);
        contractWayView= findViewById(R.id.tv_contract_way);
        entryDurationView= findViewById(R.id.tv_entry_duration);
        entryDateView= findViewById(R.id.tv_entry_date);
        entryEndDateView= findViewById(R.id.tv_entry_end_date);
        postView= findViewById(R.id.tv_post);
        dayHoursView= findViewById(R.id.tv_day_hours);
        weekHoursView= findViewById(R.id.tv_week_hours);
        contractPicView= findViewById(R.id.tv_contract_pic);
        laborContractView= findViewById(R.id.iv_labor_contract);

        submitButton= findViewById(R.id.tv_submit);
        submitButton.setText("同意");
        submitButton.setOnClickListener(this);
    }

    /**
     * Only forType 1 or 2 shows the entry-date section. Every other value sets it to GONE.
     */
    private void setEntryDatesVisibility(UserApply u){
        if(u.forType == 1 || u.forType == 2) {
            findViewById(R.id.layout_entry_dates).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.layout_entry_dates).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the same value HistoryContractActivity uses as its contractPath, so agreeing here
     * and the history list use one path.
     */
    String getPathType() {
        return "contract";
    }

    /**
     * Picks the end-date layout by endType. A value of 0 fills st and ed, 1 fills st only, 2 fills
     * st, ed and tag, and any other value adds nothing. Each call appends a new block to
     * layout_end_data.
     */
    public void showEndDate(UserApply u) {
        TextView textView = findViewById(R.id.tv_end_date_title);
        textView.setText(u.getEndType());
        LinearLayout layout = findViewById(R.id.layout_end_data);

        if (u.endType == 0) {
            View endTypeView = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type1, null);
            TextView st = endTypeView.findViewById(R.id.tv_st);
            TextView ed = endTypeView.findViewById(R.id.tv_ed);
            st.setText(u.st);
            ed.setText(u.ed);
            layout.addView(endTypeView);
        } else if (1 == u.endType) {
            View endTypeView = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type2, null);
            TextView st = endTypeView.findViewById(R.id.tv_st);
            st.setText(u.st);
            layout.addView(endTypeView);

        } else if (2 == u.endType) {
            View endTypeView = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type3, null);
            TextView st = endTypeView.findViewById(R.id.tv_st);
            TextView ed = endTypeView.findViewById(R.id.tv_ed);
            TextView et = endTypeView.findViewById(R.id.et_tag);
            st.setText(u.st);
            ed.setText(u.ed);
            et.setText(u.tag);
            layout.addView(endTypeView);
        }
    }

    @Override
    public void showBeanLoaded(BaseBean bean) {
        // The base class helper decides whether the reply counts as a success. Only a true result
        // hides the edit area; otherwise it stays visible.
        if (handleSaveResult(bean)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserApplySaved(UserApplyRoot root) {
        // u is assigned before the null check, so a reply with no apply still replaces the earlier
        // value with null before returning.
        u = root.userApply;
        if (u == null) {
            return;
        }
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        companyNameView.setText(u.companyName);
        companyAddressView.setText(u.companyRegisterAddress);
        legalPersonView.setText(u.companyLegalPerson);
        usernameView.setText(u.username);
        sexView.setText(u.getSex());
        docNumView.setText(u.docNum);
        residentCityView.setText(u.residentCity);
        contractWayView.setText(u.phoneNum);
        entryDurationView.setText(u.entryDuration);
        entryDateView.setText(u.entryDate);
        entryEndDateView.setText(u.entryEndDate);
        postView.setText(u.post);
        dayHoursView.setText(u.dayHours);
        weekHoursView.setText(u.weekHours);

        // The salary section is built from contractType together with the whole apply. The
        // read-only contract screen has no matching step.
        SalaryLayoutHelper.addSalaryLayout(this, u.contractType, u);
        setFileTextAndBindClick(contractPicView, u.imgs);
        showEndDate(u);
        setEntryDatesVisibility(u);
        bindVerifyProcess(R.id.layout_verify_process, u);
    }

    @Override
    public void onClick(View v) {
        // Only clicks from tv_submit act. Clicks from any other view that routes here are ignored.
        if (v.getId() == R.id.tv_submit) {
            Map<String, String> map = getExtraParams();
            map.put("apply_id", u.contractId + "");
            // Unlike the input-dialog confirm callbacks, no option text is sent, and verified is 1
            // instead of 3.
            map.put("verified", "1");
            requestManager.verifyUser(getPathType(), map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both callbacks are set before fetchLatestContract() is called, so its response can reach this
        // activity.
        requestManager.latestContractCallback = this;
        requestManager.verifyUserCallback = this;
        requestManager.fetchLatestContract();
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check means another instance that has since taken latestContractCallback
        // keeps its registration. verifyUserCallback is not touched here.
        if (requestManager.latestContractCallback == this) {
            requestManager.latestContractCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_contract;
    }

    @Override
    public String getTitleText() {
        return "签订合同";
    }
}
