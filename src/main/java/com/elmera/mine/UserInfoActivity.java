/*
 * Read-only profile screen that fills forty labels from the current user's info record. onCreate
 * looks up every view, hooks the worker-type icon, registers as userInfoCallback and calls
 * fetchCurrentUser. The reply lands in showUserRoot, which copies each field into its label. Coded
 * values go through getters on User.InfoBean, plain fields are shown as stored, and the four
 * picture fields go through setFileTextAndBindClick instead of setText. onDestroy releases the
 * callback slot only while it still belongs to this screen.
 */
package com.elmera.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaojinzi.component.anno.RouterAnno;
import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;

@RouterAnno(
        host = "mine",
        path = "userinfo"
)
public class UserInfoActivity extends ViewBaseActivity implements View.OnClickListener, BaseView.UserRootCallback {

    /**
     * 姓名
     */
    TextView usernameView;
    /**
     * 部门
     */
    TextView departmentView;
    /**
     * 性别
     */
    TextView sexView;
    /**
     * 证件类型
     */
    TextView docTypeView;
    /**
     * 证件图片
     */
    TextView docPicView;
    /**
     * 证件号码
     */
    TextView docNumView;
    /**
     * 出生日期
     */
    TextView birthdayView;
    /**
     * 民族
     */
    TextView nationView;
    /**
     * 政治面貌
     */
    TextView politicalView;
    /**
     * 婚姻状况
     */
    TextView marriageView;
    /**
     * 生育情况
     */
    TextView fertilityView;
    /**
     * 户口归属城市
     */
    TextView residentCityView;
    /**
     * 居住地址
     */
    TextView liveAddressView;
    /**
     * 外语语种
     */
    TextView foreignLanguageView;
    /**
     * No label comment; shows info.strength exactly as stored.
     */
    TextView strengthView;
    /**
     * 学位
     */
    TextView degreeView;
    /**
     * 毕业学校
     */
    TextView universityView;
    /**
     * 所学专业
     */
    TextView majorView;
    /**
     * 毕业时间
     */
    TextView graduateTimeView;
    /**
     * 专业职称
     */
    TextView titleView;
    /**
     * 银行开户行
     */
    TextView bankView;
    /**
     * 银行账户
     */
    TextView bankAccountView;
    /**
     * 银行卡面
     */
    TextView bankCardPicView;
    /**
     * 个人社保帐号
     */
    TextView sscardNumView;
    /**
     * 社保卡面
     */
    TextView sscardPicView;
    /**
     * 公积金银行
     */
    TextView gjjBankView;
    /**
     * 公积金卡号
     */
    TextView gjjAccountView;
    /**
     * 公积金面
     */
    TextView gjjCardPicView;
    /**
     * 本人电话
     */
    TextView phoneNumView;
    /**
     * 微信号
     */
    TextView wechatAccountView;
    /**
     * 邮箱
     */
    TextView emailView;
    /**
     * 紧急联系人
     */
    TextView emerNameView;
    /**
     * 紧急联系电话
     */
    TextView emerPhoneNumView;
    /**
     * 入职日期
     */
    TextView entryDateView;
    /**
     * Filled from info.getAttr().
     */
    TextView attrView;
    /**
     * Filled from info.getUserArr(). The separate iv_user_attr icon is what opens the worker-type
     * popup in onClick.
     */
    TextView userAttrView;
    /**
     * 岗位
     */
    TextView postView;
    /**
     * 入职终止日期
     */
    TextView entryEndDateView;
    /**
     * 工号
     */
    TextView numberView;
    /**
     * 薪酬模式
     */
    TextView payedModeView;

    LinearLayout docPicLayout;
    LinearLayout bankCardPicLayout;
    LinearLayout sscardPicLayout;
    LinearLayout gjjCardPicLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public int getTitleResId() {
        return R.string.user_info;
    }

    @Override
    public void showUserRoot(UserRoot userRoot) {
        // Each level of the reply is checked in turn. A null root, user or info returns early and
        // leaves every label showing whatever it had before, so a partial reply never half-fills
        // the screen.
        if (userRoot == null) return;

        User user = userRoot.user;
        if (user == null) return;

        User.InfoBean info = user.info;
        if (info == null) return;

        // 控件赋值
        usernameView.setText(info.userName);
        departmentView.setText(info.department);
        // Sex and document type are read through getters rather than raw fields, as are the other
        // coded values below.
        sexView.setText(info.getSex());
        docTypeView.setText(info.getDocType());

        // Picture fields go to setFileTextAndBindClick, which receives both the label and the
        // stored value rather than a plain string.
        setFileTextAndBindClick(docPicView, info.docPic);

        docNumView.setText(info.docNum);
        birthdayView.setText(info.birthday);
        nationView.setText(info.nation);
        politicalView.setText(info.getPolitical());
        marriageView.setText(info.getMarriage());
        fertilityView.setText(info.getFertility());
        residentCityView.setText(info.residentCity);
        liveAddressView.setText(info.liveAddress);
        foreignLanguageView.setText(info.foreignLanguage);
        strengthView.setText(info.strength);
        degreeView.setText(info.getDegree());
        universityView.setText(info.university);
        majorView.setText(info.major);
        graduateTimeView.setText(info.graduateTime);
        titleView.setText(info.title);
        bankView.setText(info.bank);
        bankAccountView.setText(info.bankAccount);

        setFileTextAndBindClick(bankCardPicView, info.bankCardPic);

        sscardNumView.setText(info.sscardNum);

        setFileTextAndBindClick(sscardPicView, info.sscardPic);

        gjjBankView.setText(info.gjjBank);
        gjjAccountView.setText(info.gjjAccount);

        setFileTextAndBindClick(gjjCardPicView, info.gjjCardPic);

        phoneNumView.setText(info.phoneNum);
        wechatAccountView.setText(info.wechatAccount);
        emailView.setText(info.email);
        emerNameView.setText(info.emerName);
        emerPhoneNumView.setText(info.emerPhoneNum);
        entryDateView.setText(info.entryDate);
        // Both attribute labels come from getters, not raw fields.
        attrView.setText(info.getAttr());
        userAttrView.setText(info.getUserArr());
        postView.setText(info.post);
        entryEndDateView.setText(info.entryEndDate);
        numberView.setText(info.number);
        // payedMode is the last coded value and also goes through its getter.
        payedModeView.setText(info.getPayedMode());
    }

    @Override
    public void onClick(View v) {
        // Only the worker-type icon is registered with this listener, so every other id falls
        // through with no effect.
        int viewId = v.getId();

        if (viewId == R.id.iv_user_attr) {
            // The tapped icon itself is handed to showWorkerTypePopup.
            showWorkerTypePopup(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All forty labels are bound before fetchCurrentUser is called at the end, so showUserRoot
        // can write to each one without null checks.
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

        docPicLayout = findViewById(R.id.layout_doc_pic);
        bankCardPicLayout = findViewById(R.id.layout_bank_card_pic);
        sscardPicLayout = findViewById(R.id.layout_sscard_pic);
        gjjCardPicLayout = findViewById(R.id.layout_gjj_card_pic);

        // The icon is looked up inline and not kept in a field, since only its click matters.
        findViewById(R.id.iv_user_attr).setOnClickListener(this);

        // Registered before fetchCurrentUser so the reply reaches showUserRoot.
        requestManager.userInfoCallback = this;
        requestManager.fetchCurrentUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if no newer screen has taken the slot.
        if (requestManager.userInfoCallback == this) {
            requestManager.userInfoCallback = null;
        }
    }
}
