/*
 * Gson model for a leave balance with used, remaining and total counts, plus the errcode and
 * errmsg from BaseBean. tx_remain and tx_all are doubles, so they can hold fractions.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

public class AnnualLeave extends BaseBean{

    @SerializedName("remain")
    public int remain;

    @SerializedName("used")
    public int used;

    @SerializedName("all")
    public int all;

    @SerializedName("used_days")
    public int usedDays;

    @SerializedName("total_days")
    public int totalDays;

    @SerializedName("tx_remain")
    public double txRemain;

    @SerializedName("tx_used")
    public int txUsed;

    @SerializedName("tx_all")
    public double txAll;

}
