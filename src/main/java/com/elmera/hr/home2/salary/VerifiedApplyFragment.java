/*
 * Abstract list fragment for summaries fetched through fetchVerifiedApplySummary. It registers in
 * requestManager.verifiedApplySummaryCallbacks once the view exists, and the list arrives through
 * showApplyDeleted, which binds a two-line list tagged with the path. onSearchClick stores a
 * response class, id converter and text provider under the tag before opening
 * ManagerVerifiedApplySumSearchActivity. onDestroy removes the callback and those three entries.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.common.base.BaseListFragment;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public abstract class VerifiedApplyFragment extends BaseListFragment<AppliesBean> implements BaseView.ApplyDeleteCallback {

    @Override
    public void showApplyDeleted(Apply apply) {
        // Success is checked by comparing errcode with 200 rather than by calling isSuccess; any
        // other code leaves the list unchanged.
        if (apply.errcode == 200) {
            bindListDataWithTag(new AppliesTwoLineAdapter(getContext(), apply.applies), apply.applies, getPath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestManager.verifiedApplySummaryCallbacks.remove(tag);
        requestManager.removeResponseClass(tag);
        requestManager.removeIdConverter(tag);
        requestManager.removeTextProvider(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestManager.verifiedApplySummaryCallbacks.put(tag, this);
    }

    @Override
    public void loadData() {
        Map<String, String> requestParams = getRequestParams();
        // The current page is sent as a String alongside the subclass's parameters.
        requestParams.put("page", page + "");
        requestManager.fetchVerifiedApplySummary(getPath(), requestParams, tag);
    }

    @Override
    public void onSearchClick() {
        // These must be stored before the search screen starts, since it receives only the tag to
        // find them.
        requestManager.putResponseClass(tag, getActivityClass());
        requestManager.putIdConverter(tag, createIdConverter());
        requestManager.putTextProvider(tag, createTextProvider());
        Intent intent = new Intent(getContext(), ManagerVerifiedApplySumSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("tp", getTp());
        intent.putExtra("searchToClassName", tag);
        startActivity(intent);
    }

    public abstract String getPath();

    protected abstract ApplyIdConvert createIdConverter();

    protected abstract Class getActivityClass();

    /**
     * Null by default, so the "tp" extra is null unless a subclass overrides this.
     */
    protected String getTp() {
        return null;
    }
}
