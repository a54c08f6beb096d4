/*
 * Makes the HR supplement screen editable: after the inherited fill, it attaches this activity as
 * click listener to the editable rows and confirm buttons and shows the action row.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

/**
 * 员工基本信息补录 审核
 */
public class StaffInfoSupplementCheckHrActivity extends StaffInfoSupplementInfoHrActivity {

	@Override
	public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
		super.showUserApplyFetched(userApplyRoot);
		entryDateLayout.setOnClickListener(this);
		attrLayout.setOnClickListener(this);
		userAttrLayout.setOnClickListener(this);
		payedModeLayout.setOnClickListener(this);
		departmentLayout.setOnClickListener(this);
		entryEndDateLayout.setOnClickListener(this);
		setConfirmListeners(this);
		showView(R.id.layout_edit);
	}

}
