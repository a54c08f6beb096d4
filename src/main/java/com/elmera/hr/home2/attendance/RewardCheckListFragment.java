/*
 * Lists reward applies for checking and opens a screen for the one chosen. Boss users go to
 * RewardCheckActivity and others to RewardInfoActivity, and onResult and getActivityClass make the
 * same choice. Rows use AppliesAdapter's assign columns and ids come from rewardId. "reward" is
 * the path sent along.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class RewardCheckListFragment extends ApplySearchBaseFragment {
	@Override
	public void onResult(AppliesBean apply) {
		Intent intent = isBoss() ? new Intent(getContext(), RewardCheckActivity.class)
				: new Intent(getContext(), RewardInfoActivity.class);
		// The list opens screens by rewardId, while RewardCheckSubmitListener submits the loaded
		// detail's rewardApplId.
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
		return new RewardCheckApplyIdConvert(this);
	}

	@Override
	public String getPath() {
		return "reward";
	}

	@Override
	protected Class getActivityClass() {
		// Must choose the same class as onResult.
		return isBoss() ? RewardCheckActivity.class : RewardInfoActivity.class;
	}
}
