/*
 * A refreshable list of applications. onCreate registers this activity as the requestManager's
 * zzAppliesCallback, loadData requests a page with the base paging params, and showApplyMoved
 * binds a successful Apply's applies through AppliesAdapter. Tapping a row opens ZzDetailActivity
 * with the row's id and path "zz". onDestroy takes the registration back.
 */
package com.elmera.staff.home4;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;

import java.util.List;
import java.util.Map;

public class ZzListActivity extends RefreshListViewBaseActivity<AppliesBean>
        implements BaseView.ApplyMoveCallback {

    @Override
    protected ItemTextProvider getTextProvider() {
        return new ZzListRowMapper(this);
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    public void onResult(AppliesBean data) {
        Intent intent = new Intent(this, ZzDetailActivity.class);
        // The id is sent as a String; a zzApplId of 42 is sent as "42".
        intent.putExtra("applyId", data.zzApplId + "");
        // The path is fixed at "zz" and not taken from a getPath method.
        intent.putExtra("path", "zz");
        startActivity(intent);
    }

    @Override
    public void loadData() {
        Map<String, String> params = getPageParams();
        requestManager.fetchZzApplies(params);
    }

    @Override
    public void showApplyMoved(Apply data) {
        // A response that fails isSuccess leaves the current list unchanged.
        if (isSuccess(data)) {
            List<AppliesBean> datas = data.applies;
            // The same list is given to both the adapter and bindList.
            bindList(new AppliesAdapter(this, datas), datas);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen on the shared requestManager.
        requestManager.zzAppliesCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the slot only while it still points here, so another instance that registered in
        // the meantime stays hooked up.
        if (requestManager.zzAppliesCallback == this)
            requestManager.zzAppliesCallback = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "转正通知列表";
    }
}
