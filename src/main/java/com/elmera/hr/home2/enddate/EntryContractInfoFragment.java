/*
 * Lists contract applies of for_type "1" from fetchVerifiedApply. Tapping a row opens
 * EntryContractInfoActivity with the row's contractId as "applyId", "contract" as "path" and
 * hideBottom set to true. It is the second page of EntryContractEndDatePageActivity and differs
 * from EntryContractCheckBossFragment only in the fetch call, the detail screen and the hideBottom
 * flag.
 */
package com.elmera.hr.home2.enddate;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

import java.util.Map;

public class EntryContractInfoFragment extends VerifiedApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {

        Intent intent = new Intent(getContext(), EntryContractInfoActivity.class);

        // The "" suffix makes the extra a String, in the same format that EntryInfoApplyIdConvert
        // produces.
        intent.putExtra("applyId", item.contractId + "");

        intent.putExtra("path", getPath());
        // Read-only: ContractCheckActivity shows its approve bar unless told to hide it.
        intent.putExtra("hideBottom", true);

        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {

        return AppliesAdapter.createLeaveColumns();
    }

    @Override
    public void loadData() {

        // for_type is added to the base paging map, so the verified fetch covers only type "1"
        // applies.
        Map<String, String> params = getPageParams();

        params.put("for_type", getForType());

        // Info lists call fetchVerifiedApply and check lists call fetchApply. Both use
        // the path "contract".
        requestManager.fetchVerifiedApply(getPath(), params, tag);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new EntryInfoApplyIdConvert(this);
    }

    @Override
    public String getForType() {
        return "1";
    }

    @Override
    public String getPath() {
        return "contract";
    }

    @Override
    protected Class getActivityClass() {
        return EntryContractInfoActivity.class;
    }
}
