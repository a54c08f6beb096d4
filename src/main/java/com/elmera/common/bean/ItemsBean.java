/*
 * Carries one record tagged with a year and month and turns a caller-supplied type string and its
 * verified code into display labels, plus a year-month label. The type is passed in on each call
 * rather than stored, so the same record can be labelled as attendance, m_pieces or salary.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsBean  implements Serializable {

    @SerializedName("month")
    public int month;
    @SerializedName("fr")
    public String fr;
    @SerializedName("hours")
    public String hours;
    @SerializedName("year")
    public int year;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("username")
    public String username;
    @SerializedName("submited")
    public int submited;
    /**
     * verified drives getStatus: 1 and 3 have their own labels, and every other value, including
     * the default 0, falls to the unconfirmed text.
     */
    @SerializedName("verified")
    public int verified;
    @SerializedName("to")
    public String to;
    @SerializedName("actual_salary")
    public String actualSalary;
    @SerializedName("time_type")
    public int timeType;
    @SerializedName("company_id")
    public int companyId;
    @SerializedName("reason")
    public String reason;
    @SerializedName("goai_id")
    public int goaiId;
    @SerializedName("m_pieces_id")
    public int mPiecesId;
    @SerializedName("salary_id")
    public int salaryId;
    @SerializedName("attendance_id")
    public int attendanceId;
    @SerializedName("gs_overtime_appl_id")
    public int gsOvertimeApplId;

    /**
     * Maps a type key to a fixed Chinese label; the literal sits on the left of equals, so a null
     * type does not throw and, like any unknown key, returns an empty string.
     */
    public String getDesc(final String type) {
        if ("attendance".equals(type)) {
            return  "月度考勤";
        } else if ("m_pieces".equals(type)) {
            return "月度统计/提成统计";
        } else if ("salary".equals(type)) {
            return  "收入";
        }
        return "";
    }

    /**
     * attendance and m_pieces share one mapping of verified: 3 gives 有异议 (an objection), 1 gives
     * 已确认 (confirmed), anything else 未确认 (not confirmed). salary, null and other types return an
     * empty string.
     */
    public String getStatus(final String type) {
        if ("attendance".equals(type)) {
            if (3 == verified) {
                return  "有异议";
            } else if (1 == verified) {
                return "已确认";
            } else {
                return  "未确认";
            }
        } else if ("m_pieces".equals(type)) {
            if (3 == verified) {
                return  "有异议";
            } else if (1 == verified) {
                return "已确认";
            } else {
                return  "未确认";
            }
        }
        return "";
    }

    /**
     * Joins the two ints with 年 and 月 and no padding, so month 3 prints as 3月, and a record
     * missing both keys shows 0年0月.
     */
    public String getDate() {
       return year + "年" + month + "月";
    }
}
