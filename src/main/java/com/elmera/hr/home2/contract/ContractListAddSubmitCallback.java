/*
 * Builds the parameter map for a new contract application when the dialog text is confirmed and
 * hands it to requestManager.submitApply. Every value is read from the activity's form fields at
 * confirmation time. The submit flag comes from the constructor, and endDateType decides which
 * date keys are added.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.HashMap;
import java.util.Map;

class ContractListAddSubmitCallback implements InputDialogs.InputCallback {
    final ContractListAddInfoActivity activity;

    final String submit;

    ContractListAddSubmitCallback(ContractListAddInfoActivity activity, String submit) {
        this.activity = activity;
        this.submit = submit;
    }

    @Override
    public void onInputConfirmed(String content) {
        // A new map is used here, whereas the terlabor submit callback builds on getExtraParams.
        Map<String, String> params = new HashMap<>();
        params.put("apply_tp", "contract");
        // These three edit fields and postEdit are read without null checks, so they must already
        // be bound when the dialog is confirmed.
        params.put("day_hours", activity.dayHoursEdit.getText().toString());
        params.put("week_hours", activity.weekHoursEdit.getText().toString());
        params.put("end_type", activity.endDateType + "");
        params.put("submit", submit);
        params.put("post", activity.postEdit.getText().toString());
        // The userId extra is the text that ContractListSearchActivity-style launches put as
        // "userId".
        params.put("user_info_id", activity.getIntent().getStringExtra("userId"));
        params.put("option", content);
        params.put("for_type", "" + activity.entryForType);
        // Each entry date is sent only when its view exists, and it is sent as shown, even if
        // empty.
        if (activity.entryDateText != null) {
            params.put("entry_date", activity.entryDateText.getText().toString());
        }
        if (activity.entryEndDateText != null) {
            params.put("entry_end_date", activity.entryEndDateText.getText().toString());
        }
        // the date fields sent depend on the chosen end type layout
        if (activity.endDateType == 0) {
            // Type 0 sends start and end; an endDateType outside 0 to 2 adds no st, ed or tag at
            // all.
            params.put("st", activity.startDateTextType1.getText().toString());
            params.put("ed", activity.endDateTextType1.getText().toString());
        } else if (activity.endDateType == 1) {
            // Type 1 sends only a start, so ed is absent from the map.
            params.put("st", activity.startDateTextType2.getText().toString());
        } else if (activity.endDateType == 2) {
            // Only type 2 also sends a tag, read from endDateTagEdit.
            params.put("st", activity.startDateTextType3.getText().toString());
            params.put("ed", activity.endDateTextType3.getText().toString());
            params.put("tag", activity.endDateTagEdit.getText().toString());
        }
        // Each salary key is optional and is added only when its field exists and returns non-null
        // text.
        if (activity.yifangSalaryEdit != null && activity.yifangSalaryEdit.getText() != null) {
            params.put("base_salary", activity.yifangSalaryEdit.getText().toString());
        }
        if (activity.yifangTempSalaryEdit != null && activity.yifangTempSalaryEdit.getText() != null) {
            params.put("entry_salary", activity.yifangTempSalaryEdit.getText().toString());
        }
        if (activity.yearSalaryEdit != null && activity.yearSalaryEdit.getText() != null) {
            params.put("year_salary", activity.yearSalaryEdit.getText().toString());
        }
        if (activity.prepaySalaryEdit != null && activity.prepaySalaryEdit.getText() != null) {
            params.put("prepay_salary", activity.prepaySalaryEdit.getText().toString());
        }
        // imgs has no check, so a null contractPicUrls is stored as a null value, which HashMap
        // accepts.
        params.put("imgs", activity.contractPicUrls);
        activity.requestManager.submitApply(params);
    }

}
