/*
 * Lists contract applies of for_type "3" from fetchApply. Tapping a row opens
 * ContractContinueCheckActivity with the row's contractId as "applyId" and "contract" as "path".
 * The overrides supply only what differs between these lists: the columns from createLeaveColumns,
 * the ContinueCheckApplyIdConvert id converter, the type, the path and the detail activity class.
 */
package com.elmera.hr.home2.enddate;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

import java.util.Map;

public class ContinueCheckFragment extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {

        Intent intent = new Intent(getContext(), ContractContinueCheckActivity.class);

        // The "" prefix makes the extra a String, in the same format that
        // ContinueCheckApplyIdConvert produces.
        intent.putExtra("applyId", "" + item.contractId);
        intent.putExtra("path", getPath());

        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {

        return AppliesAdapter.createLeaveColumns();
    }

    @Override
    public void loadData() {

        Map<String, String> params = getPageParams();

        // getPageParams supplies the paging values, and for_type goes into the same map so that
        // one request carries both.
        params.put("for_type", getForType());

        // Check lists call fetchApply and info lists call fetchVerifiedApply. Both use
        // the path "contract".
        requestManager.fetchApply(getPath(), params, tag);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new ContinueCheckApplyIdConvert(this);
    }

    @Override
    public String getForType() {
        return "3";
    }

    @Override
    public String getPath() {
        return "contract";
    }

    @Override
    protected Class getActivityClass() {
        return ContractContinueCheckActivity.class;
    }
}
