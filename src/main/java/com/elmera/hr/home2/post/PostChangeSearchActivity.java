/*
 * Name search over post-adjustment applications. search stores the keyword so that loadData can
 * repeat the last search. Empty input is stopped by checkEmptyInput before any request is sent.
 * Results come back through showApplyUpdated through the tag registered in onCreate and removed in
 * onDestroy, and each row opens PostChangeInfoActivity.
 */
package com.elmera.hr.home2.post;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public class PostChangeSearchActivity extends TextSearchBaseViewActivity<AppliesBean>
    implements BaseView.ApplyUpdateCallback{
    @Override
    public String getSearchHint() {
        return "请输入姓名";
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createPostChangeColumns();
    }

    public String getAdjustType() {
        return "post_adjust";
    }

    @Override
    public void onResult(AppliesBean obj) {
        Intent intent = new Intent(this, PostChangeInfoActivity.class);
        intent.putExtra("applyId", obj.paaId + "");
        intent.putExtra("path", getAdjustType());
        startActivity(intent);
    }

    /**
     * Holds the last text passed to search, including input that checkEmptyInput rejected, because
     * it is stored before that check.
     */
    private String keyword;

    @Override
    protected void loadData() {
        // If search has not run yet, keyword is null and is passed to search as it is.
        search(keyword);
    }

    @Override
    public void search(String text) {
        keyword = text;
        if (checkEmptyInput(text))
            return;
        final Map<String, String> options = getPageParams();
        // The name filter is added on top of the page parameters, so results are both filtered and
        // paged.
        options.put("name", text);
        appManager.fetchAllApply(getAdjustType(), options, tag);
    }

    @Override
    public void showApplyUpdated(Apply apply) {
        // The list is bound only when isSuccess accepts the reply; otherwise the shown results
        // stay.
        if (isSuccess(apply))
            bindList(new AppliesAdapter(this, apply.applies), apply.applies);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager.allApplyCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.allApplyCallbacks.remove(tag);
    }
}
