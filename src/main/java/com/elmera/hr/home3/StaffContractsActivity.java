/*
 * Lists one staff member's contracts and opens the detail of a tapped one. loadData requests the
 * contracts for the userId extra, and the reply arrives in showMap as a map of Gson-parsed values.
 * showMap turns each nested object into an AppliesBean and binds the list, and onResult hands the
 * bean's ids to ContractListInfoActivity.
 */
package com.elmera.hr.home3;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.internal.LinkedTreeMap;
import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.home2.contract.ContractListInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StaffContractsActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.MapCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("name") + "的档案列表";
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen as the receiver for fetchUserContracts results before loadData runs.
        // onDestroy clears the registration only if it still points here.
        requestManager.userContractsCallback = StaffContractsActivity.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance from clearing a newer one's registration.
        if (requestManager.userContractsCallback == StaffContractsActivity.this) {
            requestManager.userContractsCallback = null;
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new ContractLabelProvider( this);
    }


    @Override
    protected void loadData() {
        // The userId extra holds the userInfoId sent by the contract staff screens.
        requestManager.fetchUserContracts( getIntent().getStringExtra("userId") );
    }

    @Override
    public void showMap(Map<String, Object> map) {
        // Keys are ignored; each value that is a nested JSON object becomes one row, in the map's
        // iteration order.
        Set<String> keySet = map.keySet();
        List<AppliesBean> appliesBeans = new ArrayList<>();
        for ( String key: keySet ) {
            Object object = map.get( key );
            if ( object instanceof LinkedTreeMap) {
                AppliesBean bean = new AppliesBean();
                LinkedTreeMap linkedTreeMap  = (LinkedTreeMap) object;
                Object id = linkedTreeMap.get("contract_id");
                // Objects without contract_id are skipped, so every row has an id for onResult.
                if ( id == null ) {
                    continue;
                }
                // Gson reads JSON numbers as Double, so 12.0 becomes contract 12; username and
                // date are cast straight to String.
                bean.contractId = ((Double) id).intValue();
                bean.username = (String) linkedTreeMap.get("username");
                bean.date = (String) linkedTreeMap.get("date");
                // payed_mode is optional: if it is missing or not numeric, payedMode keeps the
                // bean's default.
                if (linkedTreeMap.get("payed_mode") instanceof Double) {
                    bean.payedMode = ((Double) linkedTreeMap.get("payed_mode")).intValue();
                }
                appliesBeans.add(bean);
            }
        }
        bindList( new AppliesTwoLineAdapter( this, appliesBeans), appliesBeans);
    }


    @Override
    public void onResult(AppliesBean date) {
        Intent intent = new Intent(this, ContractListInfoActivity.class);
        // contractId goes out as a String under applyId, and payedMode goes out as an int.
        intent.putExtra("applyId", "" + date.contractId);
        intent.putExtra("payedMode", date.payedMode);
        intent.putExtra("path", "contract");
        startActivity(intent);
    }
}
