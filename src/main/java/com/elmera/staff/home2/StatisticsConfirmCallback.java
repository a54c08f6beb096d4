package com.elmera.staff.home2;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

/**
 * Same request shape as the attendance confirm. Here the apply id comes from mPiecesId and the
 * path from getPathType().
 */
class StatisticsConfirmCallback implements InputDialogs.InputCallback {
    final StatisticsConfirmActivity activity;

    StatisticsConfirmCallback(StatisticsConfirmActivity activity){
        this.activity=activity;
    }

    @Override
    public void onInputConfirmed(String text) {
        Map<String, String> map = activity.getExtraParams();
        map.put("apply_id", "" + activity.userApply.mPiecesId);
        map.put("option", text);
        map.put("verified", "3");
        activity.requestManager.verifyUser(activity.getPathType(), map);
    }

}
