/*
 * Shows one employee's profile as read-only text. onCreate registers the activity as
 * userInfoCallback, asks fetchUserInfo for the id in the "userInfoId" extra, and then finds the
 * views in initViews. showUserRoot copies the User from the reply into twenty TextViews. onDestroy
 * clears the callback only if it is still registered.
 */
package com.elmera.hr.home2.grant;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;

/**
 * 员工角色信息
 */
public class UserRoleInfoActivity extends ViewBaseActivity implements BaseView.UserRootCallback {
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_role_info;
    }

    @Override
    public String getTitleText() {
        return "员工角色信息";
    }

    /**
     * These twenty views are assigned only in initViews; showUserRoot writes to all of them, so
     * initViews has to run before any result is shown.
     */
    TextView tvUsername;
    TextView tvRoleName;
    TextView tvSex;
    TextView tvDocNum;
    TextView tvBirthday;
    TextView tvNation;
    TextView tvPolitical;
    TextView tvMarriage;
    TextView tvFertility;
    TextView tvResidentCity;
    TextView tvLiveAddress;
    TextView tvForeignLanguage;
    TextView tvStrength;
    TextView tvDegree;
    TextView tvUniversity;
    TextView tvMajor;
    TextView tvGraduateTime;
    TextView tvPhoneNum;
    TextView tvWechatAccount;
    TextView tvEmail;

    /**
     * Each lookup uses an id in R.layout.activity_user_role_info, which is set as the layout
     * through getLayoutId.
     */
    void initViews() {
        tvUsername = findViewById(R.id.tv_username);
        tvSex = findViewById(R.id.tv_sex);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvNation = findViewById(R.id.tv_nation);
        tvPolitical = findViewById(R.id.tv_political);
        tvRoleName = findViewById(R.id.tv_rolename);
        tvMarriage = findViewById(R.id.tv_marriage);
        tvFertility = findViewById(R.id.tv_fertility);
        tvResidentCity = findViewById(R.id.tv_resident_city);
        tvLiveAddress = findViewById(R.id.tv_live_address);
        tvForeignLanguage = findViewById(R.id.tv_foreign_language);
        tvStrength = findViewById(R.id.tv_strength);
        tvDegree = findViewById(R.id.tv_degree);
        tvUniversity = findViewById(R.id.tv_university);
        tvMajor = findViewById(R.id.tv_major);
        tvGraduateTime = findViewById(R.id.tv_graduate_time);
        tvPhoneNum = findViewById(R.id.tv_phone_num);
        tvWechatAccount = findViewById(R.id.tv_wechat_account);
        tvEmail = findViewById(R.id.tv_email);
    }

    @Override
    public void showUserRoot(UserRoot userRoot) {
        // The reply's nested user holds every field shown; each one is written straight to its
        // TextView with no formatting.
        User user = userRoot.user;
        // TextView.setText treats a null value as empty text, so a missing field shows as a blank
        // line instead of the word "null".
        tvUsername.setText(user.userName);
        tvRoleName.setText(user.roleName);
        // Sex, political status, marriage, fertility and degree are read through User getters
        // rather than raw fields; User decides what text those getters return.
        tvSex.setText(user.getSex());
        tvDocNum.setText(user.docNum);
        tvBirthday.setText(user.birthday);
        tvNation.setText(user.nation);
        tvPolitical.setText(user.getPolitical());
        tvMarriage.setText(user.getMarriage());
        tvFertility.setText(user.getFertility());
        tvResidentCity.setText(user.residentCity);
        tvLiveAddress.setText(user.liveAddress);
        tvForeignLanguage.setText(user.foreignLanguage);
        tvStrength.setText(user.strength);
        tvDegree.setText(user.getDegree());
        tvUniversity.setText(user.university);
        tvMajor.setText(user.major);
        tvGraduateTime.setText(user.graduateTime);
        tvPhoneNum.setText(user.phoneNum);
        tvWechatAccount.setText(user.wechatAccount);
        tvEmail.setText(user.email);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered as userInfoCallback before the request is issued, so the answer has a receiver.
        requestManager.userInfoCallback = this;
        // The id arrives as a string, built by the list screens from userInfoId + "". A missing
        // extra passes null to fetchUserInfo.
        String stringExtra = getIntent().getStringExtra("userInfoId");
        requestManager.fetchUserInfo(stringExtra);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if still ours, so a screen that has since taken over userInfoCallback keeps it.
        if (requestManager.userInfoCallback == this) {
            requestManager.userInfoCallback = null;
        }
    }
}
