/*
 * Same edit form as EntryContractCheckActivity, used for renewals. It hides the entry-dates
 * section and reports for_type "3", so the submission is filed as a renewal.
 */
package com.elmera.hr.home2.enddate;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.callback.BaseView;

//入职合同审核编辑,无入职合同数据
public class EntryContractCheckNoEntryDataActivity extends EntryContractCheckActivity implements View.OnClickListener,
        BaseView.CompanyCallback, BaseView.UserRootCallback, BaseView.BeanSaveCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutEntryDates is bound by initViews inside super.onCreate, so this line must come
        // after that call.
        layoutEntryDates.setVisibility(View.GONE);
    }

    @Override
    public String getForType() {
        return "3";
    }
}
