/*
 * Lists post-adjustment applications in a refreshable list and routes to the add, search and
 * detail screens. loadData asks requestManager for applications of type "post_adjust" with the
 * current page parameters, tagged with this screen's tag. The reply comes back through
 * showApplyUpdated because onCreate stores this screen in allApplyCallbacks under that same tag.
 * Tapping a row opens PostChangeInfoActivity with the row's id and the same type string.
 */
package com.elmera.hr.home2.post;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public class PostChangeActivity extends RefreshListViewBaseActivity<AppliesBean>
        implements BaseView.ApplyUpdateCallback {
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "岗位调整审批";
    }

    @Override
    public String getRightText() {
        return getAddButtonText();
    }

    @Override
    public void onRightTextClick() {
        Intent intent = new Intent(this, PostChangeAddActivity.class);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createPostChangeColumns();
    }

    @Override
    protected void onSearchClick() {
        Intent intent = new Intent(this, PostChangeSearchActivity.class);
        startActivity(intent);
    }

    /**
     * This one string keys both the fetch in loadData and the "path" extra handed to the detail
     * screen, so the list and the detail work on the same kind of application.
     */
    public String getAdjustType() {
        return "post_adjust";
    }

    @Override
    public void onResult(AppliesBean obj) {
        Intent intent = new Intent(this, PostChangeInfoActivity.class);
        // paaId is concatenated into a String because the detail side reads "applyId" with
        // getStringExtra; for example paaId 15 is sent as "15".
        intent.putExtra("applyId", obj.paaId + "");
        intent.putExtra("path", getAdjustType());
        startActivity(intent);
    }

    @Override
    public void loadData() {
        final Map<String, String> options = getPageParams();
        // The reply reaches showApplyUpdated through the tag that onCreate registers in
        // allApplyCallbacks.
        requestManager.fetchAllApply(getAdjustType(), options, tag);
    }

    @Override
    public void showApplyUpdated(Apply apply) {
        // Any errcode other than 200 leaves the current list untouched, and no message is shown
        // here.
        if (apply.errcode == 200)
            bindList(new AppliesAdapter(this, apply.applies), apply.applies, getAdjustType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the same tag that loadData passes with each request, which is how the shared
        // request manager finds this screen again.
        requestManager.allApplyCallbacks.put(tag, this);
    }
}
