/*
 * Lists contract applies of for_type "2" from fetchApply. Tapping a row opens
 * ZzEndDateCheckBossActivity with the row's contractId as "applyId" and "contract" as "path". It
 * is the first page of ZzEndDatePageActivity and pairs with ZzEndDateInfoFragment, which shares
 * its type, path and columns.
 */
package com.elmera.hr.home2.enddate;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

import java.util.Map;

public class ZzEndDateCheckBossFragment extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {

        Intent intent = new Intent(getContext(), ZzEndDateCheckBossActivity.class);

        // The "" prefix makes the extra a String, in the same format that
        // ZzCheckBossApplyIdConvert produces.
        intent.putExtra("applyId", "" + item.contractId);
        intent.putExtra("path", getPath());

        startActivity(intent);//审批转正
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {

        return AppliesAdapter.createLeaveColumns();
    }

    @Override
    public void loadData() {

        // for_type is added to the base paging map, so the request is limited to type "2" applies.
        Map<String, String> params = getPageParams();

        params.put("for_type", getForType());

        // Check lists call fetchApply and info lists call fetchVerifiedApply. Both use
        // the path "contract".
        requestManager.fetchApply(getPath(), params, tag);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {

        return new ZzCheckBossApplyIdConvert(this);
    }

    @Override
    public String getForType() {
        return "2";
    }

    @Override
    public String getPath() {
        return "contract";
    }

    @Override
    protected Class getActivityClass() {
        return ZzEndDateCheckBossActivity.class;
    }
}
