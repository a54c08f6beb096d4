/*
 * onCreate registers this screen for company, user and save responses, builds the views and starts
 * both fetches. showUserRoot fills the staff details and adds salary fields and their rules
 * according to payedMode, then shows layout_edit. Picking a term type rebuilds the term section
 * through setRightImage, which also swaps the matching date rules. Submit runs validator, and a
 * pass opens an input dialog whose listener carries the submission onward. Contract photos come
 * back as a PhotoEvent on the main thread. showBeanSaved hides the form once the save succeeds.
 */
package com.elmera.hr.home2.enddate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.CompanyRoot;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.PhotoEvent;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.validation.MinValueRule;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;
import com.elmera.hr.home2.contract.ContractPicActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edit form for a staff member's entry contract. It loads company and user data, builds salary and
 * term fields from the pay mode, validates through validator, then submits.
 */
public class EntryContractCheckActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.CompanyCallback, BaseView.UserRootCallback, BaseView.BeanSaveCallback {

    TextView tvCompanyName, tvCompanyAddress, tvLegalPerson, tvUsername, tvSex, tvDocNum, tvResidentCity, tvContractWay;
    LinearLayout layoutEndType, layoutEndData, layoutEntryDates, layoutEntryDate, layoutEntryEndDate;
    TextView tvEndType, tvEntryDate, tvEntryEndDate;
    EditText etEntryDuration, etPost, etDayHours, etWeekHours;

    LinearLayout layoutSalary, layoutContractPic;
    TextView tvContractPic;

    TextView tvStartDate1, tvEndDate1, tvStartDate2, tvStartDate3, tvEndDate3;
    EditText etTag, etYearSalary, etPrepaySalary, etYifangSalary, etYifangTempSalary;
    LinearLayout layoutYifangTempSalary;
    /**
     * endTypeValidator always stays registered and holds the date rules for the current term type
     * as children. endDateValidator is the one end-date rule currently added to validator, and
     * setRightImage replaces it.
     */
    ValidateItem endDateValidator, endTypeValidator;

    /**
     * Starts at -1, meaning no term type has been picked yet.
     */
    int selectedType = -1;
    /**
     * Star-joined URLs of the uploaded contract photos. It is sent to ContractPicActivity as
     * "urls" and rewritten by photoEvent.
     */
    String contractPicUrls = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks are set before the two fetches below, so their responses have a receiver.
        requestManager.companyInfoCallback = this;
        requestManager.submitApplyCallback = this;
        requestManager.userInfoCallback = this;
        requestManager.fetchUserInfo(getIntent().getStringExtra("userInfoId"));
        requestManager.fetchCompanyInfo();
        // initViews also registers the base validator items, which relies on shouldCreateValidator
        // returning true.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is cleared only while it still points here, so a screen that registered
        // itself later keeps its callback.
        if (requestManager.submitApplyCallback == this) {
            requestManager.submitApplyCallback = null;
        }
        if (requestManager.companyInfoCallback == this) {
            requestManager.companyInfoCallback = null;
        }
        if (requestManager.userInfoCallback == this) {
            requestManager.userInfoCallback = null;
        }
    }

    /**
     * Required so that validator exists for the validators added in initValidators.
     */
    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    protected void initViews() {
        tvCompanyName = findViewById(R.id.tv_company_name);
        tvCompanyAddress = findViewById(R.id.tv_company_address);
        tvLegalPerson = findViewById(R.id.tv_legal_person);

        tvUsername = findViewById(R.id.tv_username);
        tvSex = findViewById(R.id.tv_sex);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvResidentCity = findViewById(R.id.tv_resident_city);
        tvContractWay = findViewById(R.id.tv_contract_way);

        layoutEndType = findViewById(R.id.layout_end_type);
        tvEndType = findViewById(R.id.tv_end_type);
        layoutEndData = findViewById(R.id.layout_end_data);

        layoutEntryDates = findViewById(R.id.layout_entry_dates);
        etEntryDuration = findViewById(R.id.et_entry_duration);
        layoutEntryDate = findViewById(R.id.layout_entry_date);
        tvEntryDate = findViewById(R.id.tv_entry_date);
        layoutEntryEndDate = findViewById(R.id.layout_entry_end_date);
        tvEntryEndDate = findViewById(R.id.tv_entry_end_date);
        etPost = findViewById(R.id.et_post);
        etDayHours = findViewById(R.id.et_day_hours);
        etWeekHours = findViewById(R.id.et_week_hours);

        layoutSalary = findViewById(R.id.layout_salary);
        layoutContractPic = findViewById(R.id.layout_contract_pic);
        tvContractPic = findViewById(R.id.tv_contract_pic);

        // onClick has no branch for layout_end_data, layout_entry_dates or layout_salary, so taps
        // on those rows fall through to its final return.
        layoutEndType.setOnClickListener(this);
        layoutEndData.setOnClickListener(this);
        layoutEntryDates.setOnClickListener(this);
        layoutEntryDate.setOnClickListener(this);
        layoutEntryEndDate.setOnClickListener(this);
        layoutSalary.setOnClickListener(this);
        layoutContractPic.setOnClickListener(this);

        findViewById(R.id.tv_submit).setOnClickListener(this);

        initValidators();
    }

    void initValidators() {
        // The value from EndTypeSupplier must be at least 0. The child date rules are added later
        // by setRightImage.
        endTypeValidator = new ValidateItem(new EndTypeSupplier(this), new MinValueRule(0), "请选择期限类型");
        validator.addItem(endTypeValidator);

        // Daily hours and weekly regular hours must each be at least 1.
        validator.addItem(new ValidateItem(etDayHours, new MinValueRule(1), "请完善每日工作信息"));
        validator.addItem(new ValidateItem(etWeekHours, new MinValueRule(1), "请完善每周正班工作时长"));
    }

    @Override
    public void showCompany(CompanyRoot result) {
        CompanyRoot.CompanyBean bean = result.company;
        // With no company in the response the header fields are simply left unset.
        if (bean == null) {
            return;
        }
        tvCompanyName.setText(bean.name);
        tvCompanyAddress.setText(bean.registerAddress);
        tvLegalPerson.setText(bean.legalPerson);
    }

    @Override
    public void showUserRoot(UserRoot result) {
        User bean = result.user;
        if (bean == null) {
            return;
        }
        // A payedMode of 0 means the staff member has no pay mode yet, so a toast is shown and the
        // screen closes before the form appears.
        if (bean.payedMode == 0) {
            Toast.makeText(this, "该员工暂无计薪方式", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        tvUsername.setText(bean.userName);
        tvSex.setText(bean.getSex());
        tvDocNum.setText(bean.docNum);
        tvResidentCity.setText(bean.residentCity);
        tvContractWay.setText(bean.phoneNum);
        // payedMode indexes BaseBean.payedMode for the title prefix. A value outside that array's
        // bounds throws here, before any salary fields are built.
        setTitleText(BaseBean.payedMode[bean.payedMode] + "合同内容");

        // Mode 1 adds the base-salary row without clearing layout_salary, while modes 3 and 4
        // clear it first. Mode 2 adds no salary fields and no rules.
        if (1 == bean.payedMode) {
            LinearLayout salaryLayout = findViewById(R.id.layout_salary);
            View salaryView = LayoutInflater.from(this).inflate(R.layout.layout_base_salary, null);
            etYifangSalary = salaryView.findViewById(R.id.et_yifang_salary);
            validator.addItem(new ValidateItem(etYifangSalary, new MinValueRule(1), "请完善乙方工资信息"));
            salaryLayout.addView(salaryView);
        } else if (2 == bean.payedMode) {

        } else if (3 == bean.payedMode) {
            LinearLayout salaryLayout = findViewById(R.id.layout_salary);
            salaryLayout.removeAllViews();
            View salaryView = LayoutInflater.from(this).inflate(R.layout.layout_yifang_salary, null);
            layoutYifangTempSalary = salaryView.findViewById(R.id.layout_yifang_temp_salary);
            etYifangSalary = salaryView.findViewById(R.id.et_yifang_salary);
            // The temporary salary field gets no rule. setRightImage empties it when term type 1
            // hides its row.
            etYifangTempSalary = salaryView.findViewById(R.id.et_yifang_temp_salary);
            validator.addItem(new ValidateItem(etYifangSalary, new MinValueRule(1), "请完善乙方工资信息"));
            salaryLayout.addView(salaryView);
        } else if (4 == bean.payedMode) {
            LinearLayout salaryLayout = findViewById(R.id.layout_salary);
            salaryLayout.removeAllViews();
            View salaryView = LayoutInflater.from(this).inflate(R.layout.layout_year_salary, null);
            etYearSalary = salaryView.findViewById(R.id.et_year_salary);
            etPrepaySalary = salaryView.findViewById(R.id.et_prepay_salary);
            // Annual pay mode needs both the yearly salary and the monthly prepayment to be at
            // least 1.
            validator.addItem(new ValidateItem(etYearSalary, new MinValueRule(1), "请完善乙方年薪信息"));
            validator.addItem(new ValidateItem(etPrepaySalary, new MinValueRule(1), "请完善预支付乙方月工资信息"));
            salaryLayout.addView(salaryView);
        }

        // Reached only when a user with a nonzero pay mode was loaded; the early returns above
        // never get here.
        showView(R.id.layout_edit);
    }

    @Override
    public void onValidationPassed(Object entity) {
        // Shown only after every registered item passes. The actual submission continues in
        // EntryContractSubmitListener, which gets this activity.
        InputDialogs.showInputDialog(this, new EntryContractSubmitListener(this));
    }

    @Override
    public void showBeanSaved(BaseBean entity) {
        // When handleSaveResult reports success the edit section is hidden, so the same form
        // cannot be sent twice.
        if (handleSaveResult(entity)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds layout_end_data for term type which (0, 1 or 2) and resets endTypeValidator's
     * children each time. For example, picking 0 and then 1 removes the tvEndDate1 end rule and
     * leaves only the tvStartDate2 start rule. A value outside 0 to 2 only clears the children and
     * leaves the layout as it was.
     */
    public void setRightImage(int which) {
        endTypeValidator.clearChildren();
        View layout;
        if (which == 0) {
            LinearLayout endDateLayout = findViewById(R.id.layout_end_data);
            endDateLayout.removeAllViews();
            layout = View.inflate(this, R.layout.layout_end_date_type1, null);
            tvStartDate1 = layout.findViewById(R.id.tv_st);
            tvEndDate1 = layout.findViewById(R.id.tv_ed);
            layout.findViewById(R.id.layout_st1).setOnClickListener(this);
            // These tags are what onClick hands to the date picker for each row.
            layout.findViewById(R.id.layout_st1).setTag("固定期限起");
            layout.findViewById(R.id.layout_ed1).setOnClickListener(this);
            layout.findViewById(R.id.layout_ed1).setTag("固定期限止");

            endTypeValidator.addChild(new ValidateItem(tvStartDate1, new RequiredRule(), "请完善固定期限起信息"));
            endTypeValidator.addChild(new ValidateItem(tvEndDate1, new RequiredRule(), "请完善固定期限止信息"));
            // Types 0 and 2 register endDateValidator, on the end date just shown; type 1 removes it.
            validator.removeItem(endDateValidator);
            endDateValidator = new ValidateItem(tvEndDate1, new RequiredRule(), "请完善固定期限止信息");
            validator.addItem(endDateValidator);
            // the temporary salary row only exists for salary mode 3
            if (layoutYifangTempSalary != null) {
                layoutYifangTempSalary.setVisibility(View.VISIBLE);
            }

            endDateLayout.addView(layout);
        } else if (1 == which) {
            LinearLayout endDateLayout = findViewById(R.id.layout_end_data);
            endDateLayout.removeAllViews();
            layout = View.inflate(this, R.layout.layout_end_date_type2, null);
            tvStartDate2 = layout.findViewById(R.id.tv_st);
            layout.findViewById(R.id.layout_st2).setOnClickListener(this);
            layout.findViewById(R.id.layout_st2).setTag("无固定期限起");

            endTypeValidator.addChild(new ValidateItem(tvStartDate2, new RequiredRule(), "请完善无固定期限起信息"));
            validator.removeItem(endDateValidator);
            if (layoutYifangTempSalary != null) {
                layoutYifangTempSalary.setVisibility(View.GONE);
                etYifangTempSalary.setText(null);
            }
            endDateLayout.addView(layout);
        } else if (2 == which) {
            LinearLayout endDateLayout = findViewById(R.id.layout_end_data);
            endDateLayout.removeAllViews();
            layout = View.inflate(this, R.layout.layout_end_date_type3, null);
            tvStartDate3 = layout.findViewById(R.id.tv_st);
            tvEndDate3 = layout.findViewById(R.id.tv_ed);
            // etTag is bound here but no rule is added for it.
            etTag = layout.findViewById(R.id.et_tag);
            layout.findViewById(R.id.layout_st3).setOnClickListener(this);
            layout.findViewById(R.id.layout_st3).setTag("合同开始日期");
            layout.findViewById(R.id.layout_ed3).setTag("合同结束日期");
            layout.findViewById(R.id.layout_ed3).setOnClickListener(this);

            // For type 2 the start date is checked with the term type, the end date by endDateValidator.
            endTypeValidator.addChild(new ValidateItem(tvStartDate3, new RequiredRule(), "请完善合同开始日期信息"));
            validator.removeItem(endDateValidator);
            endDateValidator = new ValidateItem(tvEndDate3, new RequiredRule(), "请完善合同结束日期信息");
            validator.addItem(endDateValidator);
            if (layoutYifangTempSalary != null) {
                layoutYifangTempSalary.setVisibility(View.VISIBLE);
            }

            endDateLayout.addView(layout);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_end_type) {
            String[] qxtypeArr = BaseBean.qxtypeArr;
            // The listener receives the same array that the dialog lists.
            showListDialog("选择期限类型", qxtypeArr, new EndTypePickerListener(this, qxtypeArr, true));
        } else if (id == R.id.tv_submit) {
            // The validator runs all registered items and reports back to this activity.
            validator.validate(this);
        } else if (id == R.id.layout_contract_pic) {
            Intent intent = new Intent(this, ContractPicActivity.class);
            // The view id travels with the request so photoEvent can recognise its own result.
            intent.putExtra("id", R.id.layout_contract_pic);
            intent.putExtra("picCount", 3);
            intent.putExtra("pic1Text", "点击上传");
            intent.putExtra("pic2Text", "点击上传");
            intent.putExtra("pic3Text", "点击上传");
            // The current URLs are passed along so the photo screen receives what this form
            // already holds.
            intent.putExtra("urls", contractPicUrls);
            startActivity(intent);
        } else {
            TextView tv;
            if (id == R.id.layout_st1) {
                tv = tvStartDate1;
            } else if (id == R.id.layout_ed1) {
                tv = tvEndDate1;
            } else if (id == R.id.layout_st2) {
                tv = tvStartDate2;
            } else if (id == R.id.layout_st3) {
                tv = tvStartDate3;
            } else if (id == R.id.layout_ed3) {
                tv = tvEndDate3;
            } else if (id == R.id.layout_entry_date) {
                tv = tvEntryDate;
            } else if (id == R.id.layout_entry_end_date) {
                tv = tvEntryEndDate;
            } else {
                return;
            }
            // The row's tag, set in setRightImage for the term date rows, goes to the picker with
            // the TextView to fill.
            showDatePicker(tv, v.getTag());
        }
    }

    private void showDatePicker(TextView textView, Object tag) {
        // The tag must be a String or null; any other type throws a ClassCastException here.
        String date = (String) tag;
        DateTimePickers.showDatePicker(this, date, new DatePickerTextListener(this, textView));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_entry_contract_check;
    }

    /**
     * Sent as for_type, which the boss's lists filter by: "1" entry contract, "3" renewal.
     */
    public String getForType() {
        return "1";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoEvent(PhotoEvent event) {

        //合同照片
        if (event.id == R.id.layout_contract_pic) {
            String urlText = null;
            // Null slots are skipped and the rest are joined in order. For example, [a, null, c]
            // becomes joinWithStars("a", "c"). If every slot is null, contractPicUrls becomes
            // null.
            for (int i = 0; i < event.urls.length; i++) {
                String url = event.urls[i];
                if (url != null) {
                    if (urlText == null || TextUtils.isEmpty(urlText)) {
                        urlText = url;
                    } else {
                        urlText = joinWithStars(urlText, url);
                    }
                }
            }

            contractPicUrls = urlText;
            showUploadedFiles(tvContractPic, contractPicUrls, false);
            return;
        }
    }
}
