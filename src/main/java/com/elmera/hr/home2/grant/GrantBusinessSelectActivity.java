/*
 * Shows the business grants for one staff member, whose id comes in as the "userInfoId" extra and
 * is sent as hr_id to fetchHrGrants. showHrSaved turns that list into a StaffCheckBoxAdapter. The
 * yes button sends the checked ids as "tp", with the same hr_id, through submitHrGrants, and the
 * no button unchecks everything. When handleSaveResult accepts a reply in showHrList or
 * showBeanItem, the screen finishes.
 */
package com.elmera.hr.home2.grant;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Hr;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffCheckBoxAdapter;

import java.util.Map;

public class GrantBusinessSelectActivity extends RefreshListViewBaseActivity<Hr.GrantsBean> implements BaseView.HrSaveCallback, BaseView.HrListCallback, View.OnClickListener, BaseView.BeanCallback {
    protected boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grant_select;
    }

    @Override
    public String getTitleText() {
        return "授权(选择业务)";
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new GrantBusinessSelectItemProvider(this);
    }

    @Override
    public void loadData() {
        Map<String, String> extraParams = getExtraParams();
        // If the extra is missing, hr_id is put as null.
        extraParams.put("hr_id", getIntent().getStringExtra("userInfoId"));
        requestManager.fetchHrGrants(extraParams);
    }

    @Override
    public void onResult(Hr.GrantsBean o) {

    }

    StaffCheckBoxAdapter<Hr.GrantsBean> grantAdapter;

    @Override
    public void showHrSaved(Hr hr) {
        if (isSuccess(hr)) {
            // Each successful reply replaces grantAdapter, so onClick always reads the checks of
            // the list on screen.
            grantAdapter = new StaffCheckBoxAdapter<>(this, hr.grants);
            bindList(grantAdapter, hr.grants);
        }
    }

    @Override
    public void showHrList(Hr hr) {
        if (handleSaveResult(hr)) {
            finish();
        }
    }

    @Override
    public void showBeanItem(BaseBean bean) {
        if (handleSaveResult(bean)) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Until a list has arrived, both buttons do nothing.
        if (grantAdapter == null) return;
        if (id == R.id.tv_no) {
            grantAdapter.selectAll(false);
        } else if (id == R.id.tv_yes) {
            String checkedIds = grantAdapter.getCheckedIds();
            // A null selection becomes "", so saving with nothing checked still sends tp as an
            // empty value rather than stopping.
            if (checkedIds == null) {
                checkedIds = "";
            }
            Map<String, String> extraParams = getExtraParams();
            extraParams.put("hr_id", getIntent().getStringExtra("userInfoId"));
            extraParams.put("tp", checkedIds);
            requestManager.submitHrGrants(extraParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list goes out through fetchHrGrants and the save through submitHrGrants; both answers come
        // back to this activity.
        requestManager.hrGrantsCallback = this;
        requestManager.submitHrGrantsCallback = this;
        // Connects the confirm buttons to onClick, which tells them apart by tv_no and tv_yes.
        setConfirmListeners(this);
    }
}
