/*
 * Name search over verified applies: search saves the name, builds params from the base extras
 * plus the name and the optional for_type and tp extras, and calls fetchVerifiedApply under
 * searchTag. The reply comes back to showApplyLoaded, which binds a successful list with the
 * intent's path. onResult opens the class mapped to the searchToClassName extra with the path,
 * payedMode and converted id. loadData reruns the saved name.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.EditSuccessEvent;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerVerifiedApplySearchActivity extends TextSearchBaseViewActivity<AppliesBean>
        implements BaseView.ApplyLoadCallback {
    protected String searchTag = ManagerVerifiedApplySearchActivity.class.getSimpleName();
    /**
     * The last name given to search, kept even when the empty-input check stops the request, so
     * loadData repeats it.
     */
    private String searchName;
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        // The searchToClassName extra selects the text provider, the detail class and the id
        // converter; without it no provider is returned.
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
        intent.putExtra("payedMode", bean.payedMode);
        intent.putExtra("applyId", requestManager.getIdConverter(className).convertApplyId(bean));
        startActivity(intent);
    }

    @Override
    public void loadData() {
        search(searchName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void editSuccessEvent(EditSuccessEvent event) {
        swipeRefreshView.showIndicator();
    }

    @Override
    public void search(String name) {
        searchName = name;
        if (checkEmptyInput(name)) return;
        Map<String ,String> map = getExtraParams();
        map.put("name", name);
        // for_type and tp are sent only when the launching intent carries them, so missing extras
        // add no keys.
        String for_type = getIntent().getStringExtra("for_type");
        if (for_type != null) {
            map.put("for_type", for_type);
        }
        String tp = getIntent().getStringExtra("tp");
        if (tp != null) {
            map.put("tp", tp);
        }
        // The results arrive through the verifiedApplyCallbacks entry registered in onCreate.
        requestManager.fetchVerifiedApply(getPath(), map, searchTag);
    }

    @Override
    public void showApplyLoaded(Apply apply) {
        // A reply that fails isSuccess is ignored and leaves the list as it was.
        if (isSuccess(apply)) {
            bindList(new AppliesAdapter(this, apply.applies), apply.applies, getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag differs from the date search's tag, so the two entries in verifiedApplyCallbacks do
        // not overwrite each other.
        requestManager.verifiedApplyCallbacks.put(searchTag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifiedApplyCallbacks.remove(searchTag);
    }

}
