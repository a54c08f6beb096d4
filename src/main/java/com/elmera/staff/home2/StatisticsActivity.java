/*
 * Lists monthly piece-count and commission statistics, one page per request, and opens a chosen
 * entry for confirmation. loadData sends the page params on path "m_pieces" under tag, and
 * showApplyEdited binds a 200 reply into an ItemsAdapter. The reply finds this screen through the
 * verifyDetailCallbacks entry held from onCreate to onDestroy. A row opens
 * StatisticsConfirmActivity with its mPiecesId, and search opens BaseDateSearchActivity with the
 * same path.
 */
package com.elmera.staff.home2;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;
import com.elmera.staff.adapter.ItemsAdapter;

public class StatisticsActivity extends RefreshListViewBaseActivity<ItemsBean> implements BaseView.ApplyEditCallback {

    /**
     * Also serves as the bindList key and as the path that BaseDateSearchActivity maps to
     * StatisticsConfirmActivity.
     */
    String pathType = "m_pieces";

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "月度计件/提成统计确认";
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, BaseDateSearchActivity.class);
        intent.putExtra("path",pathType);
        startActivity(intent);
    }

    @Override
    public void onResult(ItemsBean bean) {
        Intent intent = new Intent(this, StatisticsConfirmActivity.class);
        intent.putExtra("applyId", bean.mPiecesId+"");
        startActivity(intent);
    }

    @Override
    public void loadData() {
        // The params come from the base class's getPageParams rather than from a map built here.
        requestManager.fetchVerifyDetail(pathType, getPageParams(), tag);
    }
    @Override
    public void showApplyEdited(Apply apply) {
        // Any errcode other than 200 leaves the list as it was.
        if (apply.errcode != 200)
            return;
        bindList(new ItemsAdapter(this,apply.items),apply.items,pathType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestManager.verifyDetailCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifyDetailCallbacks.remove(tag);
    }
}
