/*
 * Once the input dialog is confirmed, sends verifyUser for the activity's path with its extra
 * params plus the attendance apply id, the typed text as option, and verified set to 3.
 */
package com.elmera.staff.home2;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class AttendanceConfirmCallback implements InputDialogs.InputCallback {
    final AttendanceConfirmActivity activity;

    AttendanceConfirmCallback(AttendanceConfirmActivity activity){
        this.activity=activity;
    }

    @Override
    public void onInputConfirmed(String text) {
        Map<String, String> map = activity.getExtraParams();
        map.put("apply_id", "" + activity.userApply.attendanceId);
        map.put("option", text);
        map.put("verified", "3");
        activity.requestManager.verifyUser(activity.getPathType(), map);
    }

}
