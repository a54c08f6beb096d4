/*
 * Builds and sends a salary change request once the user confirms the input dialog.
 * onInputConfirmed takes the dialog text as option, adds fixed values for apply_tp and mode 2, the
 * submit flag given at construction and the user's id, then copies each amount field of
 * SalaryChangeAddActivity into its own to_ parameter. The finished map goes to
 * requestManager.submitApply.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.dialog.message.InputDialogs.InputCallback;

import java.util.HashMap;
import java.util.Map;

class SalaryChangeAddSubmitCallback implements InputCallback{

    /**
     * Source of the user and of every input field; all are read at confirm time, so the values
     * sent are those on screen then.
     */
    final SalaryChangeAddActivity activity;
    /**
     * Sent unchanged as the submit parameter.
     */
    final String submit;
    SalaryChangeAddSubmitCallback(SalaryChangeAddActivity activity, String submit){
        this.activity=activity;
        this.submit=submit;
    }

    @Override
    public void onInputConfirmed(String text) {

        // A fresh map, unlike the check callbacks which start from getExtraParams, so no extra
        // params go with this request.
        Map<String, String> params = new HashMap<>();
        params.put("apply_tp", "salary_adjust");
        // Mode 2 marks a salary change on the salary_adjust path; the mode screens send 1.
        params.put("mode", "2");
        params.put("option", text);
        params.put("submit", submit);
        // Concatenation turns the id into text.
        params.put("user_info_id", "" + activity.user.userInfoId);

        // A blank field still has an empty text and is sent as an empty value; only a null text
        // leaves its key out.
        if (activity.toBaseSalaryInput.getText() != null) {
            params.put("to_base_salary", activity.toBaseSalaryInput.getText().toString());
        }
        if (activity.sbBaseInput.getText() != null) {
            params.put("to_sb_base", activity.sbBaseInput.getText().toString());
        }

        // The paired fields below follow the same rule, each sent under its own to_ key.
        if (activity.cYalbxInput.getText() != null) {
            params.put("to_c_yalbx", activity.cYalbxInput.getText().toString());
        }

        if (activity.yYalbxInput.getText() != null) {
            params.put("to_y_yalbx", activity.yYalbxInput.getText().toString());
        }

        if (activity.cYlbxInput.getText() != null) {
            params.put("to_c_ylbx", activity.cYlbxInput.getText().toString());
        }
        if (activity.yYlbxInput.getText() != null) {
            params.put("to_y_ylbx", activity.yYlbxInput.getText().toString());
        }
        if (activity.cSybxInput.getText() != null) {
            params.put("to_c_sybx", activity.cSybxInput.getText().toString());
        }
        if (activity.ySybxInput.getText() != null) {
            params.put("to_y_sybx", activity.ySybxInput.getText().toString());
        }
        if (activity.cSeybxInput.getText() != null) {
            params.put("to_c_seybx", activity.cSeybxInput.getText().toString());
        }
        if (activity.ySeybxInput.getText() != null) {
            params.put("to_y_seybx", activity.ySeybxInput.getText().toString());
        }
        if (activity.cGsbxInput.getText() != null) {
            params.put("to_c_gsbx", activity.cGsbxInput.getText().toString());
        }
        if (activity.yGsbxInput.getText() != null) {
            params.put("to_y_gsbx", activity.yGsbxInput.getText().toString());
        }
        if (activity.cGjjInput.getText() != null) {
            params.put("to_c_gjj", activity.cGjjInput.getText().toString());
        }
        if (activity.yGjjInput.getText() != null) {
            params.put("to_y_gjj", activity.yGjjInput.getText().toString());
        }
        // The reward and allowance fields follow the same rule.
        if (activity.fullAttendRewardInput.getText() != null) {
            params.put("to_full_attend_reward", activity.fullAttendRewardInput.getText().toString());
        }
        if (activity.transAllowanceInput.getText() != null) {
            params.put("to_trans_allowance", activity.transAllowanceInput.getText().toString());
        }
        if (activity.liveAllowanceInput.getText() != null) {
            params.put("to_live_allowance", activity.liveAllowanceInput.getText().toString());
        }
        if (activity.eatAllowanceInput.getText() != null) {
            params.put("to_eat_allowance", activity.eatAllowanceInput.getText().toString());
        }
        if (activity.hotAllowanceInput.getText() != null) {
            params.put("to_hot_allowance", activity.hotAllowanceInput.getText().toString());
        }
        if (activity.serviceAllowanceInput.getText() != null) {
            params.put("to_service_allowance", activity.serviceAllowanceInput.getText().toString());
        }
        if (activity.postAllowanceInput.getText() != null) {
            params.put("to_post_allowance", activity.postAllowanceInput.getText().toString());
        }
        if (activity.otherInput.getText() != null) {
            params.put("to_other", activity.otherInput.getText().toString());
        }

        // No value is checked here before sending.
        activity.requestManager.submitApply(params);
    }
}
