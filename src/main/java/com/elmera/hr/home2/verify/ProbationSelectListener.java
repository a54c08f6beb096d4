/*
 * Choice handler for the user attribute field that stores the chosen index in userAttrCode and the
 * text in userAttrView. Choosing 全日制 swaps the userInfoTip rule in attrTip for a required check on
 * entryEndDateView and shows that row. Any other choice removes the rule, clears the date and
 * hides the row.
 */
package com.elmera.hr.home2.verify;

import android.view.View;

import com.elmera.common.dialog.message.ChoiceListener;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;

class ProbationSelectListener extends ChoiceListener {
    final StaffInfoSupplementInfoHrActivity activity;

    ProbationSelectListener(StaffInfoSupplementInfoHrActivity activity, String[] items, boolean zeroBased) {
        super(items, zeroBased);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int itemIndex, String itemText) {
        activity.userAttrCode = itemIndex;
        activity.userAttrView.setText(itemText);
        if ("全日制".equals(itemText)) {
            // Removing before adding keeps just one such rule in attrTip, even when the same
            // choice is made twice.
            activity.attrTip.removeChild(activity.userInfoTip);
            activity.attrTip.addChild(
                    (activity.userInfoTip = new ValidateItem(activity.entryEndDateView, new RequiredRule(), "请完善试用期限信息")));
            activity.entryEndDateLayout.setVisibility(View.VISIBLE);
        } else {
            activity.attrTip.removeChild(activity.userInfoTip);
            activity.entryEndDateView.setText(null);
            activity.entryEndDateLayout.setVisibility(View.GONE);
        }
    }
}
