/*
 * Abstract list fragment that loads apply records page by page and starts a search screen on
 * request. onViewCreated puts the fragment into requestManager.applyCallbacks under tag, so
 * fetchApply results for that tag reach showApplyData. onSearchClick stores a response class, an
 * id converter and a text provider under the same tag before it starts ManagerApplySearchActivity,
 * and passes the tag as "searchToClassName". onDestroy removes all four tagged entries.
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
 * Base for apply lists that get search results through requestManager.applyCallbacks under tag.
 * Subclasses supply the request path, the result activity and the id converter.
 */
public abstract class ApplySearchBaseFragment extends BaseListFragment<AppliesBean> implements BaseView.ApplyLoadedCallback {

    @Override
    public void showApplyData(final Apply apply) {
        // A failed response binds nothing, so the list keeps the rows it already had.
        if (isSuccess(apply)) {
            bindListDataWithTag(new AppliesAdapter(getContext(), apply.applies), apply.applies, getPath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the tagged entries stops requestManager from keeping a reference to a destroyed
        // fragment.
        requestManager.applyCallbacks.remove(tag);
        requestManager.removeResponseClass(tag);
        requestManager.removeIdConverter(tag);
        requestManager.removeTextProvider(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取申请搜索结果返回到这个类
        requestManager.applyCallbacks.put(tag, this);
    }

    @Override
    public void loadData() {
        Map<String, String> map = getRequestParams();
        // The page is added after getRequestParams, so it replaces any "page" key already in the
        // map.
        map.put("page", page + "");
        requestManager.fetchApply(getPath(), map, tag);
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
        Intent intent = new Intent(getContext(), ManagerApplySearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("for_type", getForType());
        intent.putExtra("searchToClassName", tag);
        startActivity(intent);
    }

    protected abstract Class getActivityClass();

    protected abstract ApplyIdConvert createIdConverter();
}
