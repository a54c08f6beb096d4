/*
 * Paged list of vacation applications on a refresh-list base. loadData requests a page with
 * getPageParams, the reply arrives in showApplyReady and is bound to the list, and picking an item
 * opens its detail. The right-hand text button opens the new-application screen, and search opens
 * the search screen. This activity reclaims the shared vacationAppliesCallback slot on every
 * onStart and releases it in onDestroy only if it still owns it.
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
 * Activity: 请假申请列表
 * 用户点击'新增'按钮，打开 Activity: 新增请假申请
 */
public class ApplyVacationActivity extends RefreshListViewBaseActivity<AppliesBean>
        implements BaseView.ApplyReadyCallback {

    @Override
    public void onRightTextClick() {
        startActivity(new Intent(this, ApplyVacationNewAddActivity.class));
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new ApplyVacationItemMapper(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "请假申请列表";
    }

    @Override
    public int getRightTextResId() {
        return R.string.new_add;
    }

    @Override
    public void onSearchClick() {
        startActivity(new Intent(this, ApplyVacationSearchActivity.class));
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, ApplyVacationDetailActivity.class);
        // String concatenation turns the numeric id into text, so an id of 42 becomes "42".
        intent.putExtra("applyId", "" + item.vacationApplId);
        startActivity(intent);
    }

    @Override
    public void loadData() {
        requestManager.fetchVacationApplies(getPageParams());
    }

    @Override
    public void showApplyReady(Apply apply) {
        List<AppliesBean> applies = apply.applies;
        // A reply without an applies list leaves the current list unchanged.
        if (applies != null) {
            bindList(new AppliesAdapter(this, applies), applies);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Taken back on every return, since the search screen shares vacationAppliesCallback.
        requestManager.vacationAppliesCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the slot only while this activity still holds it, since the search screen may
        // have taken it meanwhile.
        if (requestManager.vacationAppliesCallback == this) {
            requestManager.vacationAppliesCallback = null;
        }
    }
}
