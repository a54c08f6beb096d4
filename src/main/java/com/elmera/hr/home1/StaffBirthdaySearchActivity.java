/*
 * Month search over staff birthdays: the base date-search screen starts in month mode and calls
 * search with the chosen month, which requests birthdays through apiManager. showStaffSaveAll then
 * shows the result in listView2, and a tapped row opens StaffBirthdayInfoActivity.
 */
package com.elmera.hr.home1;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView.StaffSaveAllCallback;
import com.elmera.hr.adapter.StaffListAdapter2;

import java.util.Map;

public class StaffBirthdaySearchActivity extends DateSearchRefreshListBaseViewActivity<Staff.UsersBean> implements StaffSaveAllCallback {


    @Override
    public void onResult(Staff.UsersBean bean) {
        Intent i = new Intent(this, StaffBirthdayInfoActivity.class);
        i.putExtra("userId", bean.userInfoId + "");
        startActivity(i);
    }

    @Override
    public void showStaffSaveAll(Staff staff) {
        if (staff.errcode == 200) {
            // A null user list leaves listView2 showing the previous result.
            if (staff.users != null) {
                // Each result gets a new adapter that replaces the old one, with this activity
                // registered as its listener.
                adapter2 = new StaffListAdapter2(this, staff.users);
                adapter2.listener = this;
                listView2.setAdapter(adapter2);
            }
        }
    }

    @Override
    public void search(String month) {
        Map<String, String> map = getPageParams();
        // month is sent unchanged as "month", along with the usual page parameters.
        map.put("month", month);
        apiManager.fetchBirthdays(map);
    }

    @Override
    protected DateMode getDefaultDateMode() {
        return DateMode.Month;
    }

    StaffListAdapter2 adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiManager.birthdaysCallback = this;
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Pull to refresh is off, so new rows only come through search.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the callback if it still points at this screen.
        if (apiManager.birthdaysCallback == this) {
            apiManager.birthdaysCallback = null;
        }
    }

}
