/*
 * Runs when the input dialog is confirmed. It gathers the form on EntryContractCheckActivity into
 * one parameter map and sends it with submitApply, with the typed text as "option", apply_tp
 * "contract" and submit "1". Which dates go in depends on selectedType. Each optional field is
 * sent only when both its view and its text are present.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.HashMap;
import java.util.Map;

class EntryContractSubmitListener implements InputDialogs.InputCallback {

    final EntryContractCheckActivity activity;

    EntryContractSubmitListener(EntryContractCheckActivity a) {
        activity = a;
    }

    @Override
    public void onInputConfirmed(String text) {


        // Starts from an empty map, so only the keys put below reach the request.
        Map<String, String> params = new HashMap<>();

        params.put("apply_tp", "contract");
        params.put("day_hours", activity.etDayHours.getText().toString());//直接day_hours取值
        params.put("week_hours", activity.etWeekHours.getText().toString());//直接week_hours取值
        params.put("end_type", activity.selectedType + "");//终止类型0,1,2
        params.put("submit", "1");
        params.put("post", activity.etPost.getText().toString());
        // userInfoId is read from the intent that opened the activity. If that extra is missing,
        // the map stores null under this key.
        params.put("user_info_id", activity.getIntent().getStringExtra("userInfoId"));
        params.put("option", text);//审批确认参数
        params.put("for_type", activity.getForType());

        if(activity.tvEntryDate != null && activity.tvEntryDate.getText() != null) {
            params.put("entry_date", activity.tvEntryDate.getText().toString());
        }

        if(activity.tvEntryEndDate != null && activity.tvEntryEndDate.getText() != null) {
            params.put("entry_end_date", activity.tvEntryEndDate.getText().toString());
        }

        // Only types 0, 1 and 2 add dates. Type 0 sends st and ed from the first pair, type 1
        // sends only st, and type 2 sends st, ed and tag. Any other selectedType sends neither st
        // nor ed.
        if(activity.selectedType == 0) {
            params.put("st", activity.tvStartDate1.getText().toString());
            params.put("ed", activity.tvEndDate1.getText().toString());
        } else if(activity.selectedType == 1) {
            params.put("st", activity.tvStartDate2.getText().toString());
        } else if(activity.selectedType == 2) {
            params.put("st", activity.tvStartDate3.getText().toString());
            params.put("ed", activity.tvEndDate3.getText().toString());
            params.put("tag", activity.etTag.getText().toString());
        }

        if(activity.etYifangSalary != null && activity.etYifangSalary.getText() != null) {
            params.put("base_salary", activity.etYifangSalary.getText().toString());
        }

        if(activity.etYifangTempSalary != null && activity.etYifangTempSalary.getText() != null) {
            params.put("entry_salary", activity.etYifangTempSalary.getText().toString());
        }

        if(activity.etYearSalary != null && activity.etYearSalary.getText() != null) {
            params.put("year_salary", activity.etYearSalary.getText().toString());
        }

        if(activity.etPrepaySalary != null && activity.etPrepaySalary.getText() != null) {
            params.put("prepay_salary", activity.etPrepaySalary.getText().toString());
        }

        // contractPicUrls is already a String, so it is put as is. It is left out entirely when
        // null.
        if(activity.contractPicUrls != null) {
            params.put("imgs", activity.contractPicUrls);
        }


        // ZzEndDateSubmitListener calls the same submitApply. The apply_tp value differs: "contract"
        // here, "zz" there.
        activity.requestManager.submitApply(params);
    }
}
