/*
 * Single list screen for scheduled compensatory leave, fixed to path "gs_vacation" with state "0".
 * loadData requests a page through requestManager, and the response comes back to showApplyEdited
 * through the tag-keyed callback map. Search and row taps open the vacation search and detail
 * screens, passing the same path along.
 */
package com.elmera.staff.home4;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;

import java.util.Map;

public class ArrangeVacationActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyEditCallback {

    @Override
    public String getTitleText() {
        return "安排调休";
    }
    /**
     * Supplies the per-row texts for the base list's item adapter.
     */
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new VacationArrangeAdapter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(ArrangeVacationActivity.this, ArrangeVacationSearchActivity.class);
          // Only the path is passed; the search screen gets no "st" extra from here.
          intent.putExtra("path", getPath());
        startActivity(intent);
    }
    @Override
    public void onResult(AppliesBean apply) {
        Intent intent = new Intent(ArrangeVacationActivity.this, ArrangeVacationCheckActivity.class);
        // The detail screen reads the vacation application id, converted to a string, under
        // "applyId".
        intent.putExtra("applyId", "" + apply.gsVacationApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
    /**
     * Single source for the path used by loadData, the search launch and the detail launch, so
     * changing it here changes all three together.
     */
    public String getPath() {
        return "gs_vacation";
    }
    /**
     * Sent as "st" by loadData; a subclass overriding this changes which state the list shows.
     */
    public String getStartState() {
        return "0";
    }
    @Override
    public void loadData() {
        // Starts from the base extra params and adds page and state to them.
        Map<String, String> params = getExtraParams();
        params.put("page", "" + page);
        params.put("st", getStartState());
        requestManager.fetchVerifyDetail(getPath(), params, tag);
    }
    @Override
    public void showApplyEdited(Apply result) {
        // isSuccess gates binding, so a failed response leaves the current list in place.
        if (isSuccess(result)) {
            bindList(new AppliesTwoLineAdapter(this, result.applies), result.applies);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyed by tag so results from fetchVerifyDetail reach showApplyEdited. The key is
        // removed in onDestroy so nothing is delivered to a finished screen.
        requestManager.verifyDetailCallbacks.put(tag, this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifyDetailCallbacks.remove(tag);
    }
}
