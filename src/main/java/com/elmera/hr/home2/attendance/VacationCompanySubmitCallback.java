/*
 * Builds and submits a company vacation application once the input dialog is confirmed. The date
 * ranges in dateEvents are serialised with Gson into items, and the department and user ids come
 * straight from the activity's fields. vacation_type is the index string that
 * LeaveTypeSelectedHandler stored as typeText's tag, for example "2" for the third item.
 */
package com.elmera.hr.home2.attendance;

import com.google.gson.Gson;
import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class VacationCompanySubmitCallback implements InputDialogs.InputCallback {
    final VacationCompanyAddActivity activity;
    VacationCompanySubmitCallback(VacationCompanyAddActivity vacationCompanyAddActivity) {
        this.activity = vacationCompanyAddActivity;
    }

    @Override // com.elmera.common.dialog.message.InputDialogs.InputCallback
    public void onInputConfirmed(String str) {
        String json = new Gson().toJson(this.activity.dateEvents);
        Map extraParams = this.activity.getExtraParams();
        extraParams.put("apply_tp", "gs_vacation");
        extraParams.put("items", json);
        extraParams.put("option", str);
        extraParams.put("submit", "1");
        extraParams.put("dids", this.activity.departmentIds);
        extraParams.put("uids", this.activity.userIds);
        // If no type was ever picked, getTag() returns null and null is put as the value.
        extraParams.put("vacation_type", (String) this.activity.typeText.getTag());
        extraParams.put("total_hours", this.activity.durationInput.getText().toString());
        this.activity.requestManager.submitApply(extraParams);
    }
}
