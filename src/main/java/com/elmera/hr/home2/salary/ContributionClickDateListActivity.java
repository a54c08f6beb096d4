/*
 * Lists one summary's contribution records on the "m_pieces" path with tp "1". onCreate registers
 * in requestManager.verifiedApplyCallbacks under the tag. loadData sends the "sumId" extra as
 * sum_id together with tp. showApplyLoaded takes a date from the first returned record and then
 * binds a one-line list. The search action forwards path, tp, sumId and that date, and tapping a
 * row opens the detail screen with the row's username and mPiecesId. onDestroy clears the callback
 * and the response class, id converter and text provider stored under the tag.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesOneLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.List;
import java.util.Map;

public class ContributionClickDateListActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyLoadCallback {
    /**
     * First day of the first loaded record's month, so year Y and month M give "Y-M-1". It stays
     * null until a response with records arrives, and until then onSearchClick sends a null
     * "date".
     */
    String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "提成统计信息";
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new ContributionClickDateListItemText(this);
    }

    @Override
    protected void onSearchClick() {
        Intent intent = new Intent(this, ContributionClickDateListSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("tp", getTp());
        intent.putExtra("sumId", getIntent().getStringExtra("sumId"));
        intent.putExtra("date", date);
        startActivity(intent);
    }

    public String getPath() {
        return "m_pieces";
    }

    public String getTp() {
        return "1";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, ContributionClickDateListInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("tp", getTp());
        intent.putExtra("username", applies.username);
        // mPiecesId is made a String by concatenation before being sent as applyId.
        intent.putExtra("applyId", applies.mPiecesId + "");
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        Map<String, String> requestParams = getPageParams();
        requestParams.put("sum_id", getIntent().getStringExtra("sumId"));
        requestParams.put("tp", getTp());
        requestManager.fetchVerifiedApply(getPath(), requestParams, tag);
    }

    @Override
    public void showApplyLoaded(Apply apply) {
        List<AppliesBean> applies = apply.applies;
        // The date is taken before the success check, so any response carrying records sets it,
        // even one that isSuccess rejects.
        if (applies != null && applies.size() > 0) {
            AppliesBean bean = applies.get(0);
            if (bean != null) {
                // The day is fixed at 1, and the parts are joined with dashes and no padding.
                date = bean.year + "-" + bean.month + "-" + 1;
            }
        }
        if (isSuccess(apply)) {
            bindList(new AppliesOneLineAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the list's first load, so the response finds this screen by tag.
        requestManager.verifiedApplyCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifiedApplyCallbacks.remove(tag);
        // Also clears any response class, id converter and text provider stored in requestManager
        // under this tag.
        requestManager.removeResponseClass(tag);
        requestManager.removeIdConverter(tag);
        requestManager.removeTextProvider(tag);
    }
}
