/*
 * Shows one contract application read-only. initViews binds the text views, and showRoot fills
 * them from the fetched UserApply. showRoot stops early unless errcode is 200 and userApply is
 * present. It then fills the company and employee fields, the end-date section through
 * showEndDate, the entry dates, a salary section chosen by the payedMode extra, and the
 * verify-process nodes.
 */
package com.elmera.hr.home2.contract;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.SalaryLayoutHelper;

public class ContractListInfoActivity extends AbstractDetailActivity implements BaseView.UserApplyFetchCallback {
    TextView tvContractPic, tvCompany, tvCompanyAddress, tvLegalPerson, tvUsername, tvSex, tvDocNum, tvResidentCity, tvContractWay;
    TextView tvPost, tvDayHours, tvWeekHours;
    View node_layout;

    /**
     * Defaults to 0 when the launching intent has no payedMode extra.
     */
    private int getPayedMode() {
        return getIntent().getIntExtra("payedMode", 0);
    }

    /**
     * Must run before showRoot, because showRoot writes to these fields without null checks.
     */
    @Override
    public void initViews() {
        tvContractPic = findViewById(R.id.tv_contract_pic);
        node_layout = findViewById(R.id.layout_verify_process);
        tvCompany = findViewById(R.id.tv_company_name);
        tvCompanyAddress = findViewById(R.id.tv_company_address);
        tvLegalPerson = findViewById(R.id.tv_legal_person);
        tvUsername = findViewById(R.id.tv_username);
        tvSex = findViewById(R.id.tv_sex);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvResidentCity = findViewById(R.id.tv_resident_city);
        tvContractWay = findViewById(R.id.tv_contract_way);
        tvPost = findViewById(R.id.tv_post);
        tvDayHours = findViewById(R.id.tv_day_hours);
        tvWeekHours = findViewById(R.id.tv_week_hours);
    }

    /**
     * Inflates one of three end-date layouts according to endType and appends it to
     * layout_end_data. Each call adds a new child and keeps the existing ones.
     */
    public void showEndDate(UserApply userApply) {
        TextView tvEndTitle = findViewById(R.id.tv_end_date_title);
        // The title is set before the type check, so it shows even when no layout follows.
        tvEndTitle.setText(userApply.getEndType());
        LinearLayout layoutEndData = findViewById(R.id.layout_end_data);
        View endTypeView = null;
        // Type 0 shows start and end, type 1 only start, and type 2 start, end and tag, matching
        // the keys the add form sends for each type.
        if (userApply.endType == 0) {
            endTypeView = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type1, null);
            TextView st = endTypeView.findViewById(R.id.tv_st);
            TextView ed = endTypeView.findViewById(R.id.tv_ed);
            st.setText(userApply.st);
            ed.setText(userApply.ed);
        } else if (1 == userApply.endType) {
            endTypeView = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type2, null);
            TextView st = endTypeView.findViewById(R.id.tv_st);
            st.setText(userApply.st);
        } else if (2 == userApply.endType) {
            endTypeView = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type3, null);
            TextView st = endTypeView.findViewById(R.id.tv_st);
            TextView ed = endTypeView.findViewById(R.id.tv_ed);
            TextView tag = endTypeView.findViewById(R.id.et_tag);
            st.setText(userApply.st);
            ed.setText(userApply.ed);
            tag.setText(userApply.tag);
        } else {
            // Any endType other than 0, 1 or 2 leaves the container untouched.
            return;
        }
        layoutEndData.addView(endTypeView);
    }


    @Override
    public void showRoot(UserApplyRoot root) {
        // Any other errcode leaves the views as initViews left them, with no message shown.
        if (root.errcode != 200) {
            return;
        }
        UserApply userApply = root.userApply;
        if (userApply == null) {
            return;
        }
        tvCompany.setText(userApply.companyName);
        tvCompanyAddress.setText(userApply.companyRegisterAddress);
        tvLegalPerson.setText(userApply.companyLegalPerson);
        tvUsername.setText(userApply.username);
        tvSex.setText(userApply.getSex());
        tvDocNum.setText(userApply.docNum);
        tvResidentCity.setText(userApply.residentCity);
        tvContractWay.setText(userApply.phoneNum);
        setFileTextAndBindClick(tvContractPic, userApply.imgs);
        showEndDate(userApply);
        // The entry-date block is shown only for forType 1 or 2 and is hidden for every other
        // value.
        if (userApply.forType == 1 || userApply.forType == 2) {
            findViewById(R.id.layout_entry_dates).setVisibility(View.VISIBLE);
            TextView tvEntryDuration = findViewById(R.id.et_entry_duration);
            TextView tvEntryDate = findViewById(R.id.tv_entry_date);
            TextView tvEntryEndDate = findViewById(R.id.tv_entry_end_date);
            tvEntryDuration.setText(userApply.entryDuration);
            tvEntryDate.setText(userApply.entryDate);
            tvEntryEndDate.setText(userApply.entryEndDate);
        } else {
            findViewById(R.id.layout_entry_dates).setVisibility(View.GONE);
        }

        // The salary layout uses the launch intent's payedMode rather than a field of userApply,
        // and SalaryLayoutHelper combines it with userApply.
        int payMode = getPayedMode();
        SalaryLayoutHelper.addSalaryLayout(this, payMode, userApply);
        tvPost.setText(userApply.post);
        tvDayHours.setText(userApply.dayHours);
        tvWeekHours.setText(userApply.weekHours);
        // Null and empty verifyProcess are treated alike: the node area is hidden and addNodeViews
        // is skipped.
        if (userApply.verifyProcess == null || userApply.verifyProcess.isEmpty()) {
            node_layout.setVisibility(View.GONE);
        } else {
            node_layout.setVisibility(View.VISIBLE);
            addNodeViews(userApply.verifyProcess);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_list_info;
    }

    @Override
    public String getTitleText() {
        return "合同内容";
    }
}
