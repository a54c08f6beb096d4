/*
 * Acc-type list of applications to check, whose detail screen depends on isBoss: true picks
 * ApplyAccCheckBossActivity and false picks ApplyAccCheckActivity, with path "acc" and the item's
 * accApplId as applyId.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class AccCheckListFragment extends ApplySearchBaseFragment {
    @Override
    public void onResult(AppliesBean item) {
        Intent intent;
        // This is the same test getActivityClass makes, so both name one screen as long as isBoss
        // answers the same on each call.
        if (isBoss()) {
            intent = new Intent(getContext(), ApplyAccCheckBossActivity.class);
        } else {
            intent = new Intent(getContext(), ApplyAccCheckActivity.class);
        }
        intent.putExtra("path", getPath());
        // The id comes from accApplId, the field AccCheckIdConvert also reads.
        intent.putExtra("applyId", "" + item.accApplId);
        startActivity(intent);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new AccCheckIdConvert(this);
    }

    @Override
    public String getPath() {
        return "acc";
    }

    @Override
    protected Class getActivityClass() {
        return isBoss() ? ApplyAccCheckBossActivity.class :
                ApplyAccCheckActivity.class;
    }
}
