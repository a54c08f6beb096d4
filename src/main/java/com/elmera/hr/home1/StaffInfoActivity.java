/*
 * Shows one staff member's full profile. onCreate registers the activity as userInfoCallback,
 * requests the user named by the "userId" string extra, and binds the views; showUserRoot then
 * fills the text views from the returned User. Coded fields such as sex or degree are indexes into
 * BaseBean lookup arrays, picture fields go through setFileTextAndBindClick, and the
 * user-attribute icon opens a worker-type popup. StaffBirthdayInfoActivity reuses all of this with
 * another title.
 */
package com.elmera.hr.home1;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView.UserRootCallback;
import com.elmera.hr.R;

public class StaffInfoActivity extends ViewBaseActivity implements UserRootCallback, View.OnClickListener {

    /**
     * Each TextView below shows one User field and is written by showUserRoot.
     */
    TextView userNameView;
    TextView departmentView;
    /**
     * The layout* fields hold the row containers found by the layout_* ids, beside their text
     * views.
     */
    LinearLayout layoutSex;
    TextView sexView;
    LinearLayout layoutDocType;
    TextView docTypeView;
    LinearLayout layoutDocPic;
    TextView docPicView;
    TextView docNumView;
    LinearLayout layoutBirthday;
    TextView birthdayView;
    TextView nationView;
    LinearLayout layoutPolitical;
    TextView politicalView;
    LinearLayout layoutMarriage;
    TextView marriageView;
    LinearLayout layoutFertility;
    TextView fertilityView;
    TextView residentCityView;
    TextView liveAddressView;
    TextView foreignLanguageView;
    TextView strengthView;
    LinearLayout layoutDegree;
    TextView degreeView;
    TextView universityView;
    TextView majorView;
    LinearLayout layoutGraduateTime;
    TextView graduateTimeView;
    TextView titleView;
    TextView bankView;
    TextView bankAccountView;
    LinearLayout layoutBankCardPic;
    TextView bankCardPicView;
    TextView sscardNumView;
    LinearLayout layoutSscardPic;
    TextView sscardPicView;
    TextView gjjBankView;
    TextView gjjAccountView;
    LinearLayout layoutGjjCardPic;
    TextView gjjCardPicView;
    TextView phoneNumView;
    TextView wechatAccountView;
    TextView emailView;
    TextView emerNameView;
    TextView emerPhoneNumView;
    TextView entryDateView;
    TextView attrView;
    TextView userAttrView;
    TextView postView;
    TextView entryEndDateView;
    TextView numberView;
    TextView payedModeView;
    TextView stView;
    TextView edView;


    /**
     * Binds every profile view. showUserRoot writes to these fields without null checks, so this
     * must have run before any result arrives.
     */
    void initViews() {
        userNameView = findViewById(R.id.tv_username);
        departmentView = findViewById(R.id.tv_department);
        layoutSex = findViewById(R.id.layout_sex);
        sexView = findViewById(R.id.tv_sex);
        layoutDocType = findViewById(R.id.layout_doc_type);
        docTypeView = findViewById(R.id.tv_doc_type);
        layoutDocPic = findViewById(R.id.layout_doc_pic);
        docPicView = findViewById(R.id.tv_doc_pic);
        docNumView = findViewById(R.id.tv_doc_num);
        layoutBirthday = findViewById(R.id.layout_birthday);
        birthdayView = findViewById(R.id.tv_birthday);
        nationView = findViewById(R.id.tv_nation);
        layoutPolitical = findViewById(R.id.layout_political);
        politicalView = findViewById(R.id.tv_political);
        layoutMarriage = findViewById(R.id.layout_marriage);
        marriageView = findViewById(R.id.tv_marriage);
        layoutFertility = findViewById(R.id.layout_fertility);
        fertilityView = findViewById(R.id.tv_fertility);
        residentCityView = findViewById(R.id.tv_resident_city);
        liveAddressView = findViewById(R.id.tv_live_address);
        foreignLanguageView = findViewById(R.id.tv_foreign_language);
        strengthView = findViewById(R.id.tv_strength);
        layoutDegree = findViewById(R.id.layout_degree);
        degreeView = findViewById(R.id.tv_degree);
        universityView = findViewById(R.id.tv_university);
        majorView = findViewById(R.id.tv_major);
        layoutGraduateTime = findViewById(R.id.layout_graduate_time);
        graduateTimeView = findViewById(R.id.tv_graduate_time);
        titleView = findViewById(R.id.tv_title);
        bankView = findViewById(R.id.tv_bank);
        bankAccountView = findViewById(R.id.tv_bank_account);
        layoutBankCardPic = findViewById(R.id.layout_bank_card_pic);
        bankCardPicView = findViewById(R.id.tv_bank_card_pic);
        sscardNumView = findViewById(R.id.tv_sscard_num);
        layoutSscardPic = findViewById(R.id.layout_sscard_pic);
        sscardPicView = findViewById(R.id.tv_sscard_pic);
        gjjBankView = findViewById(R.id.tv_gjj_bank);
        gjjAccountView = findViewById(R.id.tv_gjj_account);
        layoutGjjCardPic = findViewById(R.id.layout_gjj_card_pic);
        gjjCardPicView = findViewById(R.id.tv_gjj_card_pic);
        phoneNumView = findViewById(R.id.tv_phone_num);
        wechatAccountView = findViewById(R.id.tv_wechat_account);
        emailView = findViewById(R.id.tv_email);
        emerNameView = findViewById(R.id.tv_emer_name);
        emerPhoneNumView = findViewById(R.id.tv_emer_phone_num);
        entryDateView = findViewById(R.id.tv_entry_date);
        attrView = findViewById(R.id.tv_attr);
        userAttrView = findViewById(R.id.tv_user_attr);
        postView = findViewById(R.id.tv_post);
        entryEndDateView = findViewById(R.id.tv_entry_end_date);
        numberView = findViewById(R.id.tv_number);

        payedModeView = findViewById(R.id.tv_payed_mode);
        stView = findViewById(R.id.tv_st);
        edView = findViewById(R.id.tv_ed);

        // Only the user-attribute icon gets a click listener here; onClick checks for this id.
        findViewById(R.id.iv_user_attr).setOnClickListener(this);
    }


    @Override
    public void showUserRoot(UserRoot userRoot) {
        // Any errcode other than 200, or a null user, leaves all views as they were.
        if (userRoot.errcode == 200) {
            User user = userRoot.user;
            if (user == null) {
                return;
            }
            // Plain string fields are set directly; a null field gives setText null, which a
            // TextView shows as empty text.
            userNameView.setText(user.userName);
            departmentView.setText(user.department);
            // sex is an index into BaseBean.sexArr, e.g. sex 1 shows sexArr[1]; the value must lie
            // within the array, and the same holds for docType, political, marriage, fertility and
            // degree with their arrays.
            sexView.setText(BaseBean.sexArr[user.sex]);
            docTypeView.setText(BaseBean.docTypeArr[user.docType]);
            // Picture fields are not set as plain text but passed, with their view, to
            // setFileTextAndBindClick.
            setFileTextAndBindClick(docPicView, user.docPic);
            docNumView.setText(user.docNum);
            birthdayView.setText(user.birthday);
            nationView.setText(user.nation);
            politicalView.setText(BaseBean.politicalArr[user.political]);
            marriageView.setText(BaseBean.marrriageArr[user.marriage]);
            fertilityView.setText(BaseBean.fertilityArr[user.fertility]);
            residentCityView.setText(user.residentCity);
            liveAddressView.setText(user.liveAddress);
            foreignLanguageView.setText(user.foreignLanguage);
            strengthView.setText(user.strength);
            degreeView.setText(BaseBean.degreeArr[user.degree]);
            universityView.setText(user.university);
            majorView.setText(user.major);
            graduateTimeView.setText(user.graduateTime);
            titleView.setText(user.title);
            bankView.setText(user.bank);
            bankAccountView.setText(user.bankAccount);
            setFileTextAndBindClick(bankCardPicView, user.bankCardPic);
            sscardNumView.setText(user.sscardNum);
            setFileTextAndBindClick(sscardPicView, user.sscardPic);
            gjjBankView.setText(user.gjjBank);
            gjjAccountView.setText(user.gjjAccount);
            setFileTextAndBindClick(gjjCardPicView, user.gjjCardPic);
            phoneNumView.setText(user.phoneNum);
            wechatAccountView.setText(user.wechatAccount);
            emailView.setText(user.email);
            emerNameView.setText(user.emerName);
            emerPhoneNumView.setText(user.emerPhoneNum);
            entryDateView.setText(user.entryDate);
            // Attribute, user attribute and pay mode come from User getters rather than raw
            // fields, so their text is derived inside User.
            attrView.setText(user.getAttr());
            userAttrView.setText(user.getUserAttr());
            postView.setText(user.post);
            entryEndDateView.setText(user.entryEndDate);
            numberView.setText(user.number);

            payedModeView.setText(user.getPayedMode());
            stView.setText(user.st);
            edView.setText(user.ed);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the user-attribute icon is handled; any other view passed here does nothing.
        if (view.getId() == R.id.iv_user_attr) {
            showWorkerTypePopup(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before fetchUserInfo means the response has a receiver when it arrives.
        requestManager.userInfoCallback = this;
        // Every caller in this package builds userId as userInfoId plus an empty string; a missing
        // extra gives null here.
        requestManager.fetchUserInfo(getIntent().getStringExtra("userId"));
        initViews();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Clears userInfoCallback only if it still points at this screen.
        if (requestManager.userInfoCallback == this) {
            requestManager.userInfoCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        // activity_staff_info must contain every id looked up in initViews.
        return R.layout.activity_staff_info;
    }


    /**
     * StaffBirthdayInfoActivity overrides this title; everything else is shared.
     */
    public String getTitleText() {
        return "员工名册信息";
    }

}
