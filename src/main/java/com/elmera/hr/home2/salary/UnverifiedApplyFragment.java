/*
 * Abstract list fragment for apply summaries fetched through fetchApplySummary. Subclasses supply
 * getPath, createIdConverter and getActivityClass, and may override getTp. Once the view exists,
 * the fragment registers in requestManager.applySummaryCallbacks under its tag. loadData requests
 * the path with the current page, and showApplyFetched binds a two-line list tagged with the path.
 * onSearchClick stores a response class, id converter and text provider under the tag and passes
 * that tag to the search screen. onDestroy removes the callback and those three entries.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.base.BaseListFragment;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public abstract class UnverifiedApplyFragment extends BaseListFragment<AppliesBean> implements BaseView.ApplyFetchCallback {

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesTwoLineAdapter.createTextProvider();
    }

    @Override
    public void showApplyFetched(Apply apply) {
        if (isSuccess(apply)) {
            bindListDataWithTag(new AppliesTwoLineAdapter(getContext(), apply.applies), apply.applies, getPath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestManager.applySummaryCallbacks.remove(tag);
        requestManager.removeResponseClass(tag);
        requestManager.removeIdConverter(tag);
        requestManager.removeTextProvider(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the view exists; the matching removal is in onDestroy.
        requestManager.applySummaryCallbacks.put(tag, this);
    }

    @Override
    public void loadData() {
        Map<String, String> requestParams = getRequestParams();
        // Adds the current page as a String to whatever getRequestParams returns.
        requestParams.put("page", page + "");
        requestManager.fetchApplySummary(getPath(), requestParams, tag);
    }

    @Override
    public void onSearchClick() {
        // Stored before startActivity so the search screen can look them up by the tag sent as
        // searchToClassName.
        requestManager.putResponseClass(tag, getActivityClass());
        requestManager.putIdConverter(tag, createIdConverter());
        requestManager.putTextProvider(tag, createTextProvider());
        Intent intent = new Intent(getContext(), ManagerApplySumSearchActivity.class);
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
