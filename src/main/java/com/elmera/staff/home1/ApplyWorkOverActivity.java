/*
 * Paged list of the user's overtime applications. loadData passes the base class's page parameters
 * to requestManager.fetchOvertimeApplies, and the reply comes back through showApplyRemoved, which
 * binds the rows. A tapped row opens ApplyWorkOverDetailActivity, the search action opens
 * ApplyWorkOverSearchActivity, and the right-hand text button opens the new-application form.
 */
package com.elmera.staff.home1;

import android.content.Intent;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;

import java.util.List;

/**
 * Activity: 加班申请列表
 * 用户点击'新增'按钮，打开 Activity: 新增申请
 */
public class ApplyWorkOverActivity extends RefreshListViewBaseActivity<AppliesBean>
        implements BaseView.ApplyRemoveCallback {

    @Override
    public void onRightTextClick() {
        Intent intent = new Intent(this, ApplyWorkOverNewAddActivity.class);
        startActivity(intent);
    }


    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new ApplyWorkOverItemMapper(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "加班申请列表";
    }

    @Override
    public int getRightTextResId() {
        return R.string.new_add;
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, ApplyWorkOverSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, ApplyWorkOverDetailActivity.class);
        // The id is sent as text because the detail screen reads it with
        // getStringExtra("applyId").
        intent.putExtra("applyId", "" + item.overtimeApplId);
        startActivity(intent);
    }

    @Override
    public void loadData() {
        requestManager.fetchOvertimeApplies(getPageParams());
    }

    @Override
    public void showApplyRemoved(Apply apply) {
        List<AppliesBean> applies = apply.applies;
        // A null list skips bindList, so the page already shown stays as it is.
        if (applies != null) {
            AppliesAdapter adapter = new AppliesAdapter(this, applies);
            bindList(adapter, apply.applies);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slot is cleared only while it still points at this list, so a registration made
        // since then by another screen is kept.
        if (requestManager.overtimeCallback == this) {
            requestManager.overtimeCallback = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart instead of onCreate sets the callback again each time the list
        // comes back to the front, after any other screen has taken the slot.
        requestManager.overtimeCallback = this;
    }
}
