/*
 * Searches overtime applications by date text from within the overtime list. The path and state
 * come from the launching list's extras, and results arrive through the ApplyEditCallback
 * registered in onCreate under this activity's tag. Rows are bound with AppliesAdapter, and a tap
 * on an overtime row opens the overtime detail screen.
 */
package com.elmera.staff.home4;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.adapter.AppliesAdapter;

import java.util.HashMap;
import java.util.Map;

public class ArrangeOvertimeSearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean> implements BaseView.ApplyEditCallback {
 /**
  * Default "0" is replaced in onCreate by the "st" extra, so a search started from the done tab
  * keeps that tab's state.
  */
 String startState="0";
    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onResult(AppliesBean bean) {
            String path = getIntent().getStringExtra("path");
            // Paths containing "overtime" go to the overtime detail screen.
            if (path.contains("overtime")) {
                ArrangeOvertimeCheckActivity.start(this, path, bean);
            } else {
                Intent intent1 = null;
                intent1.putExtra("bean", bean);
                startActivity(intent1);
            }
    }

    @Override
    public void showApplyEdited(Apply result) {
        if (result.errcode == 200) {
            String path = getIntent().getStringExtra("path");
            int count = bindList(new AppliesAdapter(this, result.applies), result.applies, path);
            // A count below 1 shows a toast, so an empty date search is reported to the user
            // instead of just showing a blank list.
            if (count < 1) {
                showToast("无数据");
            }
        }
    }
    @Override
    public void search(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("date", text);
        // A request is only sent for paths containing "overtime"; for any other path search does
        // nothing.
        if (getIntent().getStringExtra("path").contains("overtime")) {
            params.put("st", startState);
            apiManager.fetchVerifyDetail(getIntent().getStringExtra("path"), params, tag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startState = getIntent().getStringExtra("st");
        // Registered under tag so responses from fetchVerifyDetail reach showApplyEdited;
        // onDestroy removes the same key.
        apiManager.verifyDetailCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apiManager.verifyDetailCallbacks.remove(tag);
    }
}
