/*
 * Shows one employee's contribution record. initViews binds the header fields and sets the data
 * section's title text. showRoot writes the name, number and month, then inflates one title/value
 * row per list entry into layout_data. The screen title uses the "username" extra supplied by the
 * list screen.
 */
package com.elmera.hr.home2.salary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

import java.util.List;

public class ContributionClickDateListInfoActivity extends AbstractDetailActivity {

    TextView usernameText;
    TextView docNumText;
    TextView dateText;
    TextView titleText;
    LinearLayout layoutData;

    UserApply userApply;

    @Override
    protected void initViews() {

        usernameText = findViewById(R.id.tv_username);
        docNumText = findViewById(R.id.tv_doc_num);
        dateText = findViewById(R.id.tv_date);
        layoutData = findViewById(R.id.layout_data);
        titleText = findViewById(R.id.tv_data_title);

        titleText.setText("业绩提成");
    }

    @Override
    protected void showRoot(UserApplyRoot userApplyRoot) {
        userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }
        usernameText.setText("姓名:" + userApply.username);
        docNumText.setText("编号:" + userApply.docNum);
        dateText.setText("考勤月度:" + userApply.year + "." + userApply.month);

        List<UserApply.ListBean> list = userApply.list;
        // A null or empty list adds no rows and leaves only the header shown.
        if (list != null && list.size() > 0) {
            LinearLayout dataLayout = findViewById(R.id.layout_data);
            for (UserApply.ListBean listBean : list) {
                // Each row is inflated with no parent and then added to layout_data; count is
                // concatenated with an empty string so setText receives a String.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_attandance_data, null);
                ((TextView) view.findViewById(R.id.tv_title)).setText(listBean.name);
                ((TextView) view.findViewById(R.id.tv_data)).setText(listBean.count + "");
                dataLayout.addView(view);
            }
        }
        // This replaces the month text set above, so the label shown is this one.
        dateText.setText("提成月度:" + userApply.year + "." + userApply.month);
    }

    @Override
    public String getTitleText() {
        // A missing "username" extra is concatenated as the text "null" before the suffix.
        return getIntent().getStringExtra("username") + "提成统计信息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_staff_info;
    }

}
