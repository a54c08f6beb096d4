/*
 * Shows the contribution list on VerifiedApplyFragment. It shares the path "m_pieces" with the
 * pieces screens and is told apart from them by tp "1". The same getTp() value goes into the list
 * request and into the intent that opens ContributionInfoActivity, so the list and the detail
 * screen ask for one type.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

import java.util.Map;

public class ContributionListFragment extends VerifiedApplyFragment {

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new ContributionApplyIdConvert(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new ContributionStatsItemText(this);
    }

    @Override
    protected Map<String, String> getRequestParams() {
        Map<String, String> params = super.getRequestParams();
        // Added after the base params are built, so this tp overrides any tp the base class
        // already put.
        params.put("tp", getTp());
        return params;
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), ContributionInfoActivity.class);
        intent.putExtra("applyId", item.id + "");
        intent.putExtra("path", getPath());
        intent.putExtra("tp", getTp());
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "m_pieces";
    }

    @Override
    protected Class getActivityClass() {
        return ContributionInfoActivity.class;
    }

    @Override
    protected String getTp() {
        // The pieces screens return "0" under the same "m_pieces" path, so this value alone
        // separates contribution records from pieces records.
        return "1";
    }
}
