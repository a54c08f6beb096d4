/*
 * Shows the pieces search list on UnverifiedApplyFragment. It uses the same path, tp "0" and
 * detail activity as PiecesListFragment, with its own converter and text provider. A row click
 * starts MPiecesInfoActivity with the row id as a string plus the path and tp, so the detail
 * screen requests the same record type.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

import java.util.Map;

public class PiecesSearchListFragment extends UnverifiedApplyFragment {

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new PiecesSearchApplyIdConvert(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new PiecesSearchStatsItemText(this);
    }

    @Override
    protected Map<String, String> getRequestParams() {
        // tp comes from getTp() here and in onResult, so list and detail requests always match.
        Map<String, String> params = super.getRequestParams();
        params.put("tp", getTp());
        return params;
    }

    @Override
    public void onResult(AppliesBean item) {
        // The id is sent as a string under "applyId", the same key every list screen here uses.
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
        // Must match the activity that onResult starts.
        return MPiecesInfoActivity.class;
    }

    @Override
    protected String getTp() {
        // The contribution screens use "1" on the same "m_pieces" path, so changing this would
        // make these screens request contribution records instead.
        return "0";
    }
}
