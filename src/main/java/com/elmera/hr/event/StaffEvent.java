/*
 * Bundles a user, a staff list and one staff entry; any field may be left null.
 */
package com.elmera.hr.event;

import com.elmera.common.bean.Staff;
import com.elmera.common.bean.User;

import java.util.List;

public class StaffEvent {
    /**
     * 用户
     */
    public User user;
    /**
     * 用户列表
     */
    public List<Staff.UsersBean> usersBeanList;

    public Staff.UsersBean usersBean;

}
