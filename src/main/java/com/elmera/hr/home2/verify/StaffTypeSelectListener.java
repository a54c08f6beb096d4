/*
 * Choice handler for the staff type that stores the index in applyType and shows the text.
 * Choosing 员工 adds a required rule on userAttrView to attrTip, shows that row and hints that it is
 * required. Any other choice resets the user attribute and hides both its row and the end-date
 * row.
 */
package com.elmera.hr.home2.verify;

import android.view.View;

import com.elmera.common.dialog.message.ChoiceListener;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;

class StaffTypeSelectListener extends ChoiceListener {
    final StaffInfoSupplementInfoHrActivity activity;

    StaffTypeSelectListener(StaffInfoSupplementInfoHrActivity activity, String[] items, boolean zeroBased) {
        super(items, zeroBased);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int itemIndex, String itemText) {
        activity.applyType = itemIndex;
        activity.attrView.setText(itemText);
        if ("员工".equals(itemText)) {
            ValidateItem tip = new ValidateItem(activity.userAttrView, new RequiredRule(), "请完善员工属性信息");
            activity.attrTip.addChild(tip);
            activity.userAttrLayout.setVisibility(View.VISIBLE);
            String s = "必填";
            activity.userAttrView.setHint(s);
        } else {
            // clearChildren drops every rule in attrTip, including an end-date rule added by
            // ProbationSelectListener, which matches the end-date row being hidden below.
            activity.attrTip.clearChildren();
            activity.userAttrView.setText(null);
            activity.userAttrView.setHint(null);
            activity.userAttrLayout.setVisibility(View.GONE);
            activity.entryEndDateLayout.setVisibility(View.GONE);
        }
    }
}
