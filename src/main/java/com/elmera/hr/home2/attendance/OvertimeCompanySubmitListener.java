/*
 * Builds and sends a new overtime apply once the input dialog is confirmed, and the typed text
 * becomes the option field. Every other value is read from the activity's shared state at that
 * moment: dateEvents turned into JSON by Gson, the chosen department and user ids, the type index
 * kept in tvOvertimeType's tag, and the typed duration.
 */
package com.elmera.hr.home2.attendance;

import com.google.gson.Gson;
import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class OvertimeCompanySubmitListener implements InputDialogs.InputCallback {
    private final OvertimeCompanyAddActivity activity;

    OvertimeCompanySubmitListener(OvertimeCompanyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String inputStr) {
        String itemsJson = new Gson().toJson(activity.dateEvents);

        Map<String, String> map = activity.getExtraParams();
        map.put("apply_tp", "gs_overtime");
        map.put("items", itemsJson);
        map.put("option", inputStr);
        map.put("submit", "1");
        map.put("dids", activity.departmentIds);
        map.put("uids", activity.userIds);

        String key3 = "time_type";
        // The tag is the position string written by TimeTypeSelector, such as "0" for the first
        // type, not the label the user sees.
        String value3 = (String) activity.tvOvertimeType.getTag();
        map.put(key3, value3);
        String key2 = "total_hours";
        String value2 = activity.etOvertimeDuration.getText().toString();
        map.put(key2, value2);
        activity.requestManager.submitApply(map);
    }
}
