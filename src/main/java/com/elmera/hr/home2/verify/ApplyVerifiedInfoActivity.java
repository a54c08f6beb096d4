/*
 * Read-only applicant detail screen. onCreate binds the text views, registers this instance as
 * requestManager's single-apply-detail callback, and requests the detail using the applyId and
 * path intent extras. The reply arrives in showUserApplyFetched, which fills every view and the
 * verification process section from one UserApply record. onDestroy clears the callback only while
 * it still points here, so a newer screen's registration survives.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;

import java.util.HashMap;
import java.util.Map;

public class ApplyVerifiedInfoActivity extends VerifyProcessViewBaseActivity
        implements BaseView.UserApplyFetchCallback {
    TextView usernameText;
    TextView sexText;
    TextView docTypeText;
    TextView docNumText;
    TextView birthdayText;
    TextView nationText;
    TextView politicalText;
    TextView marriageText;
    TextView fertilityText;
    TextView residentCityText;
    TextView liveAddressText;
    TextView foreignLanguageText;
    TextView strengthText;
    TextView degreeText;
    TextView universityText;
    TextView majorText;
    TextView graduateTimeText;
    TextView titleText;
    TextView phoneNumText;
    TextView wechatAccountText;
    TextView emailText;

    View verifyProcessLayout;
    /**
     * Bottom action bar; this class only looks it up, and ApplyVerifiedCheckActivity decides
     * whether it is shown.
     */
    View editLayout;
    /**
     * Set from the applyId intent extra in onCreate and sent as apply_id in the detail request. It
     * is null when the extra is absent.
     */
    String applyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_verified_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editLayout = findViewById(R.id.layout_edit);
        verifyProcessLayout = findViewById(R.id.layout_verify_process);

        usernameText = findViewById(R.id.tv_username);
        sexText = findViewById(R.id.tv_sex);
        docTypeText = findViewById(R.id.tv_doc_type);
        docNumText = findViewById(R.id.tv_doc_num);
        birthdayText = findViewById(R.id.tv_birthday);
        nationText = findViewById(R.id.tv_nation);
        politicalText = findViewById(R.id.tv_political);
        marriageText = findViewById(R.id.tv_marriage);
        fertilityText = findViewById(R.id.tv_fertility);
        residentCityText = findViewById(R.id.tv_resident_city);
        liveAddressText = findViewById(R.id.tv_live_address);
        foreignLanguageText = findViewById(R.id.tv_foreign_language);
        strengthText = findViewById(R.id.tv_strength);
        degreeText = findViewById(R.id.tv_degree);
        universityText = findViewById(R.id.tv_university);
        majorText = findViewById(R.id.tv_major);
        graduateTimeText = findViewById(R.id.tv_graduate_time);
        titleText = findViewById(R.id.tv_title);
        phoneNumText = findViewById(R.id.tv_phone_num);
        wechatAccountText = findViewById(R.id.tv_wechat_account);
        emailText = findViewById(R.id.tv_email);
        // Set before fetchSingleApplyDetail so the reply has a receiver, however quickly it
        // arrives.
        requestManager.singleApplyDetailCallback = this;
        Map<String, String> params = new HashMap<>();
        // The assignment inside put stores the id in the field and in the request in one step. tp
        // comes from the path extra.
        params.put("apply_id", applyId = getIntent().getStringExtra("applyId"));
        params.put("tp", getIntent().getStringExtra("path"));
        requestManager.fetchSingleApplyDetail(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.singleApplyDetailCallback == this)
            requestManager.singleApplyDetailCallback = null;
    }

    @Override
    public String getTitleText() {
        return "应聘审批";
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot root) {
        // Views change only for errcode 200 with a non-null userApply. Any other reply leaves them
        // as they were.
        if (root.errcode == 200) {
            UserApply userApply = root.userApply;
            if (userApply == null) return;
            usernameText.setText(userApply.username);
            // The sex, docType, political, marriage, fertility and degree codes are ints used as
            // indexes into BaseBean's label arrays, so each must be a valid index for its array or
            // the lookup throws. For example, sex 1 shows BaseBean.sexArr[1].
            sexText.setText(BaseBean.sexArr[userApply.sex]);
            docTypeText.setText(BaseBean.docTypeArr[userApply.docType]);
            docNumText.setText(userApply.docNum);
            birthdayText.setText(userApply.birthday);
            nationText.setText(userApply.nation);
            politicalText.setText(BaseBean.politicalArr[userApply.political]);
            marriageText.setText(BaseBean.marrriageArr[userApply.marriage]);
            fertilityText.setText(BaseBean.fertilityArr[userApply.fertility]);
            residentCityText.setText(userApply.residentCity);
            liveAddressText.setText(userApply.liveAddress);
            foreignLanguageText.setText(userApply.foreignLanguage);
            strengthText.setText(userApply.strength);
            degreeText.setText(BaseBean.degreeArr[userApply.degree]);
            universityText.setText(userApply.university);
            majorText.setText(userApply.major);
            graduateTimeText.setText(userApply.graduateTime);
            titleText.setText(userApply.title);
            phoneNumText.setText(userApply.phoneNum);
            wechatAccountText.setText(userApply.wechatAccount);
            emailText.setText(userApply.email);
            // Fills the process view inside layout_verify_process from the same record.
            bindVerifyProcess(R.id.layout_verify_process, userApply);
        }
    }
}
