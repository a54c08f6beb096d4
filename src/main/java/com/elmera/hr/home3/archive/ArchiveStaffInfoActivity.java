/*
 * Shows one employee's full archive record and lets the user approve or reject it through input
 * dialogs. onCreate binds every TextView, registers the screen as requestManager's
 * userInfoCallback and requests the user named by the userId extra. The reply reaches
 * showUserRoot, which copies the User fields into the views. The yes and no buttons open an input
 * dialog whose callback submits the decision for pendingUserId, and onDestroy drops the
 * registration if it still points here.
 */
package com.elmera.hr.home3.archive;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

/**
 * Inherits requestManager, setFileTextAndBindClick and getAgreementText through
 * VerifyProcessViewBaseActivity, and serves as its own click listener for the yes and no buttons.
 */
public class ArchiveStaffInfoActivity extends VerifyProcessViewBaseActivity implements BaseView.UserRootCallback, View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_archive_staff_info;
    }

    @Override
    public String getTitleText() {
        return "员工档案详情信息";
    }

    @Override
    public void showUserRoot(UserRoot userRoot) {
        // Nothing is shown unless errcode is 200 and a user is present; otherwise the views keep
        // whatever text the layout gave them.
        if (userRoot.errcode == 200) {
            User u = userRoot.user;
            if ( u == null ) {
                return ;
            }
            // Plain string fields are set as stored, while sex, document type, political status,
            // marriage, fertility, degree, both attributes and pay mode are read through User
            // getters instead of raw fields.
            usernameView.setText(u.userName);
            departmentView.setText(u.department);
            sexView.setText(u.getSex());
            docTypeView.setText(u.getDocType());
            // File fields such as the document, bank card, social security card and housing fund
            // card pictures go through setFileTextAndBindClick with the view and the stored value,
            // rather than setText.
            setFileTextAndBindClick(docPicView, u.docPic);
            docNumView.setText(u.docNum);
            birthdayView.setText(u.birthday);
            nationView.setText(u.nation);
            politicalView.setText(u.getPolitical());
            marriageView.setText(u.getMarriage());
            fertilityView.setText(u.getFertility());
            residentCityView.setText(u.residentCity);
            liveAddressView.setText(u.liveAddress);
            foreignLanguageView.setText(u.foreignLanguage);
            strengthView.setText(u.strength);
            degreeView.setText(u.getDegree());
            universityView.setText(u.university);
            majorView.setText(u.major);
            graduateTimeView.setText(u.graduateTime);
            titleView.setText(u.title);
            bankView.setText(u.bank);
            bankAccountView.setText(u.bankAccount);
            setFileTextAndBindClick(bankCardPicView, u.bankCardPic);
            sscardNumView.setText(u.sscardNum);
            setFileTextAndBindClick(sscardPicView, u.sscardPic);
            gjjBankView.setText(u.gjjBank);
            gjjAccountView.setText(u.gjjAccount);
            setFileTextAndBindClick(gjjCardPicView, u.gjjCardPic);
            phoneNumView.setText(u.phoneNum);
            wechatAccountView.setText(u.wechatAccount);
            emailView.setText(u.email);
            emerNameView.setText(u.emerName);
            emerPhoneNumView.setText(u.emerPhoneNum);
            entryDateView.setText(u.entryDate);
            attrView.setText(u.getAttr());
            userAttrView.setText(u.getUserAttr());
            postView.setText(u.post);
            entryEndDateView.setText(u.entryEndDate);
            numberView.setText(u.number);
            payedModeView.setText(u.getPayedMode());

        }
    }

    /**
     * Each view field stays null until onCreate runs findViewById, so showUserRoot depends on
     * onCreate having finished that step.
     */
    TextView usernameView ;
    TextView departmentView ;
    TextView sexView ;
    TextView docTypeView ;
    TextView docPicView ;
    TextView docNumView ;
    TextView birthdayView ;
    TextView nationView ;
    TextView politicalView ;
    TextView marriageView ;
    TextView fertilityView ;
    TextView residentCityView ;
    TextView liveAddressView ;
    TextView foreignLanguageView;
    TextView strengthView ;
    TextView degreeView ;
    TextView universityView ;
    TextView majorView ;
    TextView graduateTimeView ;
    TextView titleView ;
    TextView bankView ;
    TextView bankAccountView ;
    TextView bankCardPicView ;
    TextView sscardNumView ;
    TextView sscardPicView ;
    TextView gjjBankView ;
    TextView gjjAccountView ;
    TextView gjjCardPicView ;
    TextView phoneNumView ;
    TextView wechatAccountView ;
    TextView emailView ;
    TextView emerNameView ;
    TextView emerPhoneNumView ;
    TextView entryDateView ;
    TextView attrView ;
    TextView userAttrView ;
    TextView postView ;
    TextView entryEndDateView ;
    TextView numberView ;
    TextView payedModeView ;

    @Override
    public void onClick(View v) {
        // The reject dialog gets the base class's agreement text for "2" as an extra argument; the
        // approve dialog opens without one.
        if ( v.getId() == R.id.tv_no) {
            // Each click builds a fresh callback bound to this activity, and the dialog calls it
            // back with the typed text.
            InputDialogs.showInputDialog(this, new ArchiveStaffRejectCallback(ArchiveStaffInfoActivity.this), getAgreementText("2"));
        } else if ( v.getId() == R.id.tv_yes) {
            InputDialogs.showInputDialog(this, new ArchiveStaffApproveCallback(ArchiveStaffInfoActivity.this));
        }
    }


    /**
     * This is the id both dialog callbacks pass to submitApplyVerify when the user confirms.
     */
    String pendingUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        // The views are looked up before fetchUserInfo is called, so even a reply delivered during
        // that call finds them set.
        usernameView = findViewById(R.id.tv_username);
        departmentView = findViewById(R.id.tv_department);
        sexView = findViewById(R.id.tv_sex);
        docTypeView = findViewById(R.id.tv_doc_type);
        docPicView = findViewById(R.id.tv_doc_pic);
        docNumView = findViewById(R.id.tv_doc_num);
        birthdayView = findViewById(R.id.tv_birthday);
        nationView = findViewById(R.id.tv_nation);
        politicalView = findViewById(R.id.tv_political);
        marriageView = findViewById(R.id.tv_marriage);
        fertilityView = findViewById(R.id.tv_fertility);
        residentCityView = findViewById(R.id.tv_resident_city);
        liveAddressView = findViewById(R.id.tv_live_address);
        foreignLanguageView = findViewById(R.id.tv_foreign_language);
        strengthView = findViewById(R.id.tv_strength);
        degreeView = findViewById(R.id.tv_degree);
        universityView = findViewById(R.id.tv_university);
        majorView = findViewById(R.id.tv_major);
        graduateTimeView = findViewById(R.id.tv_graduate_time);
        titleView = findViewById(R.id.tv_title);
        bankView = findViewById(R.id.tv_bank);
        bankAccountView = findViewById(R.id.tv_bank_account);
        bankCardPicView = findViewById(R.id.tv_bank_card_pic);
        sscardNumView = findViewById(R.id.tv_sscard_num);
        sscardPicView = findViewById(R.id.tv_sscard_pic);
        gjjBankView = findViewById(R.id.tv_gjj_bank);
        gjjAccountView = findViewById(R.id.tv_gjj_account);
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
        // The receiver is set before fetchUserInfo so the reply has somewhere to go. onDestroy clears
        // it only if it still points here.
        requestManager.userInfoCallback = this;
        // userId arrives as a String extra, as the staff list and search screens send it.
        requestManager.fetchUserInfo( getIntent().getStringExtra("userId"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.userInfoCallback == ArchiveStaffInfoActivity.this) {
            requestManager.userInfoCallback = null;
        }
    }
}
