/*
 * Shows one staff info supplement application where HR can set the department, employee number,
 * entry and probation-end dates, attributes, post and pay mode before approving or rejecting.
 * onCreate binds the views, registers the required-field rules and registers this activity on
 * requestManager for the detail and verdict replies. It then fetches the detail by the "applyId"
 * extra, which is kept for both submit paths. onClick routes the buttons and editable rows once a
 * listener is attached, as the check subclass does after the fetch. Department choices arrive
 * through departmentEvent, and showBeanReady hides the action row after a successful save.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessEventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView.BeanReadyCallback;
import com.elmera.common.callback.BaseView.UserApplyFetchCallback;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.event.DepartmentEvent;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HR variant where department, number, entry dates, attributes, post and pay mode can be edited.
 * Approval runs the validator's required-field rules before anything is sent.
 */
public class StaffInfoSupplementInfoHrActivity extends VerifyProcessEventBusViewBaseActivity implements
		UserApplyFetchCallback, View.OnClickListener, BeanReadyCallback {

	TextView usernameView;
	/**
	 * Bound to the et_number view but held as a TextView; its text is sent as "number" and must
	 * not be empty to pass validation.
	 */
	protected TextView numberView;//员工编号
	TextView departmentView;
	LinearLayout departmentLayout;
	TextView sexView;
	TextView docTypeView;
	TextView docPicView;
	TextView docNumView;
	TextView birthdayView;
	TextView nationView;
	TextView politicalView;//政治面貌
	TextView marriageView;//婚姻状况文字
	TextView fertilityView;//育龄状况文字
	TextView residentCityView;//户籍所在地文字
	TextView liveAddressView;//联系地址
	TextView foreignLanguageView;//外语语种文字
	TextView strengthView;//外语水平
	TextView degreeView;
	TextView universityView;//毕业院校
	TextView majorView;//所学专业
	TextView graduateTimeView;
	TextView titleView;//职称
	TextView bankView;//员工银行
	TextView bankAccountView;//员工银行账号
	TextView bankCardPicView;//员工银行卡照片
	TextView sscardNumView;//社保卡
	TextView sscardPicView;//社保卡照片
	TextView gjjBankView;
	TextView gjjAccountView;
	TextView gjjCardPicView;
	TextView phoneNumView;
	TextView wechatAccountView;
	TextView emailView;
	TextView emerNameView;
	TextView emerPhoneNumView;
	LinearLayout entryDateLayout;
	TextView entryDateView;
	LinearLayout attrLayout;
	LinearLayout userAttrLayout;
	LinearLayout entryEndDateLayout;
	TextView attrView;
	TextView userAttrView;
	TextView entryEndDateView;
	/**
	 * Preloaded from the fetch and sent as "post" with the verdict.
	 */
	protected EditText postEdit;
	LinearLayout payedModeLayout;
	TextView payedModeView;
	
	/**
	 * Action row holding the verdict buttons, hidden after a successful save.
	 */
	View editLayout;
	View verifyProcessLayout;
	int applyType;
	/**
	 * Numeric codes submitted for pay mode and user attribute; both are seeded from the fetch and
	 * stay 0 if no successful fetch has arrived.
	 */
	int payedModeCode;
	int userAttrCode;
	/**
	 * Read once from the intent in onCreate and reused by both submit methods, so a verdict always
	 * targets the application that was loaded.
	 */
	String applyId;

	ValidateItem userInfoTip;
	ValidateItem attrTip;
	/**
	 * Registers required-field rules for department, number, entry date, attribute, post and pay
	 * mode, each with a message naming the missing field. It must run after those views are bound,
	 * because each rule is built around its view.
	 */
	private void initTips() {
		validator.addItem(new ValidateItem(departmentView, new RequiredRule(), "请完善部门信息"));

		validator.addItem(new ValidateItem(numberView, new RequiredRule(), "请完善员工编号信息"));
		validator.addItem(new ValidateItem(entryDateView, new RequiredRule(), "请完善入职时间信息"));
		validator.addItem(attrTip = new ValidateItem(attrView, new RequiredRule(), "请完善人员属性信息"));

		validator.addItem(new ValidateItem(postEdit, new RequiredRule(), "请完善员工岗位信息"));
		validator.addItem(new ValidateItem(payedModeView, new RequiredRule(), "请完善计薪方式信息" ));
	}

	/**
	 * Shows the element and returns true when typeText equals target, otherwise hides it and
	 * returns false; with "员工" against "员工" the row becomes visible and the result is true. A null
	 * typeText throws, since equals is called on it.
	 */
	private boolean setVisibilityIfEqual(String typeText, String target, View element) {
		if(typeText.equals(target)) {
			element.setVisibility(View.VISIBLE);
			return true;
		} else {
			element.setVisibility(View.GONE);
			return false;
		}
	}

	@Override
	public boolean shouldCreateValidator() {
		// Must stay true, since initTips registers its rules on the validator.
		return true;
	}

	public String getTypeCode() {
		return "add";
	}

	@Override
	public void onValidationPassed(Object object) {
		// The object handed in goes both to the dialog callback and to getAgreementText, so the
		// approval dialog's text follows that object.
		InputDialogs.showInputDialog(this, new SupplementInputCallback(this, object), getAgreementText(object));
	}

	/**
	 * Sends the verdict with every HR-editable field. Dates, number and post are sent as shown,
	 * while pay mode, user attribute and type go as numeric codes, so a payedModeCode of 2 becomes
	 * "2".
	 */
	void submitInfoVerify(String verified, String option) {
		Map<String, String> map = getExtraParams();
		map.put("apply_id", applyId);
		// The department id comes from the view's tag, which the fetch or a DepartmentEvent sets;
		// before either, getTag() is null and this line would throw.
		map.put("department_id", departmentView.getTag().toString());
		map.put("entry_date", entryDateView.getText().toString());
		map.put("entry_end_date", entryEndDateView.getText().toString());
		map.put("number", numberView.getText().toString());
		map.put("option", option);
		map.put("payed_mode", payedModeCode + "");
		map.put("user_attr", "" + userAttrCode);
		map.put("post", postEdit.getText().toString());
		map.put("tp", getTypeCode());
		map.put("type", applyType+"");
		map.put("verified", verified);
		requestManager.submitApplyVerificationForm(map);
	}

	/**
	 * Sends only the id, option, type code and verdict, leaving the editable fields out.
	 */
	void submitVerify(String verified, String option) {
		Map<String, String> map = getExtraParams();
		map.put("apply_id", applyId);
		map.put("option", option);
		map.put("tp", getTypeCode());
		map.put("verified", verified);
		requestManager.submitApplyVerificationForm(map);
	}

	/**
	 * Delivered on the main thread, it replaces the department name and its id tag together, so
	 * the next submitInfoVerify sends the chosen id.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void departmentEvent(DepartmentEvent event) {
		departmentView.setText(event.name);
		departmentView.setTag("" + event.departmentId);
	}

	@Override
	public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
		// Only errcode 200 with a non-null userApply fills the form; any other reply leaves every
		// field and code as it was.
		if(userApplyRoot.errcode == 200) {
			UserApply userApply = userApplyRoot.userApply;
			if (userApply == null) {
				return;
			}
			setFileTextAndBindClick(docPicView, userApply.docPic);
			usernameView.setText(userApply.username);
			departmentView.setText(userApply.department);
			departmentView.setTag("" + userApply.departmentId);
			departmentView.setTag("" + userApply.departmentId);
			numberView.setText(userApply.number);
			sexView.setText(userApply.getSex());
			docTypeView.setText(userApply.getDocType());
			docNumView.setText(userApply.docNum);
			birthdayView.setText(userApply.birthday);
			nationView.setText(userApply.nation);
			politicalView.setText(userApply.getPolitical());
			marriageView.setText(userApply.getMarriage());
			fertilityView.setText(userApply.getFertility());
			residentCityView.setText(userApply.residentCity);
			liveAddressView.setText(userApply.liveAddress);
			foreignLanguageView.setText(userApply.foreignLanguage);
			strengthView.setText(userApply.strength);
			degreeView.setText(userApply.getDegree());
			universityView.setText(userApply.university);
			majorView.setText(userApply.major);
			graduateTimeView.setText(userApply.graduateTime);
			titleView.setText(userApply.title);
			phoneNumView.setText(userApply.phoneNum);
			wechatAccountView.setText(userApply.wechatAccount);
			emailView.setText(userApply.email);
			entryDateView.setText(userApply.entryDate);
			attrView.setText(userApply.getAttr());
			userAttrView.setText(userApply.getUserAttr());
			entryEndDateView.setText(userApply.entryEndDate);
			applyType = userApply.type;
			postEdit.setText(userApply.post);
			payedModeView.setText(userApply.getPayedMode());
			// Taken from the fetch, so an unchanged pay mode or user attribute still submits its
			// code and not the displayed text.
			payedModeCode = userApply.payedMode;
			userAttrCode = userApply.userAttr;
			emerNameView.setText(userApply.emerName);
			emerPhoneNumView.setText(userApply.emerPhoneNum);
			bankView.setText(userApply.bank);
			bankAccountView.setText(userApply.bankAccount);
			setFileTextAndBindClick(bankCardPicView, userApply.bankCardPic);
			sscardNumView.setText(userApply.sscardNum);
			setFileTextAndBindClick(sscardPicView, userApply.sscardPic);
			gjjBankView.setText(userApply.gjjBank);
			gjjAccountView.setText(userApply.gjjAccount);
			setFileTextAndBindClick(gjjCardPicView, userApply.gjjCardPic);
			bindVerifyProcess(R.id.layout_verify_process, userApply);
			userAttrView.setText(userApply.getUserAttr());
			entryEndDateView.setText(userApply.entryEndDate);
			// The user-attribute row is shown only for the attribute text "员工", and only then is
			// the probation-end row decided: shown for "全日制", hidden otherwise. With any other
			// attribute, the probation-end row keeps whatever visibility it already had.
			if(setVisibilityIfEqual(userApply.getAttr(), "员工", userAttrLayout)) {
				setVisibilityIfEqual(userApply.getUserAttr(), "全日制", entryEndDateLayout);
			}
		}
	}

	@Override
	public void showBeanReady(BaseBean bean) {
		// Only a save accepted by handleSaveResult hides the action row; a failed one leaves the
		// buttons for a retry.
		if (handleSaveResult(bean)) {
			editLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Rejection skips validation and opens the reason dialog at once, while approval hands "1"
		// to the validator instead of opening a dialog itself.
		if (v.getId() == R.id.tv_no) {
			InputDialogs.showInputDialog(this,
					new VerifyReasonCallback(this), getAgreementText("2"));
		} else if (v.getId() == R.id.tv_yes) {
			validator.validate(this, "1");
		} else if (id == R.id.layout_entry_date) {
			// The same date picker serves both date rows, each with its own listener object bound
			// to this activity.
			DateTimePickers.showDatePicker(this, "入职时间", new BirthdayPickerCallback(this));
		} else if (id == R.id.layout_attr) {
			String[] attrArr = BaseBean.attrArr;
			showListDialog("人员属性", attrArr, new StaffTypeSelectListener(this, attrArr, true));
		} else if (id == R.id.layout_user_attr) {
			String[] userArr = BaseBean.userArr;
			showListDialog("员工属性", userArr, new ProbationSelectListener(this, userArr, true));
		} else if (id == R.id.layout_payed_mode) {
			String[] options = BaseBean.payedMode;
			showListDialog("计薪方式", options, new SupplementOptionListener(this, options, true));
		} else if (id == R.id.layout_department) {
			// Uses plain startActivity, so no activity result comes back; departmentEvent is the
			// handler that updates the department row.
			Intent intent = new Intent(this, ApplyAccCheckDepartmentNamesActivity.class);
			startActivity(intent);
		} else if (id ==R.id.layout_entry_end_date) {
			DateTimePickers.showDatePicker(this, "试用期限", new SupplementDatePickerListener(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		docPicView = findViewById(R.id.tv_doc_pic);
		numberView = findViewById(R.id.et_number);
		departmentLayout = findViewById(R.id.layout_department);
		departmentView = findViewById(R.id.tv_department);
		editLayout = findViewById(R.id.layout_edit);
		verifyProcessLayout = findViewById(R.id.layout_verify_process);
		usernameView = findViewById(R.id.tv_username);
		sexView = findViewById(R.id.tv_sex);
		docTypeView = findViewById(R.id.tv_doc_type);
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
		phoneNumView = findViewById(R.id.tv_phone_num);
		wechatAccountView = findViewById(R.id.tv_wechat_account);
		emailView = findViewById(R.id.tv_email);
		emerNameView = findViewById(R.id.tv_emer_name);
		emerPhoneNumView = findViewById(R.id.tv_emer_phone_num);
		entryDateLayout = findViewById(R.id.layout_entry_date);
		entryEndDateLayout = findViewById(R.id.layout_entry_end_date);
		entryDateView = findViewById(R.id.tv_entry_date);
		attrLayout = findViewById(R.id.layout_attr);
		userAttrLayout = findViewById(R.id.layout_user_attr);
		attrView = findViewById(R.id.tv_attr);
		userAttrView = findViewById(R.id.tv_user_attr);
		postEdit = findViewById(R.id.et_post);
		entryEndDateView = findViewById(R.id.tv_entry_end_date);
		payedModeLayout = findViewById(R.id.layout_payed_mode);
		payedModeView = findViewById(R.id.tv_payed_mode);
		bankView = findViewById(R.id.tv_bank);
		bankAccountView = findViewById(R.id.tv_bank_account);
		bankCardPicView = findViewById(R.id.tv_bank_card_pic);
		sscardNumView = findViewById(R.id.tv_sscard_num);
		sscardPicView = findViewById(R.id.tv_sscard_pic);
		gjjBankView = findViewById(R.id.tv_gjj_bank);
		gjjAccountView = findViewById(R.id.tv_gjj_account);
		gjjCardPicView = findViewById(R.id.tv_gjj_card_pic);
		docPicView = findViewById(R.id.tv_doc_pic);

		// Called only after every validated view is bound above, since each rule captures its view
		// when registered.
		initTips();
		// Both callback slots are taken before the fetch so its reply and any later verdict reply
		// reach this activity.
		requestManager.singleApplyDetailCallback = this;
		requestManager.applyVerifyCallback = this;
		Map<String, String> map = new HashMap<String, String>();
		applyId = getIntent().getStringExtra("applyId");
		map.put("apply_id", applyId);
		map.put("tp", getIntent().getStringExtra("path"));
		requestManager.fetchSingleApplyDetail(map);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A slot is cleared only while it still points here, so a screen registered later keeps
		// its replies.
		if (requestManager.singleApplyDetailCallback == this) {
			requestManager.singleApplyDetailCallback = null;
		}
		if (requestManager.applyVerifyCallback == this) {
			requestManager.applyVerifyCallback = null;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_info_supplement_check_hr;
	}

	@Override
	public String getTitleText() {
		return "员工基本信息补录";
	}
}
