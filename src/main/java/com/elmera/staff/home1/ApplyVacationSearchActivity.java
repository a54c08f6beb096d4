/*
 * Lists vacation applications for one date picked on a date-search screen. search sends the date
 * to apiManager.fetchVacationApplies, and the reply arrives in showApplyReady, which puts the rows
 * into a new AppliesAdapter. Tapping a row calls onResult, which opens ApplyVacationDetailActivity
 * for that application.
 */
package com.elmera.staff.home1;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyVacationSearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean>
        implements BaseView.ApplyReadyCallback, ResultCallback<AppliesBean> {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new ApplyVacationSearchMapper(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, ApplyVacationDetailActivity.class);
        // Concatenating with an empty string turns the id into text, which is sent as the String
        // extra "applyId".
        intent.putExtra("applyId", "" + item.vacationApplId);
        startActivity(intent);
    }

    @Override
    public void showBean(BaseBean bean) {
        // Any plain bean shown here also empties the current AppliesAdapter, so rows from an
        // earlier search no longer show.
        super.showBean(bean);
        if (listView2.getAdapter() instanceof AppliesAdapter) {
            ((AppliesAdapter) listView2.getAdapter()).clear();
        }
    }

    @Override
    public void search(String dateString) {
        Map<String, String> params = new HashMap<>();
        // The picked date is the only filter sent.
        params.put("date", dateString);
        apiManager.fetchVacationApplies(params);
    }

    @Override
    public void showApplyReady(Apply apply) {
        List<AppliesBean> applies = apply.applies;
        // A null applies list leaves the current adapter and its rows in place.
        if (applies != null) {
            AppliesAdapter adapter = new AppliesAdapter(this, applies);
            setAdapter(adapter);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen is the only vacationAppliesCallback. onDestroy clears it only if it still points here,
        // so a newer screen's registration survives.
        apiManager.vacationAppliesCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiManager.vacationAppliesCallback == this) {
            apiManager.vacationAppliesCallback = null;
        }
    }
}
