/*
 * Date search over verified applies: search records the date and sends it to fetchVerifiedApply
 * under searchTag, and the reply reaches showApplyLoaded through the verifiedApplyCallbacks entry
 * that onCreate adds and onDestroy removes. A successful reply is bound to the list with the
 * intent's path, and onResult opens the class the request manager maps to the searchToClassName
 * extra, carrying the path and a converted id.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.EditSuccessEvent;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Date search for verified applies. Unlike the other date search, it uses fetchVerifiedApply, sends
 * no for_type and passes no payedMode.
 */
public class ManagerVerifiedApplyDateSearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean>
        implements BaseView.ApplyLoadCallback {
    /**
     * The last date given to search; loadData resubmits it, and it is null until the first search.
     */
    private String currentDate;
    protected String searchTag = ManagerVerifiedApplyDateSearchActivity.class.getSimpleName();

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        String className = getIntent().getStringExtra("searchToClassName");
        if (className != null) {
            return requestManager.getTextProvider(className);
        }
        return null;
    }

    protected String getPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    public void onResult(AppliesBean bean) {
        String className = getIntent().getStringExtra("searchToClassName");
        Intent intent = new Intent(this, requestManager.getResponseClass(className));
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", requestManager.getIdConverter(className).convertApplyId(bean));
        startActivity(intent);
    }

    @Override
    public void loadData() {
        // Repeats the stored date; before any search this is null.
        search(currentDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void editSuccessEvent(EditSuccessEvent event) {
        swipeRefreshView.showIndicator();
    }

    @Override
    public void search(String date) {
        currentDate = date;
        if(checkKeywordEmpty(date)) return;
        // The base class's extra params come first, and the date key is added on top, replacing
        // any date already in that map.
        Map<String ,String> map = getExtraParams();
        map.put("date", date);
        requestManager.fetchVerifiedApply(getPath(), map, searchTag);
    }

    @Override
    public void showApplyLoaded(Apply apply) {
        // Only a reply that isSuccess accepts rebuilds the list; otherwise bindList is not called.
        if (isSuccess(apply)) {
            bindList(new AppliesAdapter(this, apply.applies), apply.applies, getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares verifiedApplyCallbacks with ManagerVerifiedApplySearchActivity. Their tags differ, so
        // both can stay registered at once.
        requestManager.verifiedApplyCallbacks.put(searchTag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifiedApplyCallbacks.remove(searchTag);
    }
}
