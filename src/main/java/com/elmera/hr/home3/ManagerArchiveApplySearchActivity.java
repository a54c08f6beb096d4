package com.elmera.hr.home3;

import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * Date-filtered apply list. The path comes from the intent and the date from the selector.
 */
public abstract class ManagerArchiveApplySearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean> implements BaseView.ApplyCallback, ResultCallback<AppliesBean> {
    @Override
    public int getTitleResId() {
        return getIntent().getIntExtra("titleId", 0);
    }

    @Override
    protected boolean useDefaultDateMode() {
        return true;
    }

    /**
     * Returns the request path from the "path" extra.
     */
    public String getPath() {
        return getIntent().getStringExtra("path");
    }

    public String getTp() {
        return null;
    }

    @Override
    public void showBean(BaseBean baseBean) {
        // Only an AppliesAdapter is cleared here. Lists bound to any other adapter keep their rows.
        super.showBean(baseBean);
        // clear
        if (listView2.getAdapter() instanceof AppliesAdapter) {
            ((AppliesAdapter)listView2.getAdapter()).clear();
        }
    }

    @Override
    public void showApply(Apply apply) {
        if (apply.errcode == 200) {
            bindList(new AppliesAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    public void loadData() {
        // A refresh or next page resends the last selected date with the current page.
        this.search(currentDate);
    }

    private String currentDate;

    @Override
    public void search(String date) {
        // The date is stored before the empty check, so loadData can reuse it. An empty date sends
        // no request.
        currentDate = date;
        if (checkKeywordEmpty(date)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("date", date);
        // tp is sent only by the searches that name one (piece counts and commissions).
        if (getTp() != null) {
            map.put("tp", getTp());
        }

        apiManager.fetchArchivedApply(getPath(), map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy clears the shared archivedApplyCallback only while it still points here.
        apiManager.archivedApplyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiManager.archivedApplyCallback == this) {
            apiManager.archivedApplyCallback = null;
        }
    }
}
