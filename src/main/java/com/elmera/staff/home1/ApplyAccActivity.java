/*
 * Runs an entry-application form. On create, it registers itself as both request callbacks, asks
 * for the stored application, and binds the form's views, click handlers and validation rules.
 * showUserApplyList then fills the form from the returned data. Choices are made in list dialogs,
 * date pickers and DocPicActivity screens; pictures come back as PhotoEvents, which photoEvent
 * stores as joined strings. The save and submit buttons run formValidator: a pass reaches
 * onValidationPassed and submitForm, and the server's reply to showBeanFetched hides the edit area
 * on success.
 */
package com.elmera.staff.home1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.activity.VerifyProcessEventBusViewBaseActivity;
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
import com.elmera.staff.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance is the list callback, the fetch callback, the click listener for the form's
 * controls and the validator's error callback, so all of these results arrive in the methods
 * below.
 */
public class ApplyAccActivity extends VerifyProcessEventBusViewBaseActivity implements BaseView.UserApplyListCallback,
        BaseView.BeanFetchCallback, View.OnClickListener, Validator.ErrorCallback {
    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    ScrollView scrollView;
    View verifyProcessView;
    View editLayout;

    TextView submitText;

    EditText usernameInput;

    TextView departmentText;

    LinearLayout sexLayout;
    TextView sexText;

    LinearLayout docTypeLayout;
    TextView docTypeText;

    LinearLayout docPicLayout;
    TextView docPicText;

    EditText docNumInput;

    LinearLayout birthdayLayout;
    TextView birthdayText;

    EditText nationInput;

    LinearLayout politicalLayout;
    TextView politicalText;

    LinearLayout marriageLayout;
    TextView marriageText;

    LinearLayout fertilityLayout;
    TextView fertilityText;

    EditText residentCityInput;
    EditText liveAddressInput;
    EditText foreignLanguageInput;
    EditText strengthInput;

    LinearLayout degreeLayout;
    TextView degreeText;
    EditText universityInput;
    EditText majorInput;
    LinearLayout graduateTimeLayout;
    TextView graduateTimeText;
    /**
     * Starts as an empty string, so a form with no graduation date sends an empty graduate_time
     * rather than null. showUserApplyList keeps this by mapping a null stored date to "".
     */
    String graduateTimeValue = "";

    EditText titleInput;

    EditText bankInput;
    EditText bankAccountInput;
    TextView bankCardPicText;
    LinearLayout bankCardPicLayout;

    EditText sscardNumInput;
    TextView sscardPicText;
    LinearLayout sscardPicLayout;

    EditText gjjBankInput;
    EditText gjjAccountInput;
    LinearLayout gjjCardPicLayout;
    TextView gjjCardPicText;

    EditText phoneNumInput;
    EditText wechatInput;
    EditText emailInput;
    EditText emerNameInput;
    EditText emerPhoneInput;

    TextView entryDateText;
    TextView attrText;
    TextView userAttrText;
    TextView postText;
    TextView entryEndDateText;
    TextView numberText;
    TextView payedModeText;

    /**
     * Must run after bindViews, because every layout used here is looked up there and would
     * still be null before it.
     */
    private void bindClickListeners() {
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
     * Built as a field initializer with this activity, before onCreate runs. It holds no items
     * until bindValidators adds them.
     */
    Validator formValidator = new Validator(this);
    ValidateItem docNumRule;

    /**
     * Must run after bindViews. Each ValidateItem holds the EditText reference it is given, so
     * building these earlier would capture null views.
     */
    private void bindValidators() {
        formValidator.addItem(new ValidateItem(usernameInput, new RequiredRule(), "请完善姓名信息"));
        formValidator.addItem(new ValidateItem(new ApplyAccTypeValueProvider(this), new MinValueRule(1), "请完善性别信息"));
        formValidator.addItem(new ValidateItem(new ApplyAccStatusValueProvider(this), new MinValueRule(1), "请完善证件类型信息"));
        formValidator.addItem(new ValidateItem(new ApplyAccSplitValueProvider(this), new RequiredRule(), "请完善证件照片信息"));
        // Kept outside formValidator
        docNumRule = new ValidateItem(docNumInput, new RequiredRule(), "请完善证件号信息");
        formValidator.addItem(new ValidateItem(new ApplyAccBirthdateValueProvider(this), new RequiredRule(), "请完善生日信息"));
        formValidator.addItem(new ValidateItem(bankInput, new RequiredRule(), "请完善工资银行信息"));
        formValidator.addItem(new ValidateItem(bankAccountInput, new RequiredRule(), "请完善工资卡号信息"));
        formValidator.addItem(new ValidateItem(sscardNumInput, new RequiredRule(), "请完善社保卡号信息"));
        formValidator.addItem(new ValidateItem(gjjBankInput, new RequiredRule(), "请完善公积金银行信息"));
        formValidator.addItem(new ValidateItem(gjjAccountInput, new RequiredRule(), "请完善公积金账户信息"));
        formValidator.addItem(new ValidateItem(phoneNumInput, new RequiredRule(), "请完善手机号信息"));
        formValidator.addItem(new ValidateItem(wechatInput, new RequiredRule(), "请完善微信号信息"));
        formValidator.addItem(new ValidateItem(emerNameInput, new RequiredRule(), "请完善紧急联系人信息"));
        formValidator.addItem(new ValidateItem(emerPhoneInput, new RequiredRule(), "请完善紧急联系人电话信息"));

    }

    /**
     * Looks up every view field used by the other methods. It also attaches the document-number
     * watcher and the click listener for iv_user_attr, which onClick turns into
     * showWorkerTypePopup.
     */
    public void bindViews() {
        scrollView = findViewById(R.id.scroll_view);
        verifyProcessView = findViewById(R.id.layout_verify_process);
        editLayout = findViewById(R.id.layout_edit);
        submitText = findViewById(R.id.tv_submit);

        usernameInput = findViewById(R.id.et_username);
        departmentText = findViewById(R.id.tv_department);

        sexLayout = findViewById(R.id.layout_sex);
        sexText = findViewById(R.id.tv_sex);

        docTypeLayout = findViewById(R.id.layout_doc_type);
        docTypeText = findViewById(R.id.tv_doc_type);

        docPicLayout = findViewById(R.id.layout_doc_pic);
        docPicText = findViewById(R.id.tv_doc_pic);

        docNumInput = findViewById(R.id.et_doc_num);

        birthdayLayout = findViewById(R.id.layout_birthday);
        birthdayText = findViewById(R.id.tv_birthday);

        nationInput = findViewById(R.id.et_nation);

        politicalLayout = findViewById(R.id.layout_political);
        politicalText = findViewById(R.id.tv_political);

        marriageLayout = findViewById(R.id.layout_marriage);
        marriageText = findViewById(R.id.tv_marriage);

        fertilityLayout = findViewById(R.id.layout_fertility);
        fertilityText = findViewById(R.id.tv_fertility);

        residentCityInput = findViewById(R.id.et_resident_city);
        liveAddressInput = findViewById(R.id.et_live_address);
        foreignLanguageInput = findViewById(R.id.et_foreign_language);
        strengthInput = findViewById(R.id.et_strength);

        degreeLayout = findViewById(R.id.layout_degree);
        degreeText = findViewById(R.id.tv_degree);
        universityInput = findViewById(R.id.et_university);
        majorInput = findViewById(R.id.et_major);
        graduateTimeLayout = findViewById(R.id.layout_graduate_time);
        graduateTimeText = findViewById(R.id.tv_graduate_time);

        titleInput = findViewById(R.id.et_title);

        bankInput = findViewById(R.id.et_bank);
        bankAccountInput = findViewById(R.id.et_bank_account);
        bankCardPicText = findViewById(R.id.tv_bank_card_pic);
        bankCardPicLayout = findViewById(R.id.layout_bank_card_pic);

        sscardNumInput = findViewById(R.id.et_sscard_num);
        sscardPicText = findViewById(R.id.tv_sscard_pic);
        sscardPicLayout = findViewById(R.id.layout_sscard_pic);

        gjjBankInput = findViewById(R.id.et_gjj_bank);
        gjjAccountInput = findViewById(R.id.et_gjj_account);
        gjjCardPicLayout = findViewById(R.id.layout_gjj_card_pic);
        gjjCardPicText = findViewById(R.id.tv_gjj_card_pic);

        phoneNumInput = findViewById(R.id.et_phone_num);
        wechatInput = findViewById(R.id.et_wechat_account);

        emailInput = findViewById(R.id.et_email);
        emerNameInput = findViewById(R.id.et_emer_name);
        emerPhoneInput = findViewById(R.id.et_emer_phone_num);

        entryDateText = findViewById(R.id.tv_entry_date);
        attrText = findViewById(R.id.tv_attr);
        userAttrText = findViewById(R.id.tv_user_attr);
        postText = findViewById(R.id.tv_post);
        entryEndDateText = findViewById(R.id.tv_entry_end_date);

        numberText = findViewById(R.id.tv_number);
        payedModeText = findViewById(R.id.tv_payed_mode);

        // Attached only after docNumInput is looked up just above, since calling this on a null
        // view would throw.
        docNumInput.addTextChangedListener(new ApplyAccIdCardWatcher(this));
        findViewById(R.id.iv_user_attr).setOnClickListener(this);
    }

    /**
     * Current selections kept outside the views and read by submitForm. docPicUrl and
     * birthdayValue start as null while the other picture strings start empty, and submitForm puts
     * whichever value is present into the map as is.
     */
    String docPicUrl;
    String sscardPicUrl = "";
    String bankCardPicUrl = "";
    String gjjCardPicUrl = "";
    int sexValue;
    int docTypeValue;
    String birthdayValue;
    int politicalValue;
    int marriageValue;
    int fertilityValue;
    int degreeValue;

    /**
     * Builds a string-only request map from the current fields and sends it with submitAccApply.
     * submited is the int passed to formValidator.validate: 0 from tv_save, 1 from tv_submit.
     */
    private void submitForm(final int submited) {
        // Every text field is read exactly as typed, with no trimming, so empty inputs go out as
        // empty strings.
        String username = usernameInput.getText().toString();
        String docNum = docNumInput.getText().toString();
        String nation = nationInput.getText().toString();
        String liveAddress = liveAddressInput.getText().toString();
        String foreignLanguage = foreignLanguageInput.getText().toString();
        String strength = strengthInput.getText().toString();
        String university = universityInput.getText().toString();
        String major = majorInput.getText().toString();
        String residentCity = residentCityInput.getText().toString();
        String title = titleInput.getText().toString();

        String bank = bankInput.getText().toString();
        String bankAccount = bankAccountInput.getText().toString();

        String sscardNum = sscardNumInput.getText().toString();

        String gjjBank = gjjBankInput.getText().toString();
        String gjjAccount = gjjAccountInput.getText().toString();

        String phoneNum = phoneNumInput.getText().toString();
        String wechatAccount = wechatInput.getText().toString();
        String email = emailInput.getText().toString();
        String emerName = emerNameInput.getText().toString();
        String emerPhoneNum = emerPhoneInput.getText().toString();

        Map<String, String> userApply = new HashMap<>();
        userApply.put("username", username);
        // "" + sexValue turns the int code into decimal text: 2 becomes "2", and a code never set
        // goes out as "0".
        userApply.put("sex", "" + sexValue);
        userApply.put("doc_type", "" + docTypeValue);
        userApply.put("doc_num", docNum);
        userApply.put("doc_pic", docPicUrl);
        userApply.put("birthday", birthdayValue);
        userApply.put("nation", nation);
        userApply.put("political", "" + politicalValue);
        userApply.put("marriage", "" + marriageValue);
        userApply.put("fertility", "" + fertilityValue);
        userApply.put("resident_city", residentCity);
        userApply.put("live_address", liveAddress);
        userApply.put("foreign_language", foreignLanguage);
        userApply.put("strength", strength);
        userApply.put("degree", "" + degreeValue);
        userApply.put("university", university);
        userApply.put("major", major);
        userApply.put("graduate_time", graduateTimeValue);
        userApply.put("title", title);
        userApply.put("bank", bank);
        userApply.put("bank_account", bankAccount);
        userApply.put("bank_card_pic", bankCardPicUrl);
        userApply.put("sscard_num", sscardNum);
        userApply.put("sscard_pic", sscardPicUrl);
        userApply.put("gjj_bank", gjjBank);
        userApply.put("gjj_account", gjjAccount);
        userApply.put("gjj_card_pic", gjjCardPicUrl);
        userApply.put("phone_num", phoneNum);
        userApply.put("wechat_account", wechatAccount);
        userApply.put("email", email);
        userApply.put("emer_phone_num", emerPhoneNum);
        userApply.put("emer_name", emerName);
        userApply.put("submited", "" + submited);
        // The company comes from requestManager's current user, not from the form.
        userApply.put("company_id", "" + requestManager.currentUser.companyId);
        userApply.put("tp", "app");

        requestManager.submitAccApply(userApply);
    }

    @Override
    public void onValidationPassed(Object value) {
        // The Integer given to formValidator.validate in onClick (0 or 1) comes back here as an
        // Object. The (int) cast unboxes it and would throw ClassCastException for any other type.
        final int submited = (int) value;
        submitForm(submited);
    }

    @Override
    public void showError(String message) {
        // Validation failures arrive here because this activity is the Validator's ErrorCallback;
        // each message is shown as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBeanFetched(BaseBean resultBean) {
        // Only a successful result is handled. The server's errmsg is shown as the success text,
        // and hiding editLayout takes the edit area off screen.
        if (isSuccess(resultBean)) {
            Toast.makeText(this, resultBean.errmsg, Toast.LENGTH_LONG).show();
            editLayout.setVisibility(View.GONE);
        }
    }

    UserApply userApply;

    @Override
    public void showUserApplyList(UserApplyRoot root) {
        // Kept in a field. A null userApply returns early, leaving the empty form and default
        // codes in place.
        userApply = root.userApply;
        if (userApply == null) {
            return;
        }

        usernameInput.setText(userApply.username);
        departmentText.setText(userApply.department);
        // Codes index straight into the BaseBean display arrays, so sex 1 shows sexArr[1]. A code
        // outside an array's range throws ArrayIndexOutOfBoundsException.
        sexText.setText(BaseBean.sexArr[userApply.sex]);
        docTypeText.setText(BaseBean.docTypeArr[userApply.docType]);
        docNumInput.setText(userApply.docNum);
        birthdayText.setText(userApply.birthday);
        nationInput.setText(userApply.nation);
        politicalText.setText(BaseBean.politicalArr[userApply.political]);
        marriageText.setText(BaseBean.marrriageArr[userApply.marriage]);
        fertilityText.setText(BaseBean.fertilityArr[userApply.fertility]);
        residentCityInput.setText(userApply.residentCity);
        liveAddressInput.setText(userApply.liveAddress);
        foreignLanguageInput.setText(userApply.foreignLanguage);
        strengthInput.setText(userApply.strength);
        degreeText.setText(BaseBean.degreeArr[userApply.degree]);
        universityInput.setText(userApply.university);
        majorInput.setText(userApply.major);
        graduateTimeText.setText(userApply.graduateTime);
        graduateTimeValue = userApply.graduateTime == null ? "" : userApply.graduateTime;
        titleInput.setText(userApply.title);
        bankInput.setText(userApply.bank);
        bankAccountInput.setText(userApply.bankAccount);
        sscardNumInput.setText(userApply.sscardNum);
        gjjBankInput.setText(userApply.gjjBank);
        gjjAccountInput.setText(userApply.gjjAccount);
        phoneNumInput.setText(userApply.phoneNum);
        wechatInput.setText(userApply.wechatAccount);
        emailInput.setText(userApply.email);
        emerNameInput.setText(userApply.emerName);
        emerPhoneInput.setText(userApply.emerPhoneNum);

        entryDateText.setText(userApply.entryDate);
        attrText.setText(userApply.getAttr());
        userAttrText.setText(userApply.getUserAttr());
        postText.setText(userApply.post);
        entryEndDateText.setText(userApply.entryEndDate);
        numberText.setText(userApply.number);
        payedModeText.setText(userApply.getPayedMode());

        // Copying the stored codes and file strings lets submitForm resend fields the user did not
        // touch. Without this, a save would send "0" codes and empty or null pictures.
        sexValue = userApply.sex;
        fertilityValue = userApply.fertility;
        marriageValue = userApply.marriage;
        politicalValue = userApply.political;
        degreeValue = userApply.degree;
        docTypeValue = userApply.docType;
        docPicUrl = userApply.docPic;
        birthdayValue = userApply.birthday;
        sscardPicUrl = userApply.sscardPic;
        bankCardPicUrl = userApply.bankCardPic;
        gjjCardPicUrl = userApply.gjjCardPic;

        // When showBottomBtnAsImported is true, the edit area is shown. Otherwise it is hidden,
        // and each stored picture string is handed with its TextView to setFileTextAndBindClick.
        if (userApply.showBottomBtnAsImported()) {
            editLayout.setVisibility(View.VISIBLE);
        } else {
            editLayout.setVisibility(View.GONE);
            setFileTextAndBindClick(docPicText, userApply.docPic);
            setFileTextAndBindClick(sscardPicText, userApply.sscardPic);
            setFileTextAndBindClick(bankCardPicText, userApply.bankCardPic);
            setFileTextAndBindClick(gjjCardPicText, userApply.gjjCardPic);
        }

        // Runs in both branches, after all fields are filled, using the layout_verify_process
        // container.
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.layout_sex) {
            // The dialogs list the ...Arr2 arrays, while showUserApplyList displays codes through
            // the ...Arr arrays. Each selector is given the same items array its dialog shows.
            final String[] items = BaseBean.sexArr2;
            showListDialog("性别", items, new ApplyAccFirstSelector(this, items));
        } else if (id == R.id.layout_doc_type) {
            final String[] items = BaseBean.docTypeArr2;
            showListDialog("证件类型", items, new ApplyAccSecondSelector(this, items));
        } else if (id == R.id.layout_doc_pic) {
            // Each picture screen gets its layout id as "id", and photoEvent matches event.id
            // against these same ids to choose which string and TextView to update. The currently
            // stored string goes along as "urls".
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_doc_pic);
            // Documents ask for two pictures with two labels; the card screens below ask for one.
            intent.putExtra("picCount", 2);
            intent.putExtra("pic1Text", "点击上传证件照片正面");
            intent.putExtra("pic2Text", "点击上传证件照片反面");
            intent.putExtra("urls", docPicUrl);
            startActivity(intent);
        } else if (id == R.id.layout_political) {
            final String[] items = BaseBean.politicalArr2;
            showListDialog("政治面貌", items, new ApplyAccThirdSelector(this, items));
        } else if (id == R.id.layout_marriage) {
            final String[] items = BaseBean.marrriageArr2;
            showListDialog("婚姻状态", items, new ApplyAccFourthSelector(this, items));
        } else if (id == R.id.layout_fertility) {
            final String[] items = BaseBean.fertilityArr2;
            showListDialog("是否已育", items, new ApplyAccTypeSelector(this, items));
        } else if (id == R.id.layout_degree) {
            final String[] items = BaseBean.degreeArr2;
            showListDialog("学历", items, new ApplyAccCategorySelector(this, items));
        } else if (id == R.id.layout_graduate_time) {
            // Graduation time and birthday each open a date picker with its own listener object
            // built around this activity.
            DateTimePickers.showDatePicker(this, "选择日期", new ApplyAccDatePickerListener(this));
        } else if (id == R.id.layout_bank_card_pic) {
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_bank_card_pic);
            intent.putExtra("picCount", 1);
            intent.putExtra("pic1Text", "点击上传工资卡照片");
            intent.putExtra("urls", bankCardPicUrl);
            startActivity(intent);
        } else if (id == R.id.layout_sscard_pic) {
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_sscard_pic);
            intent.putExtra("picCount", 1);
            intent.putExtra("pic1Text", "点击上传社保卡照片");
            intent.putExtra("urls", sscardPicUrl);
            startActivity(intent);
        } else if (id == R.id.tv_save) {
            // 0 and 1 are carried through validation into onValidationPassed(Object) and sent as submited.
            formValidator.validate(this, 0);
        } else if (id == R.id.tv_submit) {
            formValidator.validate(this, 1);
        } else if (id == R.id.layout_gjj_card_pic) {
            Intent intent = new Intent(this, DocPicActivity.class);
            intent.putExtra("id", R.id.layout_gjj_card_pic);
            intent.putExtra("picCount", 1);
            intent.putExtra("pic1Text", "点击上传公积金照片");
            intent.putExtra("urls", gjjCardPicUrl);
            startActivity(intent);
        } else if (id == R.id.layout_birthday) {
            DateTimePickers.showDatePicker(this, "生日日期选择", new ApplyAccDateFormatListener(this));
        } else if (id == R.id.iv_user_attr) {
            // The clicked icon view is passed on to showWorkerTypePopup.
            showWorkerTypePopup(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both callbacks are assigned before fetchAccApplies starts, and onDestroy clears them
        // again.
        requestManager.accAppliesCallback = this;
        requestManager.accApplyCallback = this;

        // Called before bindViews, so the views are not yet bound at the moment the request
        // starts.
        requestManager.fetchAccApplies();

        // bindViews must come before bindClickListeners and bindValidators, which both use the
        // views it looks up.
        bindViews();
        bindClickListeners();

        bindValidators();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each slot is cleared only while it still points at this activity, so another screen that
        // took it over in the meantime keeps its callback.
        if (requestManager.accAppliesCallback == this) {
            requestManager.accAppliesCallback = null;
        }
        if (requestManager.accApplyCallback == this) {
            requestManager.accApplyCallback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoEvent(PhotoEvent event) {
        // Joins the non-null entries in order: ["a", null, "b"] gives joinWithStars("a", "b"). A
        // single entry stays as is, and an all-null or empty array leaves urls null.
        String urls = null;
        for (int i = 0; i < event.urls.length; i++) {
            String url = event.urls[i];
            if (url != null) {
                if (urls == null) {
                    urls = url;
                } else {
                    urls = joinWithStars(urls, url);
                }
            }
        }

        // The id picks which stored string and TextView to update, and a null urls replaces the
        // previous string with null. An id not listed here changes no field and shows nothing.
        TextView textView = null;
        if (event.id == R.id.layout_doc_pic) {
            docPicUrl = urls;
            textView = docPicText;
        } else if (event.id == R.id.layout_bank_card_pic) {
            bankCardPicUrl = urls;
            textView = bankCardPicText;
        } else if (event.id == R.id.layout_sscard_pic) {
            sscardPicUrl = urls;
            textView = sscardPicText;
        } else if (event.id == R.id.layout_gjj_card_pic) {
            gjjCardPicUrl = urls;
            textView = gjjCardPicText;
        }
        if (textView != null) {
            // The handler runs on the main thread because of its Subscribe mode, so the TextView
            // can be updated directly.
            showUploadedFiles(textView, urls, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_acc;
    }

    @Override
    public String getTitleText() {
        return "入职申请";
    }
}
