/*
 * Read-only detail for one staff leave application. showRoot fills the header fields including
 * total hours, adds one balance block for annual or compensatory leave, sets the duration title,
 * appends one row per date item and binds the approval process. Unlike the review screen it has no
 * validator, decision buttons or verdict callback, so nothing here changes the application.
 */
package com.elmera.hr.home2.attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

import java.util.List;

public class VacationStaffInfoActivity extends AbstractDetailActivity {

    TextView username;
    TextView docNum;
    TextView attr;
    TextView userAttr;
    TextView department;
    TextView post;
    TextView entryDate;
    TextView vacationType;
    TextView vacationDaysTitle;
    /**
     * A plain TextView here, unlike the editable field on the review screen, and filled straight
     * from totalHours.
     */
    TextView vacationDays;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vacation_staff_info;
    }

    @Override
    public void initViews() {
        vacationDaysTitle = findViewById(R.id.tv_vacation_days_title);
        vacationDays = findViewById(R.id.tv_vacation_days);
        username = findViewById(R.id.tv_username);
        department = findViewById(R.id.tv_department);
        docNum = findViewById(R.id.tv_doc_num);
        entryDate = findViewById(R.id.tv_entry_date);
        attr = findViewById(R.id.tv_attr);
        userAttr = findViewById(R.id.tv_user_attr);
        post = findViewById(R.id.tv_post);
        vacationType = findViewById(R.id.tv_vacation_type);
    }

    @Override
    public String getTitleText() {
        return "员工请休假信息";
    }

    /**
     * The base class receives "vacation" from this method.
     */
    @Override
    public String getPath() {
        return "vacation";
    }

    @Override
    public void showRoot(UserApplyRoot root) {
        // Only errcode 200 fills the screen; any other code leaves every view as inflated.
        if (root.errcode == 200) {
            UserApply userApply = root.userApply;
            // An empty application returns before any balance or date rows are added.
            if (userApply == null) {
                return;
            }

            username.setText(userApply.username);
            department.setText(userApply.department);
            docNum.setText(userApply.docNum);
            entryDate.setText(userApply.entryDate);
            attr.setText(userApply.getAttr());
            userAttr.setText(userApply.getUserAttr());
            post.setText(userApply.post);
            vacationType.setText(userApply.getVacationType());
            vacationDays.setText(userApply.totalHours);

            addVacationData(userApply);
            setLeaveDurationText(vacationDaysTitle, userApply.getVacationType());
            addDateRows(userApply.items);
            bindVerifyProcess(R.id.layout_verify_process, userApply);
        }
    }

    /**
     * Appends one start/end/reason row per item to layout_dates without clearing earlier rows; a
     * null or empty list adds nothing.
     */
    void addDateRows(List<ItemsBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        for (ItemsBean itemsBean : list) {
            // 添加日期数据
            LinearLayout layout = findViewById(R.id.layout_dates);
            LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date_no_delete, null);
            TextView start = item.findViewById(R.id.tv_start_time);
            TextView end = item.findViewById(R.id.tv_end_time);
            TextView reason = item.findViewById(R.id.tv_apply_vocation_reason);
            start.setText(itemsBean.fr);
            end.setText(itemsBean.to);
            reason.setText(itemsBean.reason);
            layout.addView(item);
        }
    }

    /**
     * Adds one balance block for annual or compensatory leave and nothing for any other type. Left
     * labels name the amounts and the right values are the remaining amount from subtractAmounts
     * and the used amount.
     */
    void addVacationData(UserApply userApply) {
        // 添加休假数据
        LinearLayout layout = findViewById(R.id.layout_vacation_data);

        View view;
        TextView right1;
        TextView right2;

        // The literal is the receiver of equals, so a null vacation type reaches the final else
        // and adds no block.
        if ("有薪年假".equals(userApply.getVacationType())) {
            // 有薪年假
            view = LayoutInflater.from(this).inflate(R.layout.layout_vacation_yx, null);
            right1 = view.findViewById(R.id.tv_right1);
            right2= view.findViewById(R.id.tv_right2);
            right1.setText(subtractAmounts(userApply.totalDays, userApply.usedDays));
            right2.setText(userApply.usedDays);
        } else if ("调休假".equals(userApply.getVacationType())) {
            // 调休假
            view = LayoutInflater.from(this).inflate(R.layout.layout_vacation_yx, null);
            TextView left1 = view.findViewById(R.id.tv_left1);
            TextView left2 = view.findViewById(R.id.tv_left2);
            left1.setText("可调休工时");
            left2.setText("已调休工时");
            right1 = view.findViewById(R.id.tv_right1);
            right2= view.findViewById(R.id.tv_right2);
            right1.setText(subtractAmounts(userApply.txTotalDays, userApply.txUsedDays));
            right2.setText(userApply.txUsedDays);
        } else {
            // Returning before addView means no empty block is added for other leave types.
            return;
        }

        layout.addView(view);
    }

}
