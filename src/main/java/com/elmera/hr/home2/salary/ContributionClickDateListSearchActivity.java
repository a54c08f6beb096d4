/*
 * Searches the entries of one summary by name and opens the chosen entry's detail screen. The
 * activity registers itself under tag2 in appManager.verifiedApplyCallbacks in onCreate and
 * removes that key in onDestroy, so replies to its fetchVerifiedApply requests reach
 * showApplyLoaded only while it lives. loadSearchResults builds each request from the page params,
 * the keyword and two extras of the launching intent.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.CommonTextSearchBaseViewActivity;
import com.elmera.common.adapter.AppliesOneLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

/*
提成统计搜索界面
 */
public class ContributionClickDateListSearchActivity extends CommonTextSearchBaseViewActivity<AppliesBean>  implements BaseView.ApplyLoadCallback{
    @Override
    protected ItemTextProvider getTextProvider() {
        return new ContributionClickDateSearchItemText(this);
    }

    @Override
    public void showApplyLoaded(Apply userApplies) {
        if (isSuccess(userApplies)){
            // Only a reply that passes isSuccess is bound, to a one-line adapter keyed by
            // getPath(); otherwise the list is left as it was.
            bindList(new AppliesOneLineAdapter(this,userApplies.applies),userApplies.applies,getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager.verifiedApplyCallbacks.put(tag2,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.verifiedApplyCallbacks.remove(tag2);
    }

    /**
     * The same value goes out as the tp request parameter and as the tp extra of the detail
     * screen, so both send alike.
     */
    public String getTp() {
        return "1";
    }

    @Override
    public void loadSearchResults() {
        // With the page, so loading more asks for the next one.
        Map<String, String> map = getPageParams();
        map.put("name", keyword);
        // getStringExtra yields null when the launcher did not set date or sumId.
        map.put("date", getIntent().getStringExtra("date"));
        map.put("sum_id", getIntent().getStringExtra("sumId"));
        map.put("tp", getTp());
        appManager.fetchVerifiedApply(getPath(), map, tag2);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, ContributionClickDateListInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("tp", getTp());
        intent.putExtra("username",item.username);
        // Concatenation turns the id into text, e.g. 42 becomes "42".
        intent.putExtra("applyId",""+item.mPiecesId);
        startActivity(intent);
    }
}
