/*
 * Paged list of warning records for one staff member, whose id arrives as the userId extra.
 * loadData sends the page params plus user_id through requestManager.fetchWarnList. The answer
 * returns to showApplyList because onCreate registers this screen as warnListCallback.
 * WarnListItemMapper gives each row only its create time, and a tap opens the read-only warning
 * detail.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesOneLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;

import java.util.Map;

public class WarnListActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyListCallback {

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return new WarnListItemMapper(this);
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, WarnInfoActivity.class);
        intent.putExtra("applyId", "" + item.warnApplId);
        // The path "warn" matches WarnListFragment.getPath and the tp value that
        // WarnVerifyListener sends.
        intent.putExtra("path", "warn");
        startActivity(intent);
    }

    @Override
    public void loadData() {
        // Page params plus user_id. If the extra is missing, user_id is put as null. The request
        // is paired with the warnListCallback registered in onCreate.
        Map<String, String> map = getPageParams();
        map.put("user_id", getIntent().getStringExtra("userId"));
        requestManager.fetchWarnList(map);
    }

    @Override
    public void showApplyList(Apply root) {
        // Only errcode 200 rebinds the list; any other code leaves the rows already shown in
        // place.
        if (root.errcode == 200)
            bindList(new AppliesOneLineAdapter(this, root.applies), root.applies);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.warnListCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.warnListCallback == this)
            requestManager.warnListCallback = null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "惩罚记录";
    }
}
