/*
 * Abstract list fragment for verified applies, built like the apply search base but wired to the
 * verified-apply channels. onViewCreated puts the fragment into
 * requestManager.verifiedApplyCallbacks under tag, so fetchVerifiedApply results for that tag
 * reach showApplyLoaded. onSearchClick stores the response class, id converter and text provider
 * under tag before it starts ManagerVerifiedApplySearchActivity. onDestroy removes those entries
 * and the callback.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.base.BaseListFragment;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.common.callback.BaseView;

import java.util.Map;

/**
 * Base for verified-apply lists that get results through requestManager.verifiedApplyCallbacks under tag.
 * Subclasses supply the path, the result activity and the id converter.
 */
public abstract class VerifiedApplySearchBaseFragment extends BaseListFragment<AppliesBean> implements BaseView.ApplyLoadCallback {

    @Override
    public void showApplyLoaded(Apply apply) {
        // Only errcode 200 binds rows, and any other code leaves the current list as it was.
        if (apply.errcode == 200) {
            bindListDataWithTag(new AppliesAdapter(getContext(), apply.applies), apply.applies, getPath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entry is removed by the same tag it was stored under, so other fragments' entries
        // stay.
        requestManager.verifiedApplyCallbacks.remove(tag);
        requestManager.removeResponseClass(tag);
        requestManager.removeIdConverter(tag);
        requestManager.removeTextProvider(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取申请搜索结果返回到这个类
        requestManager.verifiedApplyCallbacks.put(tag, this);
    }

    @Override
    public void loadData() {
        // No "page" key is added here, so the request carries only what getPageParams returns.
        Map<String, String> map = getPageParams();
        requestManager.fetchVerifiedApply(getPath(), map, tag);
    }

    public abstract String getPath();
    /**
     * The base returns null, so the "for_type" extra is null unless a subclass overrides this.
     */
    public String getForType() {return null;}

    @Override
    public void onSearchClick() {
        requestManager.putResponseClass(tag, getActivityClass());
        requestManager.putIdConverter(tag, createIdConverter());
        requestManager.putTextProvider(tag, createTextProvider());
        Intent intent = new Intent(getContext(), ManagerVerifiedApplySearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("for_type", getForType());
        intent.putExtra("searchToClassName", tag);
        startActivity(intent);
    }

    protected abstract Class getActivityClass();

    protected abstract ApplyIdConvert createIdConverter();
}
