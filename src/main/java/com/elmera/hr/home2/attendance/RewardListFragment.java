/*
 * Lists the user's reward applies and opens RewardInfoActivity for the one chosen, sending its
 * rewardId as applyId and "reward" as path. Rows use AppliesAdapter's assign columns, ids come
 * from RewardApplyIdConvert, and getActivityClass names the same screen.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class RewardListFragment extends VerifiedApplySearchBaseFragment {
	@Override
	public void onResult(AppliesBean apply) {
		Intent intent = new Intent(getContext(), RewardInfoActivity.class);
		intent.putExtra("applyId", apply.rewardId + "");
		intent.putExtra("path", getPath());
		startActivity(intent);
	}

	@Override
	protected BaseItemAdapter.ItemTextProvider createTextProvider() {
		return AppliesAdapter.createAssignColumns();
	}

	@Override
	protected ApplyIdConvert createIdConverter() {
		return new RewardApplyIdConvert(this);
	}

	@Override
	public String getPath() {
		return "reward";
	}

	@Override
	protected Class getActivityClass() {
		// Must match the screen opened in onResult.
		return RewardInfoActivity.class;
	}
}
