/*
 * Collects an employee's supplementary profile on one screen and sends it to the server as a flat
 * map of strings. onCreate registers this activity as the request manager's form and apply
 * callbacks and fetches the existing record. showUserApplyDetail then fills the views and copies
 * coded choices and photo URLs into fields. Picker listeners update those fields as the user
 * edits, and photo rows hand off to DocPicActivity, whose PhotoEvent comes back through photoEvent
 * keyed by the row's view id. Save and submit both run the validator, with tag 0 or 1, and only a
 * pass reaches submitApplication, which builds the map and calls submitAddApply.
 */
package com.elmera.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaojinzi.component.anno.RouterAnno;
import com.elmera.common.activity.VerifyProcessEventBusViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.PhotoEvent;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.MinValueRule;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.common.validation.Validator;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router at host "mine", path "supplement"; the one instance serves as the
 * receiver for both the form fetch and the apply request.
 */
@RouterAnno(host = "mine", path = "supplement")
public class UserInfoSupplementActivity extends VerifyProcessEventBusViewBaseActivity implements BaseView.UserApplyDetailCallback,BaseView.UserApplyCallback, View.OnClickListener, Validator.ErrorCallback {
    /**
     * View references are filled by bindViews and stay null until then, so nothing that touches
     * them may run earlier.
     */
    LinearLayout sexLayout, docTypeLayout, docPicLayout, birthdayLayout, politicalLayout, marriageLayout, fertilityLayout, degreeLayout, graduateTimeLayout,bankCardPicLayout,sscardPicLayout,gjjCardPicLayout;
    EditText usernameEdit, docNumEdit, nationEdit, residentCityEdit, liveAddressEdit, foreignLanguageEdit, strengthEdit, universityEdit, majorEdit,
            titleEdit, bankEdit, bankAccountEdit, sscardNumEdit, gjjBankEdit, gjjAccountEdit, phoneNumEdit, wechatEdit, emailEdit, emerNameEdit, emerPhoneEdit;
    TextView departmentText, sexText, docTypeText, docPicText, birthdayText, politicalText, marriageText, fertilityText, degreeText, graduateTimeText,contactStartText,contactEndText,
            entryEndDateText, numberText, payedModeText,entryDateText,attrText,userAttrText,postText,bankCardPicText,sscardPicText,gjjCardPicText,submitText;
    ImageView userAttrIcon;
    ScrollView scrollView;
    View editLayout, verifyProcessLayout;
    /**
     * Coded choices are list positions, stored by a picker listener or copied from the loaded
     * detail, and sent as decimal strings; for example degree 3 is sent as "3".
     */
    int sex, fertility, marriage, political, degree, docType;
    /**
     * Values with no editable view of their own. The three card photo URLs and graduateTime start
     * empty, so an untouched one is sent as an empty string, while docPicUrl and birthday start
     * null until they are loaded or picked. Photo fields hold several URLs joined by
     * joinWithStars.
     */
    String docPicUrl, birthday, sscardPicUrl = "",bankCardPicUrl="",graduateTime="",gjjCardPicUrl="";


    /**
     * Routes taps on the picker rows, the photo rows, the worker-type icon and the two buttons to
     * onClick; it dereferences the view fields, so it must run after bindViews.
     */
    private void bindClickListeners() {
        userAttrIcon.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        docTypeLayout.setOnClickListener(this);
        docPicLayout.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);
        politicalLayout.setOnClickListener(this);
        marriageLayout.setOnClickListener(this);
        fertilityLayout.setOnClickListener(this);
        degreeLayout.setOnClickListener(this);
        graduateTimeLayout.setOnClickListener(this);
        bankCardPicLayout.setOnClickListener(this);
        sscardPicLayout.setOnClickListener(this);
        gjjCardPicLayout.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.layout_birthday).setOnClickListener(this);
    }

    /**
     * Registers one rule per mandatory field, each with the message reported on failure. Fields
     * left out here, such as nation, email or university, pass validation even when empty. Sex,
     * document type, document photo and birthday are checked through value providers instead of a
     * view, with MinValueRule(1) for the two coded ones.
     */
    private void addValidators() {
        ValidateItem usernameItem = new ValidateItem(usernameEdit, new RequiredRule(), "请完善姓名信息"),
                sexItem = new ValidateItem(new TypeValueProvider(this), new MinValueRule(1), "请完善性别信息"),
                docTypeItem = new ValidateItem(new StateValueProvider(this), new MinValueRule(1), "请完善证件类型信息"),
                docPicItem = new ValidateItem(new IdNumberValueProvider(this), new RequiredRule(), "请完善证件照片信息"),
                docNumItem = new ValidateItem(docNumEdit, new RequiredRule(), "请完善证件号信息"),
                birthdayItem = new ValidateItem(new DateValueProvider(this), new RequiredRule(), "请完善生日信息"),
                bankItem = new ValidateItem(bankEdit, new RequiredRule(), "请完善工资银行信息"),
                bankAccountItem = new ValidateItem(bankAccountEdit, new RequiredRule(), "请完善工资卡号信息"),
                sscardNumItem = new ValidateItem(sscardNumEdit, new RequiredRule(), "请完善社保卡号信息"),
                gjjBankItem = new ValidateItem(gjjBankEdit, new RequiredRule(), "请完善公积金银行信息"),
                gjjAccountItem = new ValidateItem(gjjAccountEdit, new RequiredRule(), "请完善公积金账户信息"),
                phoneNumItem = new ValidateItem(phoneNumEdit, new RequiredRule(), "请完善手机号信息"),
                wechatItem = new ValidateItem(wechatEdit, new RequiredRule(), "请完善微信号信息"),
                emerNameItem = new ValidateItem(emerNameEdit, new RequiredRule(), "请完善紧急联系人信息"),
                emerPhoneItem = new ValidateItem(emerPhoneEdit, new RequiredRule(), "请完善紧急联系人电话信息");
        validator.addItem(usernameItem);
        validator.addItem(sexItem);
        validator.addItem(docTypeItem);
        validator.addItem(docPicItem);
        validator.addItem(docNumItem);
        validator.addItem(birthdayItem);
        validator.addItem(bankItem);
        validator.addItem(bankAccountItem);
        validator.addItem(sscardNumItem);
        validator.addItem(gjjBankItem);
        validator.addItem(gjjAccountItem);
        validator.addItem(phoneNumItem);
        validator.addItem(wechatItem);
        validator.addItem(emerNameItem);
        validator.addItem(emerPhoneItem);
    }

    /**
     * Reads every text field at call time and merges it with the coded and URL fields under the
     * server's snake_case keys. state is the validation tag, 0 from save and 1 from submit, and it
     * is sent as "submited".
     */
    private void submitApplication(int state) {
        String username = usernameEdit.getText().toString(),
                docNum = docNumEdit.getText().toString(),
                nation = nationEdit.getText().toString(),
                liveAddress = liveAddressEdit.getText().toString(),
                foreignLanguage = foreignLanguageEdit.getText().toString(),
                strength = strengthEdit.getText().toString(),
                university = universityEdit.getText().toString(),
                major = majorEdit.getText().toString(),
                residentCity = residentCityEdit.getText().toString(),
                title = titleEdit.getText().toString(),
                bank = bankEdit.getText().toString(),
                bankAccount = bankAccountEdit.getText().toString(),
                sscardNum = sscardNumEdit.getText().toString(),
                gjjBank = gjjBankEdit.getText().toString(),
                gjjAccount = gjjAccountEdit.getText().toString(),
                phoneNum = phoneNumEdit.getText().toString(),
                wechatAccount = wechatEdit.getText().toString(),
                email = emailEdit.getText().toString(),
                emerName = emerNameEdit.getText().toString(),
                emerPhoneNum = emerPhoneEdit.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("phone_num", phoneNum);
        map.put("emer_phone_num", emerPhoneNum);
        map.put("emer_name", emerName);
        // Email is optional: a blank or whitespace-only entry such as "  " leaves the key out
        // entirely instead of sending an empty value.
        if (email.trim().length() > 0) {
            map.put("email", email);
        }
        map.put("wechat_account", wechatAccount);
        map.put("gjj_account", gjjAccount);
        map.put("gjj_bank", gjjBank);
        map.put("sscard_num", sscardNum);
        map.put("bank_account", bankAccount);
        map.put("bank", bank);
        map.put("title", title);
        map.put("graduate_time", graduateTime);
        map.put("major", major);
        map.put("university", university);
        // Integer fields are turned into strings with +"", so the map stays String to String.
        map.put("degree", degree+"");
        map.put("strength", strength);
        map.put("foreign_language", foreignLanguage);
        map.put("live_address", liveAddress);
        map.put("resident_city", residentCity);
        map.put("fertility", fertility+"");
        map.put("marriage", marriage+"");
        map.put("political", political+"");
        map.put("nation", nation);
        map.put("birthday", birthday);
        map.put("doc_type", docType+"");
        map.put("doc_num", docNum);
        map.put("doc_pic", docPicUrl);
        map.put("sex", sex + "");
        map.put("gjj_card_pic", gjjCardPicUrl);
        map.put("sscard_pic", sscardPicUrl);
        map.put("bank_card_pic", bankCardPicUrl);
        map.put("username", username);
        map.put("submited", state + "");
        requestManager.submitAddApply(map);
    }

    /**
     * Opts into the validator that addValidators registers items on and onClick runs.
     */
    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    /**
     * Looks up every view in the layout given by getLayoutId; it must run before
     * bindClickListeners and addValidators, which read these fields.
     */
    public void bindViews() {
        contactStartText = findViewById(R.id.tv_contact_st);
        contactEndText = findViewById(R.id.tv_contact_ed);
        scrollView = findViewById(R.id.scroll_view);
        verifyProcessLayout = findViewById(R.id.layout_verify_process);
        editLayout = findViewById(R.id.layout_edit);
        submitText = findViewById(R.id.tv_submit);
        usernameEdit = findViewById(R.id.et_username);
        departmentText = findViewById(R.id.tv_department);
        sexLayout = findViewById(R.id.layout_sex);
        sexText = findViewById(R.id.tv_sex);
        docTypeLayout = findViewById(R.id.layout_doc_type);
        docTypeText = findViewById(R.id.tv_doc_type);
        docPicLayout = findViewById(R.id.layout_doc_pic);
        docPicText = findViewById(R.id.tv_doc_pic);
        docNumEdit = findViewById(R.id.et_doc_num);
        birthdayLayout = findViewById(R.id.layout_birthday);
        birthdayText = findViewById(R.id.tv_birthday);
        nationEdit = findViewById(R.id.et_nation);
        politicalLayout = findViewById(R.id.layout_political);
        politicalText = findViewById(R.id.tv_political);
        marriageLayout = findViewById(R.id.layout_marriage);
        marriageText = findViewById(R.id.tv_marriage);
        fertilityLayout = findViewById(R.id.layout_fertility);
        fertilityText = findViewById(R.id.tv_fertility);
        residentCityEdit = findViewById(R.id.et_resident_city);
        liveAddressEdit = findViewById(R.id.et_live_address);
        foreignLanguageEdit = findViewById(R.id.et_foreign_language);
        strengthEdit = findViewById(R.id.et_strength);
        degreeLayout = findViewById(R.id.layout_degree);
        degreeText = findViewById(R.id.tv_degree);
        universityEdit = findViewById(R.id.et_university);
        majorEdit = findViewById(R.id.et_major);
        graduateTimeLayout = findViewById(R.id.layout_graduate_time);
        graduateTimeText = findViewById(R.id.tv_graduate_time);
        titleEdit = findViewById(R.id.et_title);
        bankEdit = findViewById(R.id.et_bank);
        bankAccountEdit = findViewById(R.id.et_bank_account);
        bankCardPicText = findViewById(R.id.tv_bank_card_pic);
        bankCardPicLayout = findViewById(R.id.layout_bank_card_pic);
        sscardNumEdit = findViewById(R.id.et_sscard_num);
        sscardPicText = findViewById(R.id.tv_sscard_pic);
        sscardPicLayout = findViewById(R.id.layout_sscard_pic);
        gjjBankEdit = findViewById(R.id.et_gjj_bank);
        gjjAccountEdit = findViewById(R.id.et_gjj_account);
        gjjCardPicLayout = findViewById(R.id.layout_gjj_card_pic);
        gjjCardPicText = findViewById(R.id.tv_gjj_card_pic);


        phoneNumEdit = findViewById(R.id.et_phone_num);
        wechatEdit = findViewById(R.id.et_wechat_account);
        emailEdit = findViewById(R.id.et_email);
        emerNameEdit = findViewById(R.id.et_emer_name);
        emerPhoneEdit = findViewById(R.id.et_emer_phone_num);
        entryDateText = findViewById(R.id.tv_entry_date);
        attrText = findViewById(R.id.tv_attr);
        userAttrText = findViewById(R.id.tv_user_attr);
        userAttrIcon = findViewById(R.id.iv_user_attr);
        postText = findViewById(R.id.tv_post);
        entryEndDateText = findViewById(R.id.tv_entry_end_date);
        numberText = findViewById(R.id.tv_number);
        payedModeText = findViewById(R.id.tv_payed_mode);

        // The watcher is attached once here; calling bindViews a second time would add a second
        // watcher to the same field.
        docNumEdit.addTextChangedListener(new IdNumberWatcher(this));


    }

    // All validation items passed; the tag is the "submited" flag passed to validate().
    @Override
    public void onValidationPassed(Object obj) {
        // The tag is the Integer passed to validator.validate. Any other type would fail this
        // cast.
        submitApplication((int) obj);
    }

    /**
     * Shows the given message verbatim as a short toast.
     */
    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the edit layout only when the response passes isSuccess; on failure the form stays as
     * it was, so the user can try again.
     */
    @Override
    public void showUserApplies(UserApplyRoot userApplies) {
        if (isSuccess(userApplies)) {
            editLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserApplyDetail(UserApplyRoot userApplyRoot) {
        // A null userApply leaves every view and field at its current value.
        UserApply userApply = userApplyRoot.userApply;
        if (userApply != null) {
            usernameEdit.setText(userApply.username);
            departmentText.setText(userApply.department);
            // Each coded value indexes a BaseBean display array, so a code outside that array's
            // range throws ArrayIndexOutOfBoundsException and stops the rest of the fill.
            sexText.setText(BaseBean.sexArr[userApply.sex]);
            docTypeText.setText(BaseBean.docTypeArr[userApply.docType]);
            setFileCountText(docPicText, userApply.docPic);
            docNumEdit.setText(userApply.docNum);
            birthdayText.setText(userApply.birthday);
            nationEdit.setText(userApply.nation);
            politicalText.setText(BaseBean.politicalArr[userApply.political]);
            marriageText.setText(BaseBean.marrriageArr[userApply.marriage]);
            fertilityText.setText(BaseBean.fertilityArr[userApply.fertility]);
            residentCityEdit.setText(userApply.residentCity);
            liveAddressEdit.setText(userApply.liveAddress);
            foreignLanguageEdit.setText(userApply.foreignLanguage);
            strengthEdit.setText(userApply.strength);
            degreeText.setText(BaseBean.degreeArr[userApply.degree]);
            universityEdit.setText(userApply.university);
            majorEdit.setText(userApply.major);
            graduateTimeText.setText(userApply.graduateTime);
            // graduateTime is kept non-null so that submitApplication sends "" rather than null
            // when the record has no date.
            graduateTime = (userApply.graduateTime==null?"":userApply.graduateTime);
            titleEdit.setText(userApply.title);
            bankEdit.setText(userApply.bank);
            bankAccountEdit.setText(userApply.bankAccount);
            setFileCountText(bankCardPicText, userApply.bankCardPic);
            sscardNumEdit.setText(userApply.sscardNum);
            gjjBankEdit.setText(userApply.gjjBank);
            setFileCountText(sscardPicText, userApply.sscardPic);
            gjjAccountEdit.setText(userApply.gjjAccount);
            setFileCountText(gjjCardPicText, userApply.gjjCardPic);

            phoneNumEdit.setText(userApply.phoneNum);
            wechatEdit.setText(userApply.wechatAccount);
            emailEdit.setText(userApply.email);
            emerNameEdit.setText(userApply.emerName);
            emerPhoneEdit.setText(userApply.emerPhoneNum);
            entryDateText.setText(userApply.entryDate);
            attrText.setText(userApply.getAttr());
            userAttrText.setText(userApply.getUserAttr());
            postText.setText(userApply.post);
            entryEndDateText.setText(userApply.entryEndDate);
            numberText.setText(userApply.number);
            payedModeText.setText(userApply.getPayedMode());

            contactStartText.setText(userApply.st);
            contactEndText.setText(userApply.ed);

            // Copying the codes and URLs back into fields means a save made without edits resends
            // the loaded values instead of the field defaults.
            sex = userApply.sex;
            fertility = userApply.fertility;
            marriage = userApply.marriage;
            political = userApply.political;
            degree = userApply.degree;
            docType = userApply.docType;
            docPicUrl = userApply.docPic;
            birthday = userApply.birthday;

            sscardPicUrl = userApply.sscardPic;
            bankCardPicUrl = userApply.bankCardPic;
            gjjCardPicUrl = userApply.gjjCardPic;

            // The record itself decides, through showBottomBtn, whether the edit layout is shown.
            editLayout.setVisibility(userApply.showBottomBtn() ? View.VISIBLE : View.GONE);
            bindVerifyProcess(R.id.layout_verify_process, userApply);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each picker gets the same array for the dialog and for its
        // listener, so the stored position and the displayed text come from one list.
        int id = v.getId();
        if (id == R.id.layout_sex) {
            showListDialog("性别", BaseBean.sexArr2, new DegreeChoiceCallback(this, BaseBean.sexArr2));
        } else if (id == R.id.layout_doc_type) {
            showListDialog("证件类型", BaseBean.docTypeArr2, new StatusChoiceCallback(this, BaseBean.docTypeArr2));
        } else if (id == R.id.layout_doc_pic) {
            // Photo rows open DocPicActivity with the row's id and the current joined URLs; the id
            // comes back in PhotoEvent so photoEvent knows which field to update. The document row
            // asks for two pictures, front and back, and the card rows ask for one each.
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_doc_pic);
            intent.putExtra("urls", docPicUrl);
            intent.putExtra("picCount", 2);
            intent.putExtra("pic1Text", "点击上传证件照片正面");
            intent.putExtra("pic2Text", "点击上传证件照片反面");
            startActivity(intent);
        } else if (id == R.id.layout_political) {
            showListDialog("政治面貌", BaseBean.politicalArr2, new JobChoiceCallback(this, BaseBean.politicalArr2));
        } else if (id == R.id.layout_marriage) {
            showListDialog("婚姻状态", BaseBean.marrriageArr2, new MarriageChoiceCallback(this, BaseBean.marrriageArr2));
        } else if (id == R.id.layout_fertility) {
            showListDialog("是否已育", BaseBean.fertilityArr2, new FertilityPickerListener(this, BaseBean.fertilityArr2));
        } else if (id == R.id.layout_degree) {
            showListDialog("学历", BaseBean.degreeArr2, new DegreePickerListener(this, BaseBean.degreeArr2));
        } else if (id == R.id.layout_graduate_time) {
            DateTimePickers.showDatePicker(this, "选择日期", new BirthDateCallback(this));
        } else if (id == R.id.layout_bank_card_pic) {
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_bank_card_pic);
            intent.putExtra("urls", bankCardPicUrl);
            intent.putExtra("picCount", 1);
            intent.putExtra("pic1Text", "点击上传工资卡照片");
            startActivity(intent);
        } else if (id == R.id.layout_sscard_pic) {
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_sscard_pic);
            intent.putExtra("urls", sscardPicUrl);
            intent.putExtra("picCount", 1);
            intent.putExtra("pic1Text", "点击上传社保卡照片");
            startActivity(intent);
        } else if (id == R.id.tv_save) {
            // Save and submit validate the same items; the tag 0 or 1 is handed back in
            // onValidationPassed and becomes the "submited" value.
            validator.validate(this, 0);
        } else if (id == R.id.tv_submit) {
            validator.validate(this, 1);
        } else if (id == R.id.layout_gjj_card_pic) {
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_gjj_card_pic);
            intent.putExtra("urls", gjjCardPicUrl);
            intent.putExtra("picCount", 1);
            intent.putExtra("pic1Text", "点击上传公积金照片");
            startActivity(intent);
        } else if (id == R.id.iv_user_attr) {
            showWorkerTypePopup(v);
        } else if (id==R.id.layout_birthday) {
            DateTimePickers.showDatePicker(this, "生日日期选择", new DatePickCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Callbacks are registered before fetchAddApplyForm is called, so its result has a
        // receiver.
        super.onCreate(savedInstanceState);
        requestManager = RequestManager.getInstance();
        requestManager.addApplyFormCallback = this;
        requestManager.addApplyCallback = this;
        requestManager.fetchAddApplyForm();
        // Views are bound before listeners and validators are set up, because both of those read
        // the view fields.
        bindViews();
        bindClickListeners();
        addValidators();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each callback is cleared only if it still points at this instance, so a newer instance
        // that registered itself is not cut off.
        if (requestManager.addApplyFormCallback == this) {
            requestManager.addApplyFormCallback = null;
        }
        if (requestManager.addApplyCallback == this) {
            requestManager.addApplyCallback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoEvent(PhotoEvent event) {
        // Joins the non-null URLs in order. For ["a", null, "b"] the result is joinWithStars("a",
        // "b"); if every entry is null, result stays null and the matching field becomes null.
        String result = null;
        for (int i = 0; i < event.urls.length; i++) {
            String url = event.urls[i];
            if (url != null) {
                result = (result == null ? url : joinWithStars(result, url));
            }
        }
        // Only the four photo row ids match; an event with any other id changes no field and
        // updates no label.
        TextView textView = null;
        if (event.id == R.id.layout_doc_pic) {
            docPicUrl = result;
            textView = docPicText;
        } else if (event.id == R.id.layout_bank_card_pic) {
            bankCardPicUrl = result;
            textView = bankCardPicText;
        } else if (event.id == R.id.layout_sscard_pic) {
            sscardPicUrl = result;
            textView = sscardPicText;
        } else if (event.id == R.id.layout_gjj_card_pic) {
            gjjCardPicUrl = result;
            textView = gjjCardPicText;
        }
        if (textView != null) {
            showUploadedFiles(textView, result, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info_supplement_check;
    }

    @Override
    public String getTitleText() {
        return "信息补录";
    }

}
