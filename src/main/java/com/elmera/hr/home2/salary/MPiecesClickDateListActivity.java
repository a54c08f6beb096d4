/*
 * Lists the piece-work entries of one summary, whose id comes in the sumId extra, with refresh and
 * paging from the base list activity. loadData sends the page params plus sum_id and tp to
 * fetchVerifiedApply under tag, and the reply reaches showApplyLoaded because onCreate registered
 * this activity under the same tag. The search button opens the matching search screen and a
 * tapped row opens its detail screen, each given path and tp so they send the same values.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesOneLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

/*
计件统计信息列表(外层)
 */
public class MPiecesClickDateListActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyLoadCallback {
    @Override
    protected ItemTextProvider getTextProvider() {
        return new PiecesClickDateListItemText(this);
    }

    @Override
    public void showApplyLoaded(Apply userApplies) {
        if (isSuccess(userApplies)){
            // Bound only when isSuccess accepts the reply.
            bindList(new AppliesOneLineAdapter(this,userApplies.applies),userApplies.applies);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        // A title extra, when the launcher sets one, replaces the default title.
        String title = getIntent().getStringExtra("title");
        return title == null ? "月度计件统计信息" : title;
    }

    /**
     * Sent as tp in loadData and passed to both child screens.
     */
    public String getTp() {
        return "0";
    }

    /**
     * The request path, also handed to the search and detail screens in the path extra.
     */
    public String getPath() {
        return "m_pieces";
    }

    @Override
    protected void onSearchClick() {
        Intent intent = new Intent(this, MPiecesClickDateListSearchActivity.class);
        intent.putExtra("path",getPath());
        intent.putExtra("tp",getTp());
        // Forwarded so the search stays inside the same summary.
        intent.putExtra("sumId",getIntent().getStringExtra("sumId"));
        startActivity(intent);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, MPiecesClickDateListInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("tp", getTp());
        // The detail screen reads this as applyId; concatenation makes the id text.
        intent.putExtra("applyId",""+item.mPiecesId);
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        // getPageParams carries the current page, so a refresh or a load-more asks for the right
        // one.
        Map<String, String> map = getPageParams();
        map.put("sum_id", getIntent().getStringExtra("sumId"));
        map.put("tp", getTp());
        requestManager.fetchVerifiedApply(getPath(), map, tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the removal in onDestroy; without it replies for tag would find no callback
        // here.
        requestManager.verifiedApplyCallbacks.put(tag, this);
    }

    /**
     * Releases everything held under tag: the registration and the class, id converter and text
     * provider entries.
     * This keeps late replies away from a finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifiedApplyCallbacks.remove(tag);
        requestManager.removeResponseClass(tag);
        requestManager.removeIdConverter(tag);
        requestManager.removeTextProvider(tag);
    }
}
