package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

import java.util.Map;

/**
 * Shows the contribution search list on UnverifiedApplyFragment. It uses the same path "m_pieces",
 * tp "1" and detail activity as ContributionListFragment, but has its own converter and text
 * provider. A row click starts ContributionInfoActivity with the row id, the path and the tp as
 * string extras.
 */
public class ContributionSearchListFragment extends UnverifiedApplyFragment {

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new ContributionSearchApplyIdConvert(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new ContributionSearchStatsItemText(this);
    }

    @Override
    protected Map<String, String> getRequestParams() {
        // The base params are fetched first so that the tp put below overrides any tp they already
        // carry.
        Map<String, String> params = super.getRequestParams();
        // The literal "1" equals getTp(); change both together or the list and detail requests ask
        // for different types.
        params.put("tp", "1");
        return params;
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), ContributionInfoActivity.class);
        intent.putExtra("applyId", item.id + "");
        intent.putExtra("path", getPath());
        // Here tp comes from getTp(), while the list request uses a literal, so the two values
        // match only while both stay "1".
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
        // The pieces search screen returns "0" on the same path, so this value is what marks the
        // records as contribution.
        return "1";
    }

}
