/*
 * Gson model for one approval record. It holds one id per kind of approval, and getAppId picks
 * among them by a type string. Its integer codes are turned into display text by the label getters
 * through BaseBean's lookup arrays. getStatus combines the submited and verified codes into one
 * status label. The left and right getters give the username, date, pay mode and post as row text.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;
import com.elmera.common.adapter.Marker;

import java.io.Serializable;

/**
 * Implementing Serializable lets whole records, and lists of them, go through Java object
 * serialization.
 */
public class AppliesBean implements Serializable, Marker{
    @SerializedName("id")
    public int id;
    @SerializedName("contract_id")
    public int contractId;
    @SerializedName("saa_id")
    public int saaId;
    @SerializedName("dep_id")
    public int depId;
    @SerializedName("paa_id")
    public int paaId;
    @SerializedName("zz_id")
    public int zzId;
    @SerializedName("terlabor_id")
    public int terlaborId;
    @SerializedName("salary_id")
    public int salaryId;
    @SerializedName("salary_adjust_id")
    public int salaryAdjustId;
    @SerializedName("app_appl_id")
    public int appApplId;
    @SerializedName("acc_appl_id")
    public int accApplId;
    @SerializedName("add_appl_id")
    public int addApplId;
    @SerializedName("attendance_id")
    public int attendanceId;
    @SerializedName("m_pieces_id")
    public int mPiecesId;
    @SerializedName("vacation_id")
    public int vacationId;
    @SerializedName("vacation_appl_id")
    public int vacationApplId;
    @SerializedName("gs_vacation_appl_id")
    public int gsVacationApplId;
    @SerializedName("overtime_appl_id")
    public int overtimeApplId;
    @SerializedName("gs_overtime_appl_id")
    public int gsOvertimeApplId;
    @SerializedName("warn_appl_id")
    public int warnApplId;
    @SerializedName("month")
    public int month;
    @SerializedName("year")
    public int year;

    @SerializedName("username")
    public String username;
    @SerializedName("phone_num")
    public String phoneNum;

    @SerializedName("degree")
    public int degree;

    @SerializedName("dep_appl_id")
    public int depApplId;

    @SerializedName("verified")
    public int verified; // 1通过 2不通过

    @SerializedName("department")
    public String department;
    @SerializedName("post")
    public String post;

    @SerializedName("date")
    public String date;
    @SerializedName("attr")
    public int attr;
    @SerializedName("base_salary")
    public String baseSalary;
    @SerializedName("actual_salary")
    public String actualSalary;

    @SerializedName("used_days")
    public String usedDays;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("reason")
    public String reason;

    @SerializedName("type")
    public int type;
    @SerializedName("time_type")
    public int timeType;
    @SerializedName("user_attr")
    public int userAttr;
    @SerializedName("submited")
    public int submited;

    @SerializedName("payed_mode")
    public int payedMode;

    @SerializedName("to_payed_mode")
    public int toPayedMode;

    @SerializedName("to_post")//新调动岗位
    public String toPost;

    @SerializedName("to_base_salary")
    public String toBaseSalary;

    @SerializedName("dep_date")
    public String depDate;

    @SerializedName("vacation_type")
    public int vacationType;

    @SerializedName("zz_appl_id")
    public int zzApplId; //转正流程id

    @SerializedName("terlabor_appl_id")
    public int terlaborApplId;

    @SerializedName("reward_appl_id")
    public int rewardId;

    /**
     * This field has no SerializedName, so Gson maps it under the JSON name titleId. Being
     * package-private, it can be reached only by code in this package.
     */
    int titleId;

    /**
     * Returns the id that matches a type key, as a string. For example, type zz with a zzId of 42
     * gives 42. An unknown or null type gives an empty string, and an id missing from the JSON
     * gives 0.
     */
    public String getAppId(String type) {
        if("app".equals(type)){
            return appApplId+"";
        }else if("acc".equals(type)){
            return accApplId+"";
        }else if("contract".equals(type)){
            return contractId + "";
        }else if("zz".equals(type)){
            return zzId+"";
        }else if("post_adjust".equals(type)){ //调动
            return paaId+"";
        }else if("dep".equals(type)){
            return depId+"";
        }else if("terlabor".equals(type)){
            return terlaborId + "";
        }else if("salary_adjust".equals(type)){
            return salaryAdjustId+"";
        }else if("attendance".equals(type)){
            return attendanceId+"";
        }else if("overtime".equals(type) || "gs_overtime".equals(type)){
            return gsOvertimeApplId+"";
        }else if("m_pieces".equals(type)){
            return mPiecesId+"";
        }else if("vacation".equals(type) || "gs_vacation".equals(type)){
            return vacationId+"";
        }else if("reward".equals(type)){
            return rewardId+"";
        }else if("warn".equals(type)){
            return warnApplId+"";
        }
        return "";
    }

    /**
     * The label getters index the BaseBean arrays directly with the stored code, so a negative or
     * out-of-range code throws ArrayIndexOutOfBoundsException. For example, attr 2 gives the third
     * entry of attrArr.
     */
    public String getAttr() {
        return BaseBean.attrArr[attr];
    }

    public String getUserAttr() {
        return BaseBean.userArr[userAttr];
    }

    public String getType(){
        return BaseBean.typeArr[type];
    }

    public String getDegree(){
        return BaseBean.degreeArr[degree];
    }

    public String getPayMode(){
        return BaseBean.payedMode[payedMode];
    }

    public String getToPayMode(){
        return BaseBean.payedMode[toPayedMode];
    }

    /**
     * Unlike the other getters, this one checks the upper bound: a timeType of 3 or more gives
     * null. overtimeArr2 is zero-based, so a timeType of 0 gives its first label.
     */
    public String getOvertimeAttr(){
        if(timeType >= BaseBean.overtimeArr2.length){
            return null;
        }
        return BaseBean.overtimeArr2[timeType];
    }

    public String getVacationType(){
        return BaseBean.vocationArr[vacationType];
    }

    public String getLeft1(){
        return username;
    }

    public String getRight1(){
        return date;
    }

    /**
     * Gives the same label as getPayMode.
     */
    public String getLeft2(){
        return BaseBean.payedMode[payedMode];
    }

    /**
     * The right-hand second slot is always empty.
     */
    public String getRight2(){
        return "";
    }

    public String getLeft3(){
        return post;
    }

    public String getDepartment(){
        return department;
    }

    /**
     * Before a verdict, meaning verified is below 1, the submited code decides the result. A
     * submited of 0 or 1 picks a submitedArr label, above 1 gives null, and a negative value
     * throws. A verified of 1 or 2 gives fixed pass and fail labels. Any higher value, such as 3,
     * gives the in-review label.
     */
    public String getStatus(){
        if(verified < 1){
            if(submited > 1){
                return null;
            }
            return BaseBean.submitedArr[submited];
        }
        if(verified == 1){
            return "审核通过";
        }else if(verified == 2){
            return "审核不通过";
        }
        return "审核中";
    }
}
