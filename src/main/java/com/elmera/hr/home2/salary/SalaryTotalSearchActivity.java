/*
 * Date search over the monthly salary totals. search records the date and stops if
 * checkKeywordEmpty rejects it. Otherwise it sends the date, the page params and an optional "tp"
 * extra through apiManager.fetchSalaryCensus. The reply comes back to showFetchedData through
 * salaryCensusCallback, which is registered in onCreate. Rows open SalaryTotalInfoActivity just as
 * in the main totals list.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.OneLineAdapter;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.EditSuccessEvent;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalaryTotalSearchActivity extends DateSearchRefreshListBaseViewActivity<Data.SalaryBean>
        implements BaseView.DataFetchCallback {

    protected String className = SalaryTotalSearchActivity.class.getSimpleName();
    /**
     * The last search text, replayed by loadData; it is null before the first search.
     */
    private String searchDate;

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryTotalItemFormatter(this);
    }

    @Override
    public void onResult(Data.SalaryBean item) {
        Intent intent = new Intent(this,SalaryTotalInfoActivity.class);
        intent.putExtra("year",""+item.year);
        intent.putExtra("month",""+item.month);
        startActivity(intent);
    }

    @Override
    public void loadData() {
        // Refresh and paging re-run the last search through search.
        search(searchDate);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSuccessEvent(EditSuccessEvent event) {
        // Runs on the main thread when an EditSuccessEvent arrives and only shows the refresh
        // indicator.
        swipeRefreshView.showIndicator();
    }

    @Override
    public void showFetchedData(Data root) {
        if (isSuccess(root)) {
            // Only a successful reply replaces the adapter; otherwise the earlier rows stay on
            // screen.
            setAdapter(new OneLineAdapter(this, root.salary));
        }
    }

    @Override
    public void search(String text) {
        // Stored before the empty check, so a refresh repeats even an empty query, which then
        // stops at the same check.
        searchDate = text;
        if (checkKeywordEmpty(text)) return;
        Map<String,String> params = getPageParams();
        params.put("date",text);
        // "tp" is sent only when the launching intent carried it; the launch from
        // SalaryTotalActivity sets no such extra.
        String tp = getIntent().getStringExtra("tp");
        if (tp != null) {
            params.put("tp", tp);

        }
        apiManager.fetchSalaryCensus(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiManager.salaryCensusCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apiManager.salaryCensusCallback = null;
    }
}
