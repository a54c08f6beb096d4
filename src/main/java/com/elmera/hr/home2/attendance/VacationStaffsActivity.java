/*
 * Staff picker for one department built on StaffNamesActivity, with a checkbox adapter and the
 * search box hidden. When staff load, users already checked in department.usersBeanList are
 * checked again by matching userId. Tapping a row flips its checkbox and the select-all button
 * flips every box. The 完成 action closes the screen and posts a DepartmentEvent carrying the
 * department with its newly checked users.
 */
package com.elmera.hr.home2.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.common.event.DepartmentEvent;
import com.elmera.hr.R;
import com.elmera.hr.adapter.SelectableUserAdapter;
import com.elmera.hr.home1.StaffNamesActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员选择
 */
public class VacationStaffsActivity extends StaffNamesActivity implements View.OnClickListener {

    TextView selectAllButton;

    /**
     * Set only once staff load with errcode 200; until then the select-all button does nothing.
     */
    SelectableUserAdapter userAdapter;

    /**
     * Changed only by the select-all button, so it reflects the last button press, not the current
     * state of individual rows.
     */
    boolean allSelected = false;

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectAllButton = findViewById(R.id.tv_select_all);
        selectAllButton.setOnClickListener(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new VacationStaffItemProvider(this);
    }

    @Override
    public void showStaffLoaded(Staff staff) {
        if (staff.errcode == 200) {
            userAdapter = new SelectableUserAdapter(this, staff.users);
            // A zero result from bindList ends here, before any earlier selection is restored.
            if (bindList(userAdapter, staff.users) == 0) {
                return;
            }

            // 如果是人员选中状态，则需要选中复选框

            List<Staff.UsersBean> existUsers = department.usersBeanList;
            if (existUsers == null || existUsers.size() == 0) {
                return;
            }

            // Only checked entries count; for each one, every loaded user with an equal userId
            // gets checked. Previously chosen users who are absent from the new list are dropped.
            for (Staff.UsersBean exist: existUsers) {
                if (!exist.checkBox) {
                    continue;
                }

                for (Staff.UsersBean user: staff.users) {
                    if (exist.userId == user.userId) {
                        user.checkBox = true;
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list_checkbox;
    }

    @Override
    public String getRightText() {
        return "完成";
    }

    @Override
    public void onRightTextClick() {
        // finish does not end this method, so the remaining steps still run and the event is
        // posted as the screen closes.
        finish();

        List<Staff.UsersBean> users = adapter == null ? null : adapter.getSelectedItems();
        // With nothing selected no event is posted and department.usersBeanList keeps its old
        // value.
        if (users == null || users.size() == 0) {
            return;
        }

        List<Staff.UsersBean> newUsers = new ArrayList<>();
        for (Staff.UsersBean userBean: users) {
            // Keeps only items whose checkBox flag is set, and the result replaces the
            // department's list entirely.
            if (userBean.checkBox) {
                newUsers.add(userBean);
            }
        }

        department.usersBeanList = newUsers;

        DepartmentEvent event = new DepartmentEvent();
        event.departmentsBean = department;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onResult(Object object) {
        // Assumes the object is a Staff.UsersBean; any other type throws ClassCastException.
        openStaffInfo((Staff.UsersBean) object);
    }

    @Override
    public void openStaffInfo(Staff.UsersBean item) {
        // Toggles the row's flag in place and redraws the whole list so the checkbox reflects it.
        item.checkBox = !item.checkBox;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select_all && userAdapter != null) {
            // 全选或全不选
            allSelected = !allSelected;
            userAdapter.setAllChecked(allSelected);
            selectAllButton.setText(allSelected ? "取消全选" : "一键全选");
        }
    }
}
