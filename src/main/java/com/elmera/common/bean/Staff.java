/*
 * Gson reads a response with a for_type code and a users list into Staff; each UsersBean is one
 * person record that is also Serializable, and Department.DepartmentsBean holds lists of it. The
 * label getters turn int codes into text by indexing arrays declared on BaseBean, and the Marker
 * overrides all return null.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;
import com.elmera.common.adapter.Marker;

import java.io.Serializable;
import java.util.List;

public class Staff extends BaseBean {

    /**
     * A raw int code; nothing in this class maps it to a label.
     */
    @SerializedName("for_type")
    public int forType;
    @SerializedName("users")
    public List<UsersBean> users;

    /**
     * Compared with Hr.HrsBean it adds department, role_name and company_name, and types most
     * dates as String rather than Object, so Gson gives those fields strings or null.
     */
    public static class UsersBean implements Serializable, Marker {

        @SerializedName("company_id") public int companyId;
        @SerializedName("user_id") public int userId;
        @SerializedName("user_info_id") public int userInfoId;
        @SerializedName("number") public String number;
        @SerializedName("department") public String department;
        @SerializedName("department_id") public int departmentId;
        @SerializedName("username") public String username;
        @SerializedName("phone_num") public String phoneNum;
        @SerializedName("email") public String email;
        @SerializedName("role_id") public int roleId;
        @SerializedName("role_name") public String roleName;
        @SerializedName("type") public int type;
        @SerializedName("company_name") public String companyName;

        /**
         * Fields from here on repeat many Hr.HrsBean keys; amounts such as base_salary and the
         * allowances stay as strings.
         */
        @SerializedName("used_name") public String usedName;
        @SerializedName("push") public int push;
        @SerializedName("password") public String password;
        @SerializedName("create_time") public String createTime;
        @SerializedName("update_time") public String updateTime;
        @SerializedName("mail_address") public String mailAddress;
        @SerializedName("english_name") public String englishName;
        @SerializedName("sex") public int sex;
        @SerializedName("nation") public String nation;
        @SerializedName("political") public int political;
        @SerializedName("degree") public int degree;
        @SerializedName("title") public String title;
        @SerializedName("foreign_language") public String foreignLanguage;
        @SerializedName("strength") public String strength;
        /**
         * title_time, graduate_time and ed remain Object typed, so under Gson's default Object
         * handling they may hold a String, a Double, a map or null.
         */
        @SerializedName("title_time") public Object titleTime;
        @SerializedName("university") public String university;
        @SerializedName("major") public String major;
        @SerializedName("graduate_time") public Object graduateTime;
        @SerializedName("ed") public Object ed;
        @SerializedName("birthday") public String birthday;
        @SerializedName("bank_card_pic") public String bankCardPic;
        @SerializedName("gjj_card_pic") public String gjjCardPic;
        @SerializedName("sscard_pic") public String sscardPic;
        @SerializedName("attr") public int attr;
        @SerializedName("doc_type") public int docType;
        @SerializedName("doc_num") public String docNum;
        @SerializedName("doc_pic") public String docPic;
        @SerializedName("wechat_account") public String wechatAccount;
        @SerializedName("qq_account") public String qqAccount;
        @SerializedName("resident_city") public String residentCity;
        @SerializedName("live_address") public String liveAddress;
        @SerializedName("emer_name") public String emerName;
        @SerializedName("emer_phone_num") public String emerPhoneNum;
        @SerializedName("bank") public String bank;
        @SerializedName("bank_account") public String bankAccount;
        @SerializedName("sscard_num") public String sscardNum;
        @SerializedName("gjj_bank") public String gjjBank;
        @SerializedName("gjj_account") public String gjjAccount;
        @SerializedName("user_attr") public int userAttr;
        /**
         * entry_date through leave_date are Strings, unlike the Object-typed dates in Hr.HrsBean.
         */
        @SerializedName("entry_date") public String entryDate;
        @SerializedName("entry_salary") public String entrySalary;
        @SerializedName("acc_date") public String accDate;
        @SerializedName("app_date") public String appDate;
        @SerializedName("labor_end_date") public String laborEndDate;
        @SerializedName("entry_end_date") public String entryEndDate;
        @SerializedName("leave_date") public String leaveDate;
        @SerializedName("post") public String post;
        @SerializedName("fertility") public int fertility;
        @SerializedName("marriage") public int marriage;
        @SerializedName("device_token") public String deviceToken;
        @SerializedName("st") public String st;
        @SerializedName("year_salary") public String yearSalary;
        @SerializedName("hour_salary") public String hourSalary;
        @SerializedName("dep_date") public String depDate;
        @SerializedName("imported") public int imported;
        @SerializedName("mail_name") public String mailName;
        @SerializedName("mail_phone") public String mailPhone;
        @SerializedName("hot_allowance") public String hotAllowance;
        @SerializedName("service_allowance") public String serviceAllowance;
        @SerializedName("base_salary") public String baseSalary;
        @SerializedName("other") public String other;
        @SerializedName("post_allowance") public String postAllowance;
        @SerializedName("live_allowance") public String liveAllowance;
        @SerializedName("eat_allowance") public String eatAllowance;
        @SerializedName("trans_allowance") public String transAllowance;
        @SerializedName("c_seybx") public String cSeybx;
        @SerializedName("y_seybx") public String ySeybx;
        @SerializedName("c_sybx") public String cSybx;
        @SerializedName("y_sybx") public String ySybx;
        @SerializedName("c_ylbx") public String cYlbx;
        @SerializedName("y_ylbx") public String yYlbx;
        @SerializedName("c_yalbx") public String cYalbx;
        @SerializedName("y_yalbx") public String yYalbx;
        @SerializedName("c_gjj") public String cGjj;
        @SerializedName("y_gjj") public String yGjj;
        @SerializedName("c_gsbx") public String cGsbx;
        @SerializedName("y_gsbx") public String yGsbx;
        @SerializedName("is_permanent") public int isPermanent;
        @SerializedName("special_deduction") public String specialDeduction;
        @SerializedName("payed_mode") public int payedMode;
        @SerializedName("sb_base") public String sbBase;
        @SerializedName("full_attend_reward") public String fullAttendReward;
        @SerializedName("fixed_time") public int fixedTime;

        /**
         * Has no SerializedName, so Gson matches it by the name checkBox and it starts false when
         * that key is absent.
         */
        public boolean checkBox;

        /**
         * Each label getter indexes a BaseBean array with the raw code, so the code must lie
         * within that array: a missing key gives 0 and the first entry, and a negative or
         * too-large code throws ArrayIndexOutOfBoundsException. With sex 1, getSex returns
         * sexArr[1].
         */
        public String getSex() {
            return BaseBean.sexArr[sex];
        }

        /**
         * The same lookup, using political against politicalArr.
         */
        public String getPolitical() {
            return BaseBean.politicalArr[political];
        }
        public String getDegree() {
            return BaseBean.degreeArr[degree];
        }
        /**
         * docType indexes docTypeArr and, like the other getters, does no bounds check.
         */
        public String getDocType() {
            return BaseBean.docTypeArr[docType];
        }
        public String getFertility() {
            return BaseBean.fertilityArr[fertility];
        }
        /**
         * Reads from the array spelled marrriageArr on BaseBean.
         */
        public String getMarriage() {
            return BaseBean.marrriageArr[marriage];
        }
        /**
         * Shares BaseBean.payedMode with Data.SalaryBean.getPayedMode, so both render a given code
         * the same way.
         */
        public String getPayedMode() {
            return BaseBean.payedMode[payedMode];
        }

        /**
         * userAttr indexes userArr, so the int read from user_attr must be a valid index there.
         */
        public String getUserAttr() {
            return BaseBean.userArr[userAttr];
        }

        public String getAttr() {
            return BaseBean.attrArr[type];
        }


        /**
         * This override and the four after it all return null, so anything reading this record
         * through Marker gets no text from them.
         */
        @Override
        public String getLeft1() {
            return null;
        }

        @Override
        public String getLeft2() {
            return null;
        }

        @Override
        public String getLeft3() {
            return null;
        }

        @Override
        public String getRight1() {
            return null;
        }

        @Override
        public String getRight2() {
            return null;
        }
    }
}
