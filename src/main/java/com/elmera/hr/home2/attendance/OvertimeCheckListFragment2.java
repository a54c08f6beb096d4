/*
 * Lists overtime applies awaiting a check and opens a check screen for the one tapped. The base
 * fragment takes its row texts and id conversion from the two factory methods, passes loaded data
 * to showApplyData, and calls onResult on a selection. getPath's "overtime" tags the bound list
 * and also travels as the path extra. Which screen opens depends on isBoss, and onResult and
 * getActivityClass make the same choice.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class OvertimeCheckListFragment2 extends ApplySearchBaseFragment {
	@Override
	public void onResult(AppliesBean apply) {
		// Boss users get OvertimeStaffCheckBossActivity; everyone else gets
		// OvertimeStaffCheckActivity.
		Intent startBossIntent = isBoss() ? new Intent(getContext(), OvertimeStaffCheckBossActivity.class)
				: new Intent(getContext(), OvertimeStaffCheckActivity.class);
		startBossIntent.putExtra("applyId", apply.overtimeApplId + "");
		startBossIntent.putExtra("path", getPath());
		startActivity(startBossIntent);
	}

	@Override
	public void showApplyData(Apply apply) {
		// A failed response leaves the current list untouched; only a successful Apply rebinds it
		// with a fresh two-line adapter.
		if (isSuccess(apply)) {
			bindListDataWithTag(new AppliesTwoLineAdapter(getContext(), apply.applies), apply.applies, getPath());
		}
	}

	@Override
	protected BaseItemAdapter.ItemTextProvider createTextProvider() {
		return new OvertimeCheckColumns(this);
	}

	@Override
	protected ApplyIdConvert createIdConverter() {
		return new OvertimeCheckApplyIdConvert2(this);
	}

	@Override
	public String getPath() {
		return "overtime";
	}

	@Override
	protected Class getActivityClass() {
		// Must stay in step with the choice in onResult.
		return isBoss() ? OvertimeStaffCheckBossActivity.class : OvertimeStaffCheckActivity.class;
	}
}
