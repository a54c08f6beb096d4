/*
 * Runs a date search over the verify lists for whichever "path" extra the opening list screen
 * passed in. search sends the page and the chosen date to apiManager.fetchVerifyDetail under this
 * screen's tag. The reply reaches showApplyEdited through the verifyDetailCallbacks entry that is
 * added in onCreate and removed in onDestroy. A tapped row opens the detail screen that matches
 * the path.
 */
package com.elmera.staff.home2;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.adapter.ItemsAdapter;

import java.util.HashMap;
import java.util.Map;

public class BaseDateSearchActivity extends DateSearchRefreshListBaseViewActivity<ItemsBean> implements BaseView.ApplyEditCallback {

    @Override
    protected boolean isRefreshEnabled() {
        // Pull-to-refresh is off here. Requests go out from search with the chosen date.
        return false;
    }

    @Override
    public void onResult(ItemsBean bean) {
        // Three of the handled values come from the list screens' pathType fields: attendance,
        // m_pieces and salary. The salary and contract paths both open HistorySalaryInfoActivity
        // with salaryId.
        String pathType = getIntent().getStringExtra("path");
        Intent intent = null;
        if ("attendance".equals(pathType)){
            intent = new Intent(this, AttendanceConfirmActivity.class);
            intent.putExtra("applyId", bean.attendanceId+"");
        }
        else if ("m_pieces".equals(pathType)){
            intent = new Intent(this, StatisticsConfirmActivity.class);
            intent.putExtra("applyId", bean.mPiecesId+"");
        }
        else if ("salary".equals(pathType)){
            intent = new Intent(this, HistorySalaryInfoActivity.class);
            intent.putExtra("applyId", bean.salaryId+"");
        }
        else if ("contract".equals(pathType)){
            intent = new Intent(this, HistorySalaryInfoActivity.class);
            intent.putExtra("applyId", bean.salaryId+"");
        }
        startActivity(intent);

    }

    @Override
    public void showApplyEdited(Apply apply) {
        if (apply.errcode != 200)
            return;
        // 没有更多数据时给出提示
        if (bindList(new ItemsAdapter(this,apply.items),apply.items,getIntent().getStringExtra("path")) < 1) {
            showToast("无更多数据");
        }
    }

    @Override
    public void search(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // text is the date chosen on the search screen and is sent unchanged as "date". page comes
        // from the base class.
        params.put("date", text + "");
        // This request goes through apiManager. The answer is delivered only while
        // verifyDetailCallbacks holds this tag.
        apiManager.fetchVerifyDetail(getIntent().getStringExtra("path"), params, tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiManager.verifyDetailCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apiManager.verifyDetailCallbacks.remove(tag);
    }
}
