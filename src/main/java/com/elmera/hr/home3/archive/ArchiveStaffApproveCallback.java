/*
 * Handles the approve dialog of ArchiveStaffInfoActivity: it submits the confirmed text as an
 * "app" verification with decision "1" for the activity's pendingUserId, read when the user
 * confirms.
 */
package com.elmera.hr.home3.archive;

import com.elmera.common.dialog.message.InputDialogs;

class ArchiveStaffApproveCallback implements InputDialogs.InputCallback {
    final ArchiveStaffInfoActivity activity;

    ArchiveStaffApproveCallback(ArchiveStaffInfoActivity paramArchiveStaffInfoActivity) {
        this.activity = paramArchiveStaffInfoActivity;
    }

    @Override
    public void onInputConfirmed(String input) {
        activity.requestManager.submitApplyVerify("app", activity.pendingUserId, "1", input);
    }
}
