/*
 * Text search over archived m_pieces records within the month given by the "date" extra. tp comes
 * from getTp: "0" here and "1" in MPiecesPerformanceArchiveSearchActivity. search stores the
 * query, stops on empty input, then sends page, date, name and tp to
 * appManager.fetchArchivedApply. Result rows open MPiecesArchiveInfo2Activity by mPiecesId.
 */
package com.elmera.hr.home3.mpieces;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class MPiecesArchiveSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new MPiecesArchiveSearchItemInfo(this);
    }

    @Override
    public String getPath() {
        return "m_pieces";
    }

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
    public void search(String content) {
        // searchName is updated before the empty check, so even empty input is recorded.
        searchName = content;
        if (checkEmptyInput(content)) return;

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // The date arrives from the list screen's onSearchClick.
        params.put("date", getIntent().getStringExtra("date"));
        params.put("name", content);
        params.put("tp", getTp());
        appManager.fetchArchivedApply(getPath(), params);
    }
}
