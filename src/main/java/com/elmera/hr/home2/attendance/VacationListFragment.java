/*
 * Lists vacation applies and opens VacationCompanyInfoActivity for the one chosen, sending its
 * gsVacationApplId as applyId and "gs_vacation" as path. Rows use AppliesAdapter's reason columns
 * and ids come from VacationApplyIdConvert. getActivityClass returns the same screen that onResult
 * opens.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class VacationListFragment extends VerifiedApplySearchBaseFragment {
	@Override
	public void onResult(AppliesBean apply) {
		Intent intent = new Intent(getContext(), VacationCompanyInfoActivity.class);
		intent.putExtra("applyId", apply.gsVacationApplId + "");
		intent.putExtra("path", getPath());
		startActivity(intent);
	}

	@Override
	protected BaseItemAdapter.ItemTextProvider createTextProvider() {
		return AppliesAdapter.createReasonColumns();
	}

	@Override
	protected ApplyIdConvert createIdConverter() {
		return new VacationApplyIdConvert(this);
	}

	@Override
	public String getPath() {
		return "gs_vacation";
	}

	@Override
	protected Class getActivityClass() {
		return VacationCompanyInfoActivity.class;
	}
}
