package com.elmera.hr.home2.attendance;

import com.elmera.common.picker.DateTimePickers;

/**
 * Writes a picked date, formatted by DateTimePickers.formatDate, into RewardAddActivity's reward
 * date text; cancelling leaves the text unchanged.
 */
class RewardDatePickerCallback implements DateTimePickers.DateSelectCallback {
	final RewardAddActivity activity;

	RewardDatePickerCallback(RewardAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSelected(int year, int month, int day) {
		activity.tvRewardDate.setText(DateTimePickers.formatDate(year, month, day));
	}

	@Override
	public void onCancel() {
	}
}
