/*
 * Lists archived m_pieces records for one month, given by the "date" intent extra. loadData puts
 * page, date and getTp() into a map and passes it with the path to
 * requestManager.fetchArchivedApply. onSearchClick forwards the same date to the search screen.
 * Rows open MPiecesArchiveInfo2Activity by mPiecesId.
 */
package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

import java.util.HashMap;
import java.util.Map;

public class MPieces2Activity extends ManagerArchiveApplyActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new MPieces2ListItemInfo(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, MPiecesArchiveSearchActivity.class);
        intent.putExtra("date", getIntent().getStringExtra("date"));
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "m_pieces";
    }

    /**
     * This is not an override here. MPiecesPerformance2Activity returns "1", and because loadData
     * reads this method, the subclass changes the query without overriding loadData.
     */
    public String getTp() {
        return "0";
    }
    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, MPiecesArchiveInfo2Activity.class);
        intent.putExtra("applyId", bean.mPiecesId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // MPiecesArchiveInfoActivity sends this as a "year-month-1" string. If the extra is
        // absent, null is put into the map.
        params.put("date", getIntent().getStringExtra("date"));
        params.put("tp",getTp());
        requestManager.fetchArchivedApply(getPath(), params);
    }

    @Override
    public String getTitleText() {
        return "月度计件/业务提成统计";
    }
}
