/*
 * Gson reads a roles list into RolesBean entries that hold an id, a code, a name and timestamps.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Role  extends BaseBean {

    @SerializedName("roles")
    public List<RolesBean> roles;

    public static class RolesBean {
        @SerializedName("role_id")
        public int roleId;
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;

        /**
         * Has no SerializedName, so Gson matches it by the name checkBox; it starts false when
         * that key is absent.
         */
        public boolean checkBox;
    }
}
