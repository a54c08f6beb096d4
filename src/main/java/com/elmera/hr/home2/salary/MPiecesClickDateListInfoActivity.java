package com.elmera.hr.home2.salary;

import com.elmera.common.bean.UserApplyRoot;

public class MPiecesClickDateListInfoActivity extends ContributionClickDateListInfoActivity {

    @Override
    protected void initViews() {
        super.initViews();
        // Set after super.initViews so the base setup does not overwrite the label.
        titleText.setText("计件工资");
    }

    @Override
    protected void showRoot(UserApplyRoot userApplyRoot) {
        super.showRoot(userApplyRoot);
        // Overwrites the month text set by super.showRoot, so it must run after that call.
        dateText.setText("计件月度:"+userApply.year+"."+userApply.month);
    }

    @Override
    public String getTitleText() {
        return "计件统计信息";
    }

}
