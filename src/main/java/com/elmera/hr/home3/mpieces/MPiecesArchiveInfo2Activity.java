/*
 * Shows one month's confirmation details. initViews binds and recolours the date text. showRoot
 * then writes year and month, adds one row per contribution entry and passes the process nodes to
 * bindVerifyProcess. A null userApply stops showRoot before any view is changed.
 * MPiecesPerformanceArchiveInfoActivity reuses all of this and changes only the title.
 */
package com.elmera.hr.home3.mpieces;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

import java.util.List;

public class MPiecesArchiveInfo2Activity extends AbstractDetailActivity {
    /**
     * Set by showRoot before the null check, so it holds the latest result even when that result
     * is null.
     */
    protected UserApply userApply;
    /**
     * fillContributionList looks the layout up again by id instead of reading this field.
     */
    LinearLayout contributionLayout;

    protected TextView dateText;

    private void fillContributionList(int layoutId, UserApply userApply) {
        // 填充计件提成信息
        LinearLayout contributionLayout = findViewById(layoutId);

        // If the current layout has no view with this id, no rows are added.
        if (contributionLayout == null) {
            return;
        }

        List<UserApply.ListBean> contributionList = userApply.list;

        // A null or empty list adds no rows.
        if (contributionList == null || contributionList.isEmpty()) {
            return;
        }

        View listLayout;

        for (UserApply.ListBean o : userApply.list) {
            // Each entry inflates a new layout_contribution_date row, with the name in tv_right1
            // and the count as text in tv_right2. Rows are appended without clearing, so a second
            // showRoot call adds the rows again.
            listLayout = LayoutInflater.from(this).inflate(R.layout.layout_contribution_date, null);

            ((TextView) listLayout.findViewById(R.id.tv_right1)).setText(o.name);
            ((TextView) listLayout.findViewById(R.id.tv_right2)).setText(o.count + "");

            contributionLayout.addView(listLayout);
        }
    }
    @Override
    protected void initViews() {
        dateText = findViewById(R.id.tv_date);
        // The date text is given the common_item_text_color colour.
        dateText.setTextColor(getResources().getColor(R.color.common_item_text_color));

        contributionLayout = findViewById(R.id.layout_contribution);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        userApply = root.userApply;
        if (userApply == null) return;

        // Year and month are joined as given with a dot, with no padding added here.
        dateText.setText(userApply.year + "." + userApply.month);

        // 计件提成
        fillContributionList(R.id.layout_contribution, userApply);

        // 流程节点
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contribution_info;
    }

    @Override
    public String getTitleText() {
        return "月度计件统计确认信息";
    }
}
