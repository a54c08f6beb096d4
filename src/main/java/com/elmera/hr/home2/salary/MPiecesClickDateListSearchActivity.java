/*
 * Searches by name within one piece-work summary and opens the chosen entry's detail screen. It
 * registers under tag2 in appManager.verifiedApplyCallbacks from onCreate to onDestroy, so replies
 * to its fetchVerifiedApply requests reach showApplyLoaded. A reply that passes isSuccess is bound
 * to a one-line adapter together with getPath().
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.CommonTextSearchBaseViewActivity;
import com.elmera.common.adapter.AppliesOneLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public class MPiecesClickDateListSearchActivity extends CommonTextSearchBaseViewActivity<AppliesBean> implements BaseView.ApplyLoadCallback {
    @Override
    protected ItemTextProvider getTextProvider() {
        return new PiecesClickDateSearchItemText(this);
    }

    @Override
    public void showApplyLoaded(Apply userApplies) {
        if (isSuccess(userApplies)){
            // A reply that fails isSuccess leaves the list unchanged.
            bindList(new AppliesOneLineAdapter(this,userApplies.applies),userApplies.applies,getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager.verifiedApplyCallbacks.put(tag2,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.verifiedApplyCallbacks.remove(tag2);
    }

    @Override
    public void loadSearchResults() {
        // Unlike the contribution search, neither date nor tp is added. Only name and sumId go on
        // top of the extra params.
        // With the page, so loading more asks for the next one.
        Map<String, String> map = getPageParams();
        map.put("name", keyword);
        // sumId arrives from MPiecesClickDateListActivity.onSearchClick, which copies it from its
        // own intent.
        map.put("sum_id", getIntent().getStringExtra("sumId"));
        appManager.fetchVerifiedApply(getPath(), map, tag2);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, MPiecesClickDateListInfoActivity.class);
        intent.putExtra("path", getPath());
        // Unlike the list screen, this passes payedMode, not tp, to the detail screen.
        intent.putExtra("payedMode", item.payedMode);
        // Concatenation turns the id into the text the detail screen reads as applyId.
        intent.putExtra("applyId",""+item.mPiecesId);
        startActivity(intent);
    }
}
