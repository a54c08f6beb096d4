/*
 * Reuses SalaryActivity's layout and filling to show one past salary record instead of the latest
 * one. Its loadData, which SalaryActivity.onCreate runs, fetches the record named by the "applyId"
 * extra with tp "salary". showUserApplyFetched passes a 200 reply that has a record to fillData.
 */
package com.elmera.staff.home2;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

import java.util.HashMap;
import java.util.Map;

public class HistorySalaryInfoActivity extends SalaryActivity implements BaseView.UserApplyFetchCallback {

    @Override
    protected void loadData() {
        // Both slots are set before the request so that the reply finds this screen.
        requestManager.singleApplyDetailCallback = this;
        requestManager.verifyUserCallback = this;

        Map<String,String> params = new HashMap<>();
        params.put("apply_id",getIntent().getStringExtra("applyId"));
        params.put("tp","salary");
        requestManager.fetchSingleApplyDetail(params);
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot root) {
        if (root.errcode != 200)
            return;
        userApply = root.userApply;
        if (userApply == null){
            return;
        }
        fillData(userApply);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // verifyUserCallback is cleared by SalaryActivity.onDestroy through super.onDestroy.
        if (requestManager.singleApplyDetailCallback == this)
            requestManager.singleApplyDetailCallback = null;
    }
}
