/*
 * A plain notification record that Gson fills from the annotated keys; Data.notifications holds
 * lists of it. It has no logic and, unlike most classes in this package, does not extend BaseBean.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

public class NotificationsBean {

    @SerializedName("id")
    public int id;
    @SerializedName("mode")
    public int mode;
    @SerializedName("notify_tp")
    public int notifyTp;
    @SerializedName("read")
    public int read;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("info")
    public String info;
    @SerializedName("role_id")
    public int roleId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("month")
    public int month;
    @SerializedName("year")
    public int year;
    @SerializedName("tp_str")
    public String tpStr;
    @SerializedName("tp")
    public String tp;
    @SerializedName("company_id")
    public int companyId;
    @SerializedName("apply_id")
    public int applyId;
    /**
     * dest_uids arrives as a single string, not a list; splitting it into ids is left to callers.
     */
    @SerializedName("dest_uids")
    public String destUids;
    @SerializedName("submiter")
    public String submiter;
}
