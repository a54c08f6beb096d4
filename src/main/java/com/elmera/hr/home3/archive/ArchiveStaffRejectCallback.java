/*
 * Counterpart of ArchiveStaffApproveCallback for the reject dialog: it submits the typed reason
 * with decision "2", reading pendingUserId from the activity only when the user confirms.
 */
package com.elmera.hr.home3.archive;

import com.elmera.common.dialog.message.InputDialogs;

class ArchiveStaffRejectCallback implements InputDialogs.InputCallback {
    final ArchiveStaffInfoActivity activity;

    ArchiveStaffRejectCallback(ArchiveStaffInfoActivity paramArchiveStaffInfoActivity) {
        this.activity = paramArchiveStaffInfoActivity;
    }

    @Override
    public void onInputConfirmed(String input) {
        activity.requestManager.submitApplyVerify("app", activity.pendingUserId, "2", input);
    }
}
