/*
 * Renders an application's approval steps. bindVerifyProcess hides the given container when there
 * are no steps; otherwise it shows the container and calls addNodeViews. addNodeViews inflates one
 * layout_node row per step into layout_node, fills in nodeName, name, option and date, and
 * attaches an ExpandToggleListener for the row's layout_node_blew part.
 */
package com.elmera.common.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.R;
import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.UserApply;

import java.util.List;

/**
 * 显示审批流程
 */
public abstract class VerifyProcessViewBaseActivity extends ViewBaseActivity {
    /**
     * 显示审批流程
     */
    protected void bindVerifyProcess(int layout_id, UserApply bean) {
        // If the layout has no view with layout_id, the method does nothing, so screens without
        // that container can still call it.
        if (findViewById(layout_id) == null) return;
        if (bean.verifyProcess == null || bean.verifyProcess.isEmpty()) {
            findViewById(layout_id).setVisibility(View.GONE);
        } else {
            findViewById(layout_id).setVisibility(View.VISIBLE);
            addNodeViews(bean.verifyProcess);
        }
    }

    /**
     * Rows are appended without clearing layout_node first, so each call adds another full set of
     * rows.
     */
    protected void addNodeViews(List<UserApply.VerifyProcessBean> processes) {
        LinearLayout layout_node = findViewById(R.id.layout_node);
        for (UserApply.VerifyProcessBean process : processes) {
            //添加一个nodeview添加到layout_node中
            View nodeView = LayoutInflater.from(this).inflate(R.layout.layout_node, layout_node, false);
            TextView tv_node_name = nodeView.findViewById(R.id.tv_node_name);
            LinearLayout layout_node_below = nodeView.findViewById(R.id.layout_node_blew);
            TextView tv_name = nodeView.findViewById(R.id.tv_name);
            TextView tv_option = nodeView.findViewById(R.id.tv_option);
            TextView tv_date = nodeView.findViewById(R.id.tv_date);
            tv_node_name.setText(process.nodeName);
            tv_name.setText(process.name);
            tv_option.setText(process.option);
            tv_date.setText(process.date);
            nodeView.setOnClickListener(new ExpandToggleListener(this, layout_node_below));
            layout_node.addView(nodeView);
        }
    }

}
