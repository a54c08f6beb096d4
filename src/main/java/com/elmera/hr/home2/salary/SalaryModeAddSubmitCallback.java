/*
 * On confirm, sends a mode 1 salary_adjust application for the selected user: the activity's extra
 * params plus the dialog text as option, submit fixed at 1, and the chosen index from the text
 * view's tag as to_payed_mode.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.dialog.message.InputDialogs.InputCallback;

import java.util.Map;

class SalaryModeAddSubmitCallback implements InputCallback {

    final SalaryModeAddActivity activity;

    SalaryModeAddSubmitCallback(SalaryModeAddActivity submitted) {
        activity = submitted;
    }

    @Override
    public void onInputConfirmed(String text) {

        Map<String, String> params = activity.getExtraParams();
        params.put("apply_tp", "salary_adjust");
        params.put("mode", "1");
        params.put("option", text);
        params.put("submit", "1");
        // The tag holds no value until a choice is made, so with nothing chosen null is sent.
        params.put("to_payed_mode", (String) activity.toPayedModeText.getTag());
        params.put("user_info_id", "" + activity.selectedUser.userInfoId);

        activity.requestManager.submitApply(params);
    }
}
