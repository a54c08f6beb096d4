/*
 * Lists the user's overtime applies and opens OvertimeStaffInfoActivity for the one tapped. The
 * verified search base builds rows and ids from createTextProvider and createIdConverter. It
 * passes loaded data to showApplyLoaded and calls onResult on a selection. getPath's "overtime"
 * tags the bound list and is sent as the path extra, and getActivityClass names the screen that
 * onResult starts.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class OvertimeListFragment2 extends VerifiedApplySearchBaseFragment {
	@Override
	public void onResult(AppliesBean apply) {
		Intent intent = new Intent(getContext(), OvertimeStaffInfoActivity.class);
		// The id is sent as text, the same value OvertimeApplyIdConvert2 yields for this apply.
		intent.putExtra("applyId", apply.overtimeApplId + "");
		intent.putExtra("path", getPath());
		startActivity(intent);
	}

	@Override
	protected BaseItemAdapter.ItemTextProvider createTextProvider() {
		return new OvertimeColumns(this);
	}

	@Override
	public void showApplyLoaded(Apply apply) {
		if (isSuccess(apply)) {
			bindListDataWithTag(new AppliesTwoLineAdapter(getContext(), apply.applies), apply.applies, getPath());
		}
	}

	@Override
	protected ApplyIdConvert createIdConverter() {
		return new OvertimeApplyIdConvert2(this);
	}

	@Override
	public String getPath() {
		return "overtime";
	}

	@Override
	protected Class getActivityClass() {
		return OvertimeStaffInfoActivity.class;
	}
}
