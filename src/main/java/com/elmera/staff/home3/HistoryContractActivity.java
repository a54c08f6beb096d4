/*
 * Shows a paged list of past contract applies. loadData asks fetchVerifyDetail for the current
 * page under this activity's tag. onCreate registers the activity in verifyDetailCallbacks under
 * that tag, and onDestroy removes it. showApplyEdited turns an errcode 200 reply into a one-line
 * adapter and passes it to bindList. Tapping a row opens ContractInfoActivity for that contractId,
 * and the right-hand text opens the date search screen.
 */
package com.elmera.staff.home3;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesOneLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;
import com.elmera.staff.home2.BaseDateSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class HistoryContractActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyEditCallback {
    /**
     * The same path value goes to the fetch, the search screen and the detail screen, so all three
     * work on the same path.
     */
    String contractPath = "contract";

    @Override
    public int getTitleResId() {
        return R.string.history_contract;
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return new HistoryContractRowMapper(this);
    }

    @Override
    public void onRightTextClick() {
        Intent intent = new Intent(this, BaseDateSearchActivity.class);
        intent.putExtra("path", contractPath);
        startActivity(intent);
    }

    @Override
    public void onResult(AppliesBean bean) {
        // The id is passed as a String, built by joining contractId with an empty string.
        Intent intent = new Intent(this, ContractInfoActivity.class);
        intent.putExtra("applyId", bean.contractId + "");
        intent.putExtra("path", contractPath);
        startActivity(intent);
    }

    @Override
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        // Only the page number is sent. tag is the same key this activity registers under in
        // verifyDetailCallbacks.
        map.put("page", page + "");
        requestManager.fetchVerifyDetail(contractPath, map, tag);
    }

    @Override
    public void showApplyEdited(Apply apply) {
        // Any other errcode leaves the list as it was, with no message shown here.
        if (apply.errcode == 200) {
            AppliesOneLineAdapter adapter = new AppliesOneLineAdapter(this, apply.applies);
            bindList(adapter, apply.applies);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.verifyDetailCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifyDetailCallbacks.remove(tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }
}
