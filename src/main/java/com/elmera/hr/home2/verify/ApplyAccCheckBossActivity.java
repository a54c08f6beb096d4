/*
 * Variant of the acc check screen that locks its input fields once created. It sends the verdict
 * as one form: the base extra params plus apply_id, option, tp and verified.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

public class ApplyAccCheckBossActivity extends ApplyAccCheckActivity {

    private void setViewsDisabled(View... views) {
        for (View v : views) {
            v.setEnabled(false);
        }
    }

    @Override
    protected void submitInfoVerify(String currentVerifiedTip, String reason) {
        // The typed reason goes under option and the verdict code under verified. requestManager
        // gets the whole map, including any entries getExtraParams already held.
        Map<String, String> params = getExtraParams();
        params.put("apply_id", applyId);
        params.put("option", reason);
        params.put("tp", "acc");
        params.put("verified", currentVerifiedTip);
        requestManager.submitApplyVerificationForm(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setEnabled(false) leaves each view and its value visible but stops user input. It runs
        // after super.onCreate, so the base class's setup happens first.
        setViewsDisabled(numberView, postEdit, entryDateLayout, attrLayout, userAttrLayout, payedModeLayout, departmentLayout, entryEndDateLayout);

    }

}
