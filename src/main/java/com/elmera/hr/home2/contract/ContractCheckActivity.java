/*
 * Shows a contract apply in full and lets the viewer submit a verdict with a comment. showRoot
 * fills the fields from the loaded UserApply and adds the end-date block, the salary layout and
 * the verify process. It shows the bottom edit area unless the hideBottom extra is set. The submit
 * button opens an input dialog with a ContractCheckCallback, and showBeanReady hides the edit area
 * once handleSaveResult reports success. onCreate registers the activity as requestManager's
 * verify callback, and onDestroy removes it only while it still points here.
 */
package com.elmera.hr.home2.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;
import com.elmera.hr.SalaryLayoutHelper;

import java.util.Map;

public class ContractCheckActivity extends AbstractDetailActivity implements
		View.OnClickListener, BaseView.BeanReadyCallback {
	/**
	 * Bound in initViews; showRoot writes into them, so they must be bound before data arrives.
	 */
	TextView
			companyNameText,
			companyAddressText,
			legalPersonText,
			usernameText,
			sexText,
			docNumText,
			residentCityText,
			contractWayText,
			entryDurationText,
			entryDateText,
			entryEndDateText,
			postText,
			dayHoursText,
			weekHoursText,
			contractPicText;

	ImageView laborContractImage;

	TextView submitButton;

	/**
	 * Set by showRoot from the loaded root, and submitApproval reads its contractId from it.
	 */
	protected UserApply userApply;

	/**
	 * 根据情况显示或者隐藏起止时间布局
	 *
	 * @param apply 当前的申请对象
	 */
	private void updateEntryDatesVisibility(UserApply apply) {
		int forType = apply.forType;
		// forType 1 or 2 shows the entry date rows; any other value, including 0, hides them.
		switch (forType) {
			case 1:
			case 2:
				findViewById(R.id.layout_entry_dates).setVisibility(View.VISIBLE);
				break;
			default:
				findViewById(R.id.layout_entry_dates).setVisibility(View.GONE);
		}
	}

	@Override
	protected void initViews() {
		companyNameText = findViewById(R.id.tv_company_name);
		companyAddressText = findViewById(R.id.tv_company_address);
		legalPersonText = findViewById(R.id.tv_legal_person);
		usernameText = findViewById(R.id.tv_username);
		sexText = findViewById(R.id.tv_sex);
		docNumText = findViewById(R.id.tv_doc_num);
		residentCityText = findViewById(R.id.tv_resident_city);
		contractWayText = findViewById(R.id.tv_contract_way);
		entryDurationText = findViewById(R.id.tv_entry_duration);
		entryDateText = findViewById(R.id.tv_entry_date);
		entryEndDateText = findViewById(R.id.tv_entry_end_date);
		postText = findViewById(R.id.tv_post);
		dayHoursText = findViewById(R.id.tv_day_hours);
		weekHoursText = findViewById(R.id.tv_week_hours);
		contractPicText = findViewById(R.id.tv_contract_pic);
		laborContractImage = findViewById(R.id.iv_labor_contract);
		submitButton = findViewById(R.id.tv_submit);
		submitButton.setText("同意");
        submitButton.setOnClickListener(this);
	}


	/**
	 * 显示截止日期
	 *
	 * @param apply 当前的申请对象
	 */
	public void showEndDates(UserApply apply) {
		TextView tvEndDateTitle = findViewById(R.id.tv_end_date_title);
		// The title comes from getEndType, while the body layout is chosen by the numeric endType.
		tvEndDateTitle.setText(apply.getEndType());

		LinearLayout endDataLayout = findViewById(R.id.layout_end_data);
		View view;
		// endType 0 shows start and end, 1 shows start only, and 2 shows start, end and tag. Any
		// other value returns early, so no block is added.
		if (apply.endType == 0) {
			// Inflating with a null root drops the XML root's layout params; addView then gives
			// the view LinearLayout's default params.
			view = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type1, null);
			TextView tvSt = view.findViewById(R.id.tv_st);
			TextView tvEd = view.findViewById(R.id.tv_ed);
			tvSt.setText(apply.st);
			tvEd.setText(apply.ed);
		} else if (1 == apply.endType) {
			view = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type2, null);

			TextView tvSt = view.findViewById(R.id.tv_st);

			tvSt.setText(apply.st);

		} else if (2 == apply.endType) {
			view = LayoutInflater.from(this).inflate(R.layout.layout_end_date_type3, null);
			TextView tvSt = view.findViewById(R.id.tv_st);
			TextView tvEd = view.findViewById(R.id.tv_ed);
			TextView etTag = view.findViewById(R.id.et_tag);

			tvSt.setText(apply.st);
			tvEd.setText(apply.ed);
			etTag.setText(apply.tag);
		} else {
			return;
		}

		// Each call appends another block, so calling this twice for one apply shows two blocks.
		endDataLayout.addView(view);
	}


	/**
	 * verified is fixed at "1" and tp at "contract"; the caller supplies only the option text.
	 */
	protected void submitApproval(String option) {
		Map<String, String> params = getExtraParams();
		params.put("apply_id", userApply.contractId + "");
		params.put("verified", "1");
		params.put("tp", "contract");
		params.put("option", option);
		requestManager.submitApplyVerificationForm(params);
	}


	@Override
	public void showBeanReady(BaseBean bean) {
		// The edit area hides only when handleSaveResult reports success, so after a failed save
		// the button stays available.
		if (handleSaveResult(bean)) {
			findViewById(R.id.layout_edit).setVisibility(View.GONE);
		}
	}

	@Override
	protected void showRoot(UserApplyRoot root) {
		userApply = root.userApply;
		// A root without userApply leaves the screen unfilled and userApply null.
		if (userApply == null) return;

		companyNameText.setText(userApply.companyName);
		companyAddressText.setText(userApply.companyRegisterAddress);
		legalPersonText.setText(userApply.companyLegalPerson);
		usernameText.setText(userApply.username);
		sexText.setText(userApply.getSex());
		docNumText.setText(userApply.docNum);
		residentCityText.setText(userApply.residentCity);
		contractWayText.setText(userApply.phoneNum);
		entryDurationText.setText(userApply.entryDuration);
		entryDateText.setText(userApply.entryDate);
		entryEndDateText.setText(userApply.entryEndDate);
		postText.setText(userApply.post);
		dayHoursText.setText(userApply.dayHours);
		weekHoursText.setText(userApply.weekHours);
		setFileTextAndBindClick(contractPicText, userApply.imgs);
		showEndDates(userApply);
		updateEntryDatesVisibility(userApply);
		// A positive payedMode extra overrides contractType when choosing the salary layout. For
		// example, payedMode 2 uses layout 2 whatever contractType is, while a missing extra reads
		// 0 and falls back to contractType.
		int payedMode = getIntent().getIntExtra("payedMode", 0);
		if (payedMode > 0) {
			SalaryLayoutHelper.addSalaryLayout(this, payedMode, userApply);
		} else {
			SalaryLayoutHelper.addSalaryLayout(this, userApply.contractType, userApply);
		}

		// Defaults to false, so callers that omit the extra get the edit area.
		boolean hideBottom = getIntent().getBooleanExtra("hideBottom",
				false);
		findViewById(R.id.layout_edit).setVisibility(
				hideBottom ? View.GONE : View.VISIBLE);

		bindVerifyProcess(R.id.layout_verify_process, userApply);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_submit) {
			InputDialogs.showInputDialog(this,
					new ContractCheckCallback(this));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_contract_check;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Verdict results reach this activity through requestManager.applyVerifyCallback.
		requestManager.applyVerifyCallback = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the callback only while it still points here, so a newer activity that registered
		// in the meantime keeps its registration.
		if (requestManager.applyVerifyCallback == this) {
			requestManager.applyVerifyCallback = null;
		}
	}

	@Override
	public String getTitleText() {
		return "合同档案详细信息";
	}
}
