/*
 * Gson response wrapper holding one user and a user list beside the inherited errcode and errmsg.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRoot extends BaseBean {

    @SerializedName("user")
    public User user;
    @SerializedName("users")
    public List<User> users;

    /**
     * The returned text leaves out the users list.
     */
    @Override
    public String toString() {
        return "UserRoot{" +
                "user=" + user +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
