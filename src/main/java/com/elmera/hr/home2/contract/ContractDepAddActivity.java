/*
 * Collects a request concerning a selected staff member's contract. The username row opens
 * EventBusStaffsActivity, and the StaffEvent it posts fills the staff fields through staffEvent.
 * The two date rows open pickers backed by ContractDepStartDateListener and
 * ContractDraftDepDateListener. Submit runs the validator, which requires the name and both date
 * texts, and when validation passes an input dialog opens with ContractDepAddSubmitCallback.
 * showBeanSaved hides the edit area once handleSaveResult reports success.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;
import com.elmera.hr.event.StaffEvent;
import com.elmera.hr.home2.verify.EventBusStaffsActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractDepAddActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.BeanSaveCallback {

	TextView
			usernameText,
			docNumText,
			attrText,
			departmentText,
			postText,
			entryDateText,
			terlaborDateText,
			draftDepDateText;
	EditText situationEdit;
	LinearLayout
			usernameLayout,
			terlaborDateLayout,
			draftDepDateLayout;
	/**
	 * Written only by staffEvent, and can be set to null there.
	 */
	Staff.UsersBean selectedUser;
	/**
	 * Start as empty strings rather than null; no code in this class reassigns them.
	 */
	String terlaborDate = "", draftDepDate = "";

	@Override
	public boolean shouldCreateValidator() {
		// onCreate adds items to validator and onClick calls it, so this opts in to having one.
		return true;
	}

	@Override
	protected boolean shouldSkipScrollViewLookup() {
		return true;
	}

	@Override
	public void onValidationPassed(Object error) {
		// Runs once every ValidateItem has passed; the dialog's confirmation is handled by
		// ContractDepAddSubmitCallback.
		InputDialogs.showInputDialog(this,
				new ContractDepAddSubmitCallback(this));
	}

	@Override
	public void showBeanSaved(BaseBean bean) {
		if (handleSaveResult(bean)) {
			findViewById(R.id.layout_edit).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The username row opens staff selection, each date row opens a picker with its own title
		// and listener, the submit button validates, and any other id does nothing.
		int id = v.getId();
		if (id == R.id.layout_username) {
			Intent intent = new Intent(this, EventBusStaffsActivity.class);
			startActivity(intent);

		} else {
			DateTimePickers.DateSelectCallback dateChangedCallback;
			String title;
			if (id == R.id.layout_terlabor_date) {
				title = "解除时间";
				dateChangedCallback = new ContractDepStartDateListener(this);
			} else if (id == R.id.layout_draft_dep_date) {
				title = "拟离职时间";
				dateChangedCallback = new ContractDraftDepDateListener(this);
			} else {
				// Submit and unknown ids return here, because neither has a picker title or
				// callback.
				if (id == R.id.tv_submit) {
					validator.validate(this);
				}
				return;
			}
			DateTimePickers.showDatePicker(this, title, dateChangedCallback);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		usernameLayout = findViewById(R.id.layout_username);
		usernameText = findViewById(R.id.tv_username);
		docNumText = findViewById(R.id.tv_doc_num);
		attrText = findViewById(R.id.tv_attr);
		departmentText = findViewById(R.id.tv_department);
		postText = findViewById(R.id.tv_post);
		entryDateText = findViewById(R.id.tv_entry_date);
		terlaborDateLayout = findViewById(R.id.layout_terlabor_date);
		terlaborDateText = findViewById(R.id.tv_terlabor_date);
		draftDepDateLayout = findViewById(R.id.layout_draft_dep_date);
		draftDepDateText = findViewById(R.id.tv_draft_dep_date);
		situationEdit = (EditText) findViewById(
				R.id.et_situation);

		usernameLayout.setOnClickListener(this);
		terlaborDateLayout.setOnClickListener(this);
		draftDepDateLayout.setOnClickListener(this);
		findViewById(R.id.tv_submit).setOnClickListener(this);
		// List results reach this activity through requestManager.submitApplyCallback.
		requestManager.submitApplyCallback = this;
		//增加验证
		validator.addItem(new ValidateItem(usernameText, new RequiredRule(),
				"请完善员工姓名信息"));
		// The rules check the displayed texts, so a date counts only after something has written
		// it into its text view.
		validator.addItem(new ValidateItem(terlaborDateText, new RequiredRule(),
				"请完善解除时间信息"));
		validator.addItem(new ValidateItem(draftDepDateText, new RequiredRule(),
				"请完善拟离职时间信息"));
	}

	@Override
	public int getRightImageResId() {
		return R.drawable.wen;
	}

	@Override
	public void onTitleRightImageClick(View view) {
		// The help popup shows jchtTips taken from requestManager.options.
		showPopup(view, requestManager.options.jchtTips);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_contract_dep_add;
	}

	@Override
	public String getTitleText() {
		return "解除合同申请";
	}

	/**
	 * Runs on the main thread because it changes views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void staffEvent(StaffEvent event) {
		selectedUser = event.usersBean;
		// selectedUser is overwritten even with null; in that case the edit area hides and the
		// previously shown texts remain.
		if (selectedUser == null) {
			findViewById(R.id.layout_edit).setVisibility(View.GONE);
			return;
		}
		// A non-null selection shows the edit area again and overwrites all six staff texts.
		findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
		usernameText.setText(selectedUser.username);
		docNumText.setText(selectedUser.docNum);
		attrText.setText(selectedUser.getAttr());
		departmentText.setText(selectedUser.department);
		postText.setText(selectedUser.post);
		entryDateText.setText(selectedUser.entryDate);
	}

}
