/*
 * Name search among salary records for one year, month and pay mode. search records the name and
 * stops if checkEmptyInput rejects it. Otherwise it sends the three intent filters plus "name"
 * through appManager.fetchSalaryUsers. The reply reaches showApplyStatus via
 * appManager.salaryUsersCallback, which is registered in onCreate. A tapped row opens
 * SalaryTotalUsersInfoActivity with path "salary" and the row's salaryId, as in the unfiltered
 * list.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.OneLineAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public class SalaryTotalUsersSearchActivity extends TextSearchBaseViewActivity<AppliesBean>
        implements BaseView.ApplyStatusCallback {

    /**
     * The last name searched, replayed by loadData; it is null until the first search.
     */
    private String searchName;
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryTotalUsersSearchItemText(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this,SalaryTotalUsersInfoActivity.class);
        intent.putExtra("path","salary");
        intent.putExtra("applyId",""+item.salaryId);
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        search(searchName);
    }

    @Override
    public void search(String text) {
        // Saved before the empty check so loadData can repeat it on refresh or paging.
        this.searchName = text;
        if (checkEmptyInput(text)) return;
        Map<String,String> params = getPageParams();
        params.put("month",getIntent().getStringExtra("month"));
        params.put("payed_mode",getIntent().getStringExtra("payed_mode"));
        // The filters come from the extras that SalaryTotalUsersActivity forwarded; a missing one
        // is sent as null.
        params.put("year",getIntent().getStringExtra("year"));
        params.put("name",text);
        appManager.fetchSalaryUsers(params);
    }

    @Override
    public void showApplyStatus(Apply root) {
        if (isSuccess(root)) {
            // Only a successful reply rebinds the list.
            bindList(new OneLineAdapter(this, root.applies), root.applies);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager.salaryUsersCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points here, so a later registration is not
        // undone.
        if (appManager.salaryUsersCallback == this) {
            appManager.salaryUsersCallback = null;
        }
    }
}
