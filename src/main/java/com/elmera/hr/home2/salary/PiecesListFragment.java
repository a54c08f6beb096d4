/*
 * Shows the pieces list on VerifiedApplyFragment. It shares the path "m_pieces" with the
 * contribution screens and is marked by tp "0". Its converter and text provider each wrap this
 * fragment, getRequestParams adds tp to the base params, and a row click opens
 * MPiecesInfoActivity.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

import java.util.Map;

public class PiecesListFragment extends VerifiedApplyFragment {

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new PiecesApplyIdConvert(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new PiecesStatsItemText(this);
    }

    @Override
    protected Map<String, String> getRequestParams() {
        Map<String, String> params = super.getRequestParams();
        // Added after super's entries, so this tp wins over any tp the base class put in.
        params.put("tp", getTp());
        return params;
    }

    @Override
    public void onResult(AppliesBean item) {
        // The detail screen gets path and tp so it queries the same type; keep getTp() the single
        // source.
        Intent intent = new Intent(getContext(), MPiecesInfoActivity.class);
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
        // Must name the same activity that onResult starts.
        return MPiecesInfoActivity.class;
    }

    @Override
    protected String getTp() {
        // Contribution screens return "1" on the same path, so this value alone selects pieces
        // records.
        return "0";
    }
}
