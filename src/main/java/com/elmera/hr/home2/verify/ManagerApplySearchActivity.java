/*
 * Date search over applies: search stores the date and sends it with the extra params to
 * fetchApply, and the reply comes back through showApplyData because onCreate registered this
 * screen in applyCallbacks under searchTag. A successful list is bound with the intent's path, and
 * onResult opens the detail class that the request manager maps to the searchToClassName extra.
 * The registration lasts until onDestroy removes it.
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

public class ManagerApplySearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean>
        implements BaseView.ApplyLoadedCallback {
    /**
     * The key in applyCallbacks; it is the class's simple name, so it is the same for every
     * instance of this screen.
     */
    protected String searchTag = ManagerApplySearchActivity.class.getSimpleName();
    private String currentDate;

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        // Without this extra there is no text provider, and null is returned.
        String className = getIntent().getStringExtra("searchToClassName");
        if (className != null) {
            return requestManager.getTextProvider(className);
        }
        return null;
    }

    /**
     * Returns the "path" extra. That path is used for the request, the list binding and the detail
     * intent.
     */
    protected String getPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    public void onResult(AppliesBean bean) {
        String className = getIntent().getStringExtra("searchToClassName");
        Intent intent = new Intent(this, requestManager.getResponseClass(className));
        intent.putExtra("path", getPath());
        // The id text comes from the converter that the request manager returns for the same class
        // name.
        intent.putExtra("payedMode", bean.payedMode);
        intent.putExtra("applyId", requestManager.getIdConverter(className).convertApplyId(bean));
        startActivity(intent);
    }

    @Override
    public void showApplyData(Apply apply) {
        if (isSuccess(apply)) {
            bindList(new AppliesAdapter(this, apply.applies), apply.applies, getPath());
        }
    }

    @Override
    public void loadData() {
        // Repeats the last query. Before any date is chosen it passes null to search.
        search(currentDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void editSuccessEvent(EditSuccessEvent event) {
        swipeRefreshView.showIndicator();
    }

    @Override
    public void search(String date) {
        // The date is saved before the empty check, so loadData repeats even an empty query, which
        // the same check then stops.
        currentDate = date;
        if(checkKeywordEmpty(date)) return;
        Map<String ,String> map = getExtraParams();
        map.put("date", date);
        String for_type = getIntent().getStringExtra("for_type");
        if (for_type != null) {
            map.put("for_type", for_type);
        }
        requestManager.fetchApply(getPath(), map, searchTag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.applyCallbacks.put(searchTag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.applyCallbacks.remove(searchTag);
    }
}
