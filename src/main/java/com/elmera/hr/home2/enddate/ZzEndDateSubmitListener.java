/*
 * Runs when the input dialog is confirmed. It adds apply_tp "zz", the typed option, submit "1",
 * the chosen verified value and the staff member's userInfoId to the activity's extra params, then
 * sends them with submitApply.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

/**
 * Submits the probation approval with the entered option.
 */
class ZzEndDateSubmitListener implements InputDialogs.InputCallback {

    final ZzEndDateCheckActivity activity;

    final String verified;

    ZzEndDateSubmitListener(ZzEndDateCheckActivity a, String v) {
        activity = a;
        verified = v;
    }

    @Override
    public void onInputConfirmed(String text) {

        Map<String, String> params = activity.getExtraParams();

        params.put("apply_tp", "zz");
        params.put("option", text);//审批确认参数
        params.put("submit", "1");
        params.put("verified", verified);
        // staffUser is read at confirm time, so it has to have been set by showUserRoot.
        params.put("user_info_id", activity.staffUser.userInfoId + "");

        activity.requestManager.submitApply(params);
    }
}
