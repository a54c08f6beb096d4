package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

import java.util.Map;

/**
 * Search counterpart of PiecesListFragment on the unverified base; tp "0" separates it from
 * contribution data on path "m_pieces".
 */
public class PiecesSearchListFragment extends UnverifiedApplyFragment {

    @Override
    protected ApplyIdConvert idConvert() {
        return new PiecesSearchApplyIdConvert(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new PiecesSearchStatsItemText(this);
    }

    @Override
    protected Map<String, String> getRequestParams() {
        // tp comes from tp() here and in onResult, so list and detail requests always match.
        Map<String, String> params = super.getRequestParams();
        params.put("tp", tp());
        return params;
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), MPiecesInfoActivity.class);
        intent.putExtra("applyId", item.id + "");
        intent.putExtra("path", path());
        intent.putExtra("tp", tp());
        startActivity(intent);
    }

    @Override
    public String path() {
        return "m_pieces";
    }

    @Override
    protected Class listClass() {
        return MPiecesInfoActivity.class;
    }

    @Override
    protected String tp() {
        return "0";
    }
}
