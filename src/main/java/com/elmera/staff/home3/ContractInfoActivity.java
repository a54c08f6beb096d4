/*
 * Shows one contract apply as read-only text. onCreate caches the field views after
 * super.onCreate. When showUserApplyFetched receives a root that holds a userApply, it copies the
 * apply's fields into those views, links the contract files, and appends an end-date block chosen
 * by endType. It then shows or hides the entry-date section by forType and draws the verify
 * process into layout_verify_process. A root with no userApply changes nothing.
 */
package com.elmera.staff.home3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.staff.R;

public class ContractInfoActivity extends UsersSingleApplyDetailActivity {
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

    /**
     * Looks up every field view once. showUserApplyFetched uses these fields without null checks,
     * so this lookup has to come first.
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
    }

    /**
     * Only forType 1 or 2 shows the entry-date section. Any other value, 0 included, sets it to
     * GONE, so it takes no layout space.
     */
    private void setEntryDatesVisibility(UserApply u){
        if(u.forType == 1 || u.forType == 2) {
            findViewById(R.id.layout_entry_dates).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.layout_entry_dates).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the end-date title from getEndType, then picks a layout by endType. A value of 0 fills
     * st and ed, 1 fills st only, and 2 fills st, ed and tag. Any other value adds nothing. The
     * block is appended to layout_end_data, so every call adds one more block.
     */
    public void showEndDate(UserApply u) {
        TextView textView = findViewById(R.id.tv_end_date_title);
        textView.setText(u.getEndType());
        LinearLayout layout = findViewById(R.id.layout_end_data);

        if (u.endType == 0) {
            // Inflated with a null parent, so this root's own layout parameters are dropped and
            // addView gives it the container's defaults.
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
    public void showUserApplyFetched(UserApplyRoot root) {
        final UserApply u = root.userApply;
        // A root without an apply returns before any view is touched. The screen keeps whatever it
        // showed before.
        if (u == null) {
            return;
        }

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

        // The contract image list goes to the base class helper, which sets the file text and
        // binds the click on contractPicView.
        setFileTextAndBindClick(contractPicView, u.imgs);
        showEndDate(u);
        setEntryDatesVisibility(u);
        bindVerifyProcess(R.id.layout_verify_process, u);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById finds nothing until a content view is set, so the lookup runs after
        // super.onCreate rather than before it.
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_info;
    }

    @Override
    public String getTitleText() {
        return "签订合同";
    }
}
