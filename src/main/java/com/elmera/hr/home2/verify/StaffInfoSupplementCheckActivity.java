/*
 * Shows one staff info supplement application read-only and lets the viewer approve or reject it.
 * onCreate binds every field view and registers this activity on the shared requestManager for
 * both the detail reply and the verdict reply. It then requests the detail using the "applyId" and
 * "path" extras, and showUserApplyFetched fills the views when the reply arrives. The yes and no
 * buttons open input dialogs that receive this activity through their callback objects.
 * showBeanReady hides the action row once the base class accepts the save result, and onDestroy
 * clears each callback slot only if it still points here.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView.BeanReadyCallback;
import com.elmera.common.callback.BaseView.UserApplyFetchCallback;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Read-only check screen for a staff info supplement. It loads the application named by the
 * "applyId" extra, fills every field, and lets the viewer approve or reject. The shared
 * RequestManager reports back here as both singleApplyDetailCallback and applyVerifyCallback.
 */
public class StaffInfoSupplementCheckActivity extends VerifyProcessViewBaseActivity implements 
		UserApplyFetchCallback, View.OnClickListener, BeanReadyCallback {

	/**
	 * Field views bound in onCreate and filled only by showUserApplyFetched; this screen never
	 * edits them.
	 */
	TextView usernameView;
	TextView departmentView;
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
	TextView entryDateView;
	TextView attrView;
	TextView userAttrView;
	TextView postView;
	TextView entryEndDateView;
	TextView payedModeView;
	TextView numberView;
	/**
	 * Application type copied from a successful fetch; it stays 0 until one arrives.
	 */
	int applyType;

	/**
	 * Sent as "tp" with a verdict, while the detail fetch in onCreate sends the "path" extra as
	 * "tp" instead.
	 */
	public String getTypeCode() {
		return "add";
	}

	/**
	 * Sends the verdict through submitApplyVerificationForm, and the reply reaches showBeanReady because onCreate
	 * registers this activity as applyVerifyCallback. "apply_id" is read from the intent again here, so
	 * it matches the id used to load.
	 */
	void submitVerify(String verified, String option) {
		// Starts from the base class's extra parameters, and Map.put replaces any entry with the
		// same key, so the four keys below always win over what getExtraParams supplied.
		Map<String, String> map = getExtraParams();
		map.put("apply_id", getIntent().getStringExtra("applyId"));
		map.put("option", option);
		map.put("tp", getTypeCode());
		map.put("verified", verified);
		requestManager.submitApplyVerificationForm(map);
	}

	@Override
	public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
		// Only errcode 200 with a non-null userApply fills the screen; any other reply leaves the
		// views as laid out and the action row untouched.
		if(userApplyRoot.errcode == 200) {
			UserApply userApply = userApplyRoot.userApply;
			if (userApply == null) {
				return;
			}
			applyType = userApply.type;
			usernameView.setText(userApply.username);
			departmentView.setText(userApply.department);
			// The department id rides along as the view's tag in text form, so an id of 12 is
			// stored as "12".
			departmentView.setTag("" + userApply.departmentId);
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
			postView.setText(userApply.post);
			entryEndDateView.setText(userApply.entryEndDate);
			payedModeView.setText(userApply.getPayedMode());
			emerNameView.setText(userApply.emerName);
			emerPhoneNumView.setText(userApply.emerPhoneNum);
			// File-backed fields go through setFileTextAndBindClick instead of setText, so both
			// the row text and its click behaviour come from the base class.
			setFileTextAndBindClick(docPicView, userApply.docPic);
			bankView.setText(userApply.bank);
			bankAccountView.setText(userApply.bankAccount);
			setFileTextAndBindClick(bankCardPicView, userApply.bankCardPic);
			sscardNumView.setText(userApply.sscardNum);
			setFileTextAndBindClick(sscardPicView, userApply.sscardPic);
			gjjBankView.setText(userApply.gjjBank);
			gjjAccountView.setText(userApply.gjjAccount);
			setFileTextAndBindClick(gjjCardPicView, userApply.gjjCardPic);
			numberView.setText(userApply.number);
			// Passes the displayed attribute text, so the optional rows follow exactly the
			// getAttr() string the viewer sees.
			updateAttrRows(userApply.getAttr());
			// The approve and reject row is visible only when the record reports
			// showBottomBtnAsVerified(); otherwise it is removed from the layout so neither button
			// can be pressed.
			if(userApply.showBottomBtnAsVerified()) {
				findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.layout_edit).setVisibility(View.GONE);
			}
			bindVerifyProcess(R.id.layout_verify_process, userApply);
		}
	}
	
	/**
	 * Hides the user-attribute and probation-end rows only when the text is exactly "劳务派遣工"; any
	 * other text, null included, shows both, since the literal is the receiver of equals.
	 */
	protected void updateAttrRows(String attrText) {
		if("劳务派遣工".equals(attrText)) {
			hideView(R.id.layout_user_attr);
			hideView(R.id.layout_entry_end_date);
		} else {
			showView(R.id.layout_entry_end_date);
			showView(R.id.layout_user_attr);
		} 
	}
	
	@Override
	public void showBeanReady(BaseBean bean) {
		// Only when handleSaveResult reports success is the action row hidden, so a failed verdict
		// leaves the buttons available for another try.
		if(handleSaveResult(bean)) {
			findViewById(R.id.layout_edit).setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Rejection opens a dialog with the agreement text for code "2", while approval opens one
		// without agreement text; both dialog callbacks are handed this activity.
		if (v.getId() == R.id.tv_no) {
			InputDialogs.showInputDialog(this, 
					new SupplementStatusTwoCallback(this), getAgreementText("2"));
		} else if (v.getId() == R.id.tv_yes) {
			InputDialogs.showInputDialog(this, new SupplementStatusOneCallback(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		payedModeView = findViewById(R.id.tv_payed_mode);
		numberView = findViewById(R.id.tv_number);
		
		// The buttons must be wired here because this screen attaches no listeners anywhere else.
		findViewById(R.id.tv_no).setOnClickListener(this);
		findViewById(R.id.tv_yes).setOnClickListener(this);
		
		// Both callback slots are set before the fetch goes out so the reply finds this activity;
		// a screen opened later that sets the same slots takes them over.
		requestManager.singleApplyDetailCallback = this;
		requestManager.applyVerifyCallback = this;
		Map<String, String> map = new HashMap<String, String>();
		map.put("apply_id", getIntent().getStringExtra("applyId"));
		// "tp" for the fetch comes from the "path" extra, unlike submitVerify which uses
		// getTypeCode().
		map.put("tp", getIntent().getStringExtra("path"));
		requestManager.fetchSingleApplyDetail(map);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each slot is cleared only if it still points at this activity, so a newer screen that
		// registered in the meantime keeps receiving its replies.
		if (requestManager.singleApplyDetailCallback == this) {
			requestManager.singleApplyDetailCallback = null;
		}
		if (requestManager.applyVerifyCallback == this) {
			requestManager.applyVerifyCallback = null;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_info_supplement_check;
	}

	@Override
	public String getTitleText() {
		return "员工基本信息补录";
	}
}
