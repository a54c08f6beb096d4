/*
 * Gson reads a response with an hrs list of person records and a grants list into Hr. Both nested
 * types implement CheckBox, so code written against that interface can read an id and toggle a
 * checked state on either one without knowing which it holds. HrsBean keeps its state in a
 * separate boolean field, while GrantsBean stores it in the grants number itself, so toggling a
 * grant changes the value Gson would write back.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hr extends BaseBean {

    @SerializedName("hrs") public List<HrsBean> hrs;
    @SerializedName("grants")
    public List<GrantsBean> grants;

    /**
     * One person record; through CheckBox it is identified by user_info_id and carries a selection
     * flag that callers toggle.
     */
    public static class HrsBean implements CheckBox {

        @SerializedName("company_id") public int companyId;
        @SerializedName("user_id") public int userId;
        @SerializedName("user_info_id") public int userInfoId;
        @SerializedName("number") public String number;
        @SerializedName("username") public String username;
        /**
         * base_salary and the allowance fields further down stay as strings and are never parsed
         * in this class.
         */
        @SerializedName("base_salary") public String baseSalary;
        @SerializedName("push") public int push;
        @SerializedName("type") public int type;
        @SerializedName("phone_num") public String phoneNum;
        @SerializedName("password") public String password;
        @SerializedName("create_time") public String createTime;
        @SerializedName("update_time") public String updateTime;
        @SerializedName("sex") public int sex;
        @SerializedName("nation") public String nation;
        @SerializedName("political") public int political;
        @SerializedName("degree") public int degree;
        /**
         * Keys typed Object keep whatever JSON value arrives; under Gson's default Object handling
         * that is a String, a Double for a number, a map for a nested object, or null, so callers
         * must check the runtime type before use.
         */
        @SerializedName("acc_date") public Object accDate;
        @SerializedName("dep_date") public Object depDate;
        @SerializedName("title") public String title;
        @SerializedName("foreign_language") public String foreignLanguage;
        @SerializedName("strength") public String strength;
        @SerializedName("title_time") public Object titleTime;
        @SerializedName("university") public String university;
        @SerializedName("major") public String major;
        @SerializedName("graduate_time") public Object graduateTime;
        @SerializedName("ed") public Object ed;
        @SerializedName("birthday") public Object birthday;
        @SerializedName("bank_card_pic") public String bankCardPic;
        @SerializedName("gjj_card_pic") public String gjjCardPic;
        @SerializedName("sscard_pic") public String sscardPic;
        @SerializedName("attr") public int attr;
        @SerializedName("doc_type") public int docType;
        @SerializedName("doc_num") public String docNum;
        @SerializedName("doc_pic") public String docPic;
        @SerializedName("email") public String email;
        @SerializedName("wechat_account") public String wechatAccount;
        @SerializedName("qq_account") public String qqAccount;
        @SerializedName("resident_city") public String residentCity;
        @SerializedName("live_address") public String liveAddress;
        @SerializedName("emer_name") public String emerName;
        @SerializedName("emer_phone_num") public String emerPhoneNum;
        @SerializedName("other") public String other;
        @SerializedName("mail_name") public String mailName;
        @SerializedName("mail_phone") public String mailPhone;
        @SerializedName("used_name") public String usedName;
        @SerializedName("bank") public String bank;
        @SerializedName("bank_account") public String bankAccount;
        @SerializedName("fertility") public int fertility;
        @SerializedName("hot_allowance") public String hotAllowance;
        @SerializedName("live_allowance") public String liveAllowance;
        @SerializedName("trans_allowance") public String transAllowance;
        @SerializedName("service_allowance") public String serviceAllowance;
        @SerializedName("eat_allowance") public String eatAllowance;
        @SerializedName("post_allowance") public String postAllowance;
        @SerializedName("sscard_num") public String sscardNum;
        @SerializedName("gjj_bank") public String gjjBank;
        @SerializedName("gjj_account") public String gjjAccount;
        @SerializedName("user_attr") public int userAttr;
        @SerializedName("mail_address") public String mailAddress;
        @SerializedName("english_name") public String englishName;
        /**
         * entry_date and the later dates up to leave_date are Object typed as well, while
         * entry_salary and hour_salary are strings.
         */
        @SerializedName("entry_date") public Object entryDate;
        @SerializedName("entry_salary") public String entrySalary;
        @SerializedName("hour_salary") public String hourSalary;
        @SerializedName("department_id") public int departmentId;
        @SerializedName("role_id") public int roleId;
        @SerializedName("app_date") public Object appDate;
        @SerializedName("labor_end_date") public Object laborEndDate;
        @SerializedName("entry_end_date") public Object entryEndDate;
        @SerializedName("leave_date") public Object leaveDate;
        @SerializedName("post") public String post;
        @SerializedName("special_deduction") public String specialDeduction;
        @SerializedName("is_permanent") public int isPermanent;
        @SerializedName("device_token") public String deviceToken;
        @SerializedName("st") public Object st;
        @SerializedName("marriage") public int marriage;
        @SerializedName("imported") public int imported;
        /**
         * These c_ and y_ pairs use the same keys as CompanyRoot.CompanyBean but are held per
         * person here.
         */
        @SerializedName("c_seybx")
        public String cSeybx;
        @SerializedName("y_seybx")
        public String ySeybx;
        @SerializedName("c_sybx")
        public String cSybx;
        @SerializedName("y_sybx")
        public String ySybx;
        @SerializedName("c_ylbx")
        public String cYlbx;
        @SerializedName("y_ylbx")
        public String yYlbx;
        @SerializedName("c_yalbx")
        public String cYalbx;
        @SerializedName("y_yalbx")
        public String yYalbx;
        @SerializedName("c_gjj")
        public String cGjj;
        @SerializedName("y_gjj")
        public String yGjj;
        @SerializedName("c_gsbx")
        public String cGsbx;
        @SerializedName("y_gsbx")
        public String yGsbx;
        @SerializedName("year_salary")
        public String yearSalary;
        /**
         * Named payedModeX although its key is payed_mode; it stays a raw int code with no label
         * lookup in this class, unlike Staff.UsersBean.getPayedMode.
         */
        @SerializedName("payed_mode")
        public int payedModeX;
        @SerializedName("sb_base")
        public String sbBase;
        @SerializedName("full_attend_reward")
        public String fullAttendReward;
        @SerializedName("fixed_time")
        public int fixedTime;

        /**
         * Has no SerializedName, so Gson matches it by the name checkBox; when that key is absent
         * it starts false and changes only through setCheckBox or direct assignment.
         */
        public boolean checkBox;

        @Override
        public String getId() {
            // Builds the id by string concatenation, so a missing user_info_id yields "0", and two
            // records with the same user_info_id get the same id.
            return "" + userInfoId;
        }

        @Override
        public boolean isCheckBox() {
            return checkBox;
        }

        /**
         * Only this boolean changes; no JSON-mapped field is touched.
         */
        @Override
        public void setCheckBox(boolean b) {
            checkBox = b;
        }
    }

    /**
     * A grant entry whose grants number doubles as its checked state, so the state and the data
     * cannot drift apart.
     */
    public static class GrantsBean  implements CheckBox {

        @SerializedName("tp") public String tp;
        @SerializedName("name") public String name;
        @SerializedName("grants") public int grants;

        @Override
        public String getId() {
            // Returns tp unchanged, which is null when the key is missing.
            return tp;
        }

        @Override
        public boolean isCheckBox() {
            // Any positive value counts as checked, while 0 and negatives do not; for example
            // grants 2 reads as checked.
            return grants > 0;
        }

        @Override
        public void setCheckBox(boolean b) {
            // Writes only 1 or 0, so a grant of 2 becomes 1 after setCheckBox(true), and the
            // change shows up in the grants field that Gson would serialize.
            grants = b ? 1 : 0;
        }
    }
}
