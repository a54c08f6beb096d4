/*
 * Holds one application record that Gson decodes from JSON, binding each field to a snake_case key
 * through @SerializedName, so a Java field can be renamed freely but a changed annotation value
 * reads a different key. Int code fields are turned into display text by getters that index the
 * static string arrays on BaseBean. The boolean show* methods combine the verified, submited,
 * needModify, needVerify and imported flags into yes/no results. The nested beans are the element
 * types of the users, verifyProcess and list arrays.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it, so the "" initializers
 * further down run before any JSON value is assigned.
 */
public class UserApply {

    /**
     * Time and date values stay as the raw strings received, and nothing in this class parses
     * them, so format checks fall to whoever reads them.
     */
    @SerializedName("a_end_time")
    public String aEndTime;
    @SerializedName("a_start_time")
    public String aStartTime;
    /**
     * Hour, day and money amounts are declared String throughout; Gson's String adapter also
     * accepts a JSON number and keeps its text, so callers must parse before doing arithmetic.
     */
    @SerializedName("absent_hours")
    public String absentHours;
    /**
     * The *_appl_id ints stay 0 when their key is missing from the JSON, which cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("acc_appl_id")
    public int accApplId;
    /**
     * Fields typed Object take whatever shape the JSON holds: Gson yields a String, a Double, a
     * list, a map or null, so readers need an instanceof check before casting.
     */
    @SerializedName("acc_date")
    public Object accDate;
    @SerializedName("actual_salary")
    public String actualSalary;
    @SerializedName("add_verify")
    public int addVerify;
    @SerializedName("all_hours")
    public String allHours;
    @SerializedName("app_date")
    public Object appDate;
    @SerializedName("attendance_id")
    public int attendanceId;
    /**
     * Not read anywhere in this class.
     */
    @SerializedName("attr")
    public int attr;
    @SerializedName("bank")
    public String bank;
    @SerializedName("bank_account")
    public String bankAccount;
    @SerializedName("bank_card_pic")
    public String bankCardPic;
    @SerializedName("base_salary")
    public String baseSalary;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("bonus")
    public String bonus;
    @SerializedName("borrow")
    public String borrow;
    @SerializedName("breakoff_hours")
    public String breakoffHours;
    @SerializedName("business_secret")
    public Object businessSecret;
    @SerializedName("buy")
    public Object buy;
    /**
     * The JSON keys for these six c_* fields end in _m while the Java names drop it, yet the
     * matching to_c_* keys further down carry no _m, so no single naming rule covers both groups.
     */
    @SerializedName("c_gjj_m")
    public String cGjj;
    @SerializedName("c_gsbx_m")
    public String cGsbx;
    @SerializedName("c_seybx_m")
    public String cSeybx;
    @SerializedName("c_sybx_m")
    public String cSybx;
    @SerializedName("c_yalbx_m")
    public String cYalbx;
    @SerializedName("c_ylbx_m")
    public String cYlbx;
    @SerializedName("company")
    public String company;
    @SerializedName("company_id")
    public int companyId;
    @SerializedName("company_legal_person")
    public String companyLegalPerson;
    @SerializedName("company_name")
    public String companyName;
    @SerializedName("company_register_address")
    public String companyRegisterAddress;
    @SerializedName("confirmed")
    public int confirmed;
    /**
     * An int index, not a text body; only getEvidenceContent reads it, against BaseBean.warnArr.
     */
    @SerializedName("content")
    public int content;
    @SerializedName("contract_id")
    public int contractId;
    @SerializedName("contract_type")
    public int contractType;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("cur_verify")
    public int curVerify;
    /**
     * Filled from the date key but not returned by getDate, which builds its text from year and
     * month instead.
     */
    @SerializedName("date")
    public String date;
    @SerializedName("day_hours")
    public String dayHours;
    @SerializedName("degree")
    public int degree;
    @SerializedName("dep_appl_id")
    public int depApplId;
    @SerializedName("department_id")
    public int departmentId;
    @SerializedName("device_token")
    public String deviceToken;
    @SerializedName("doc_pic")
    public String docPic;
    @SerializedName("doc_type")
    public int docType;
    @SerializedName("dt")
    public String dt;
    @SerializedName("duration")
    public String duration;
    @SerializedName("early_hours")
    public String earlyHours;
    @SerializedName("eat_allowance")
    public String eatAllowance;
    @SerializedName("ed")
    public String ed;
    @SerializedName("ed_str")
    public Object edStr;
    @SerializedName("email")
    public String email;
    @SerializedName("emer_name")
    public String emerName;
    @SerializedName("emer_phone_num")
    public String emerPhoneNum;
    @SerializedName("end_type")
    public int endType;
    @SerializedName("english_name")
    public String englishName;
    @SerializedName("entry_date")
    public String entryDate;
    @SerializedName("entry_duration")
    public String entryDuration;
    @SerializedName("entry_end_date")
    public String entryEndDate;
    @SerializedName("entry_salary")
    public String entrySalary;
    @SerializedName("error_days")
    public String errorDays;
    @SerializedName("evidence")
    public String evidence;
    @SerializedName("fee")
    public String fee;
    @SerializedName("fertility")
    public int fertility;
    @SerializedName("fixed_time")
    public int fixedTime;
    @SerializedName("for_type")
    public int forType;
    @SerializedName("foreign_language")
    public String foreignLanguage;
    @SerializedName("fr")
    public String fr;
    @SerializedName("full_attend_reward")
    public String fullAttendReward;
    @SerializedName("gjj_account")
    public String gjjAccount;
    @SerializedName("gjj_bank")
    public String gjjBank;
    @SerializedName("gjj_card_pic")
    public String gjjCardPic;
    @SerializedName("graduate_time")
    public String graduateTime;
    @SerializedName("gs_overtime_appl_id")
    public int gsOvertimeApplId;
    @SerializedName("gs_vacation_appl_id")
    public int gsVacationApplId;
    @SerializedName("hd_overtime_hours")
    public String hdOvertimeHours;
    @SerializedName("hd_overtime_salary")
    public String hdOvertimeSalary;
    @SerializedName("health_check")
    public String healthCheck;
    @SerializedName("hot_allowance")
    public String hotAllowance;
    /**
     * hour_salary and hourly_salary are separate keys, and Gson fills each of these two fields
     * only from its own key.
     */
    @SerializedName("hour_salary")
    public String hourSalary;
    @SerializedName("hourly_salary")
    public String hourlySalary;
    @SerializedName("hours")
    public String hours;
    @SerializedName("id")
    public int id;
    @SerializedName("imgs")
    public String imgs;
    /**
     * Only showBottomBtnAsImported consults imported; the other show* methods ignore it.
     */
    @SerializedName("imported")
    public int imported;
    @SerializedName("is_permanent")
    public int isPermanent;
    /**
     * List fields stay null when their key is absent, and for a present array Gson builds an
     * ArrayList, so check for null before iterating.
     */
    @SerializedName("items")
    public List<ItemsBean> items;
    @SerializedName("labor_end_date")
    public Object laborEndDate;
    @SerializedName("late_hours")
    public String lateHours;
    @SerializedName("leave_date")
    public Object leaveDate;
    @SerializedName("leave_fine")
    public String leaveFine;
    @SerializedName("list")
    public List<ListBean> list;
    @SerializedName("live_address")
    public String liveAddress;
    @SerializedName("live_allowance")
    public String liveAllowance;
    @SerializedName("m_end_time")
    public String mEndTime;
    @SerializedName("m_pieces_id")
    public int mPiecesId;
    @SerializedName("m_start_time")
    public String mStartTime;
    @SerializedName("mail_address")
    public String mailAddress;
    @SerializedName("mail_name")
    public String mailName;
    @SerializedName("mail_phone")
    public String mailPhone;
    @SerializedName("major")
    public String major;
    @SerializedName("marital_leave_hours")
    public String maritalLeaveHours;
    @SerializedName("marriage")
    public int marriage;
    @SerializedName("marriage_hours")
    public String marriageHours;
    @SerializedName("merit_salary")
    public String meritSalary;
    @SerializedName("mode")
    public Object mode;
    @SerializedName("month")
    public int month;
    @SerializedName("nation")
    public String nation;
    /**
     * A value of 1 overrides submited == 1 in showBottomBtn and showBottomBtnAsImported, and in
     * both showBottomBtnAsVerified methods it overrides everything, including verified 1 or 2.
     */
    @SerializedName("need_modify")
    public int needModify;
    /**
     * Checked only by showBottomSubmitBtn, together with verified.
     */
    @SerializedName("need_verify")
    public int needVerify;
    @SerializedName("normal_days")
    public String normalDays;
    @SerializedName("number")
    public String number;
    @SerializedName("option")
    public String option;
    @SerializedName("other")
    public String other;
    @SerializedName("other_leave_hours")
    public String otherLeaveHours;
    @SerializedName("overtime_appl_id")
    public int overtimeApplId;
    @SerializedName("paa_id")
    public int paaId;
    @SerializedName("paid_leave_hours")
    public String paidLeaveHours;
    @SerializedName("password")
    public String password;
    @SerializedName("paternity_leave_hours")
    public String paternityLeaveHours;
    /**
     * payedMode and toPayedMode are resolved through the same static array BaseBean.payedMode, so
     * both codes must follow one numbering.
     */
    @SerializedName("payed_mode")
    public int payedMode;
    @SerializedName("phone_num")
    public String phoneNum;
    @SerializedName("political")
    public int political;
    @SerializedName("post_allowance")
    public String postAllowance;
    @SerializedName("prepay_salary")
    public String prepaySalary;
    @SerializedName("push")
    public int push;
    @SerializedName("qq_account")
    public String qqAccount;
    @SerializedName("rd_overtime_hours")
    public String rdOvertimeHours;
    @SerializedName("rd_overtime_salary")
    public String rdOvertimeSalary;
    @SerializedName("reg_actual_hours")
    public String regActualHours;
    @SerializedName("reg_salary")
    public String regSalary;
    @SerializedName("reg_should_hours")
    public String regShouldHours;
    @SerializedName("requirements")
    public Object requirements;
    @SerializedName("resident_city")
    public String residentCity;
    @SerializedName("reward_appl_id")
    public int rewardApplId;
    @SerializedName("reward_date")
    public String rewardDate;
    @SerializedName("role_id")
    public int roleId;
    @SerializedName("saa_id")
    public int saaId;
    @SerializedName("salary_day")
    public String salaryDay;
    @SerializedName("salary_id")
    public int salaryId;
    @SerializedName("salary_mode")
    public Object salaryMode;
    @SerializedName("sb_base")
    public String sbBase;
    @SerializedName("service_allowance")
    public String serviceAllowance;
    @SerializedName("sex")
    public int sex;
    @SerializedName("should_days")
    public String shouldDays;
    @SerializedName("should_hours")
    public String shouldHours;
    @SerializedName("should_salary")
    public String shouldSalary;
    @SerializedName("sick_leave_hours")
    public String sickLeaveHours;
    @SerializedName("situation")
    public String situation;
    @SerializedName("special_deduction")
    public String specialDeduction;
    @SerializedName("sscard_num")
    public String sscardNum;
    @SerializedName("sscard_pic")
    public String sscardPic;
    @SerializedName("st")
    public String st;
    @SerializedName("strength")
    public String strength;
    @SerializedName("submit_uid")
    public int submitUid;
    /**
     * The annotation value must match the incoming key exactly, so changing its spelling would
     * leave this field at 0 on every decode.
     */
    @SerializedName("submited")
    public int submited;
    @SerializedName("sum_hd_overtime_hours")
    public String sumHdOvertimeHours;
    @SerializedName("sum_rd_overtime_hours")
    public String sumRdOvertimeHours;
    @SerializedName("sum_wd_overtime_hours")
    public String sumWdOvertimeHours;
    @SerializedName("tag")
    public String tag;
    @SerializedName("tax")
    public String tax;
    @SerializedName("terlabor_appl_id")
    public int terlaborApplId;
    @SerializedName("thing_leave_hours")
    public String thingLeaveHours;
    /**
     * Only getOvertimeAttr reads timeType, and it guards the upper end of its array.
     */
    @SerializedName("time_type")
    public int timeType;
    @SerializedName("title")
    public String title;
    @SerializedName("title_time")
    public Object titleTime;
    @SerializedName("to")
    public String to;
    /**
     * Each to_* field pairs with the same-named field without the prefix, such as baseSalary with
     * toBaseSalary, and the two are decoded independently.
     */
    @SerializedName("to_base_salary")
    public String toBaseSalary;
    @SerializedName("to_c_gjj")
    public String toCGjj;
    @SerializedName("to_c_gsbx")
    public String toCGsbx;
    @SerializedName("to_c_seybx")
    public String toCSeybx;
    @SerializedName("to_c_sybx")
    public String toCSybx;
    @SerializedName("to_c_yalbx")
    public String toCYalbx;
    @SerializedName("to_c_ylbx")
    public String toCYlbx;
    @SerializedName("to_department")
    public String toDepartment;
    @SerializedName("to_department_id")
    public int toDepartmentId;
    @SerializedName("to_eat_allowance")
    public String toEatAllowance;
    @SerializedName("to_full_attend_reward")
    public String toFullAttendReward;
    @SerializedName("to_hot_allowance")
    public String toHotAllowance;
    @SerializedName("to_hour_salary")
    public String toHourSalary;
    @SerializedName("to_live_allowance")
    public String toLiveAllowance;
    @SerializedName("to_other")
    public String toOther;
    @SerializedName("to_payed_mode")
    public int toPayedMode;
    @SerializedName("to_post")
    public String toPost;
    @SerializedName("to_post_allowance")
    public String toPostAllowance;
    @SerializedName("to_sb_base")
    public String toSbBase;
    @SerializedName("to_service_allowance")
    public String toServiceAllowance;
    @SerializedName("to_trans_allowance")
    public String toTransAllowance;
    @SerializedName("to_y_gjj")
    public String toYGjj;
    @SerializedName("to_y_gsbx")
    public String toYGsbx;
    @SerializedName("to_y_seybx")
    public String toYSeybx;
    @SerializedName("to_y_sybx")
    public String toYSybx;
    @SerializedName("to_y_yalbx")
    public String toYYalbx;
    @SerializedName("to_y_ylbx")
    public String toYYlbx;
    @SerializedName("total_days")
    public String totalDays;
    @SerializedName("total_hours")
    public String totalHours;
    /**
     * An int here but a String in VerifyProcessBean, so the same tp key decodes to different types
     * depending on nesting.
     */
    @SerializedName("tp")
    public int tp;
    @SerializedName("trans_allowance")
    public String transAllowance;
    @SerializedName("tx_total_days")
    public String txTotalDays;
    @SerializedName("tx_used_days")
    public String txUsedDays;
    /**
     * The index getAttr uses; getAttr may overwrite it with 0.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("university")
    public String university;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("used_days")
    public String usedDays;
    @SerializedName("used_name")
    public String usedName;
    @SerializedName("user_attr")
    public int userAttr;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("user_info_id")
    public int userInfoId;
    @SerializedName("username")
    public String username;
    @SerializedName("users")
    public List<UsersBean> users;
    @SerializedName("vacation_appl_id")
    public int vacationApplId;
    @SerializedName("vacation_type")
    public int vacationType;
    /**
     * Values 1 and 2 both count as final in showBottomBtn and the two showBottomBtnAsVerified
     * methods, while showBottomSubmitBtn accepts only 0.
     */
    @SerializedName("verified")
    public int verified;
    @SerializedName("verify_process")
    public List<VerifyProcessBean> verifyProcess;
    @SerializedName("warn_appl_id")
    public int warnApplId;
    @SerializedName("wd_overtime_hours")
    public String wdOvertimeHours;
    @SerializedName("wd_overtime_salary")
    public String wdOvertimeSalary;
    @SerializedName("wechat_account")
    public String wechatAccount;
    @SerializedName("week_hours")
    public String weekHours;
    @SerializedName("welfare")
    public String welfare;
    @SerializedName("work_injury_leave_hours")
    public String workInjuryLeaveHours;
    /**
     * Like the c_* group, these y_* keys end in _m and the field names drop it, while the to_y_*
     * keys have no suffix.
     */
    @SerializedName("y_gjj_m")
    public String yGjj;
    @SerializedName("y_gsbx_m")
    public String yGsbx;
    @SerializedName("y_seybx_m")
    public String ySeybx;
    @SerializedName("y_sybx_m")
    public String ySybx;
    @SerializedName("y_yalbx_m")
    public String yYalbx;
    @SerializedName("y_ylbx_m")
    public String yYlbx;
    @SerializedName("year")
    public int year;
    @SerializedName("year_salary")
    public String yearSalary;
    @SerializedName("zz_appl_id")
    public int zzApplId;

    /**
     * Element type of the users list; verifiedX and submitedX read the verified and submited keys,
     * so code must use the X names here rather than the outer class's verified and submited.
     */
    public static class UsersBean {

        @SerializedName("gs_overtime_user_id")
        public int gsOvertimeUserId;
        @SerializedName("gs_overtime_appl_id")
        public int gsOvertimeApplId;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("verified")
        public int verifiedX;
        @SerializedName("submited")
        public int submitedX;
        @SerializedName("cur_verify")
        public int curVerify;
        @SerializedName("company_id")
        public int companyId;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
    }

    /**
     * Element type of verifyProcess; its tp is a String, unlike the outer int tp, and option and
     * date stay as raw text.
     */
    public static class VerifyProcessBean {

        @SerializedName("verify_id")
        public int verifyId;
        @SerializedName("apply_id")
        public int applyId;
        @SerializedName("name")
        public String name;
        @SerializedName("option")
        public String option;
        @SerializedName("tp")
        public String tp;
        @SerializedName("company_id")
        public int companyId;
        @SerializedName("role_id")
        public int roleId;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("node_name")
        public String nodeName;
        @SerializedName("date")
        public String date;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
    }

    /**
     * Element type of list; numberX reads the number key, and count and fee are Strings that need
     * parsing before math.
     */
    public static class ListBean {

        @SerializedName("id")
        public int id;
        @SerializedName("m_pieces_id")
        public int mPiecesId;
        @SerializedName("product_id")
        public int productId;
        @SerializedName("name")
        public String name;
        @SerializedName("count")
        public String count;
        @SerializedName("fee")
        public String fee;
        @SerializedName("number")
        public String numberX;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
        @SerializedName("tp")
        public int tp;
        @SerializedName("mpi_id")
        public int mpiId;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("base_salary")
        public String baseSalary;
        @SerializedName("calc_type")
        public int calcType;
        @SerializedName("mpieces_sum_id")
        public int mpiecesSumId;
    }


    /**
     * These "" defaults survive only when the key is absent; an explicit JSON null makes Gson
     * assign null over the empty string.
     */
    @SerializedName("department")
    public String department="";
    @SerializedName("draft_dep_date")
    public String draftDepDate="";
    @SerializedName("reason")
    public String reason="";

    /**
     * Requires vacationType to be a valid index into BaseBean.vocationArr; any other value throws
     * ArrayIndexOutOfBoundsException rather than returning null.
     */
    public String getVacationType() {
        return BaseBean.vocationArr[vacationType];
    }

    // indexes by type, not attr; out-of-range types fall back to 0
    public String getAttr() {
        // The reset writes the field itself, so type 9 becomes 0, attrArr[0] is returned and every
        // later read of type also sees 0; type 6 still reaches the array, which relies on attrArr
        // having at least seven entries.
        if (type > 6) {
            type = 0;
        }
        return BaseBean.attrArr[type];
    }

    /**
     * Leaves timeType unchanged and returns null for an index at or past the array end, so callers
     * must handle null; with a five-entry array, timeType 5 gives null and 4 gives the last entry.
     */
    public String getOvertimeAttr() {
        if (timeType >= BaseBean.overtimeArr2.length) {
            return null;
        }
        return BaseBean.overtimeArr2[timeType];
    }

    /**
     * Same direct-index rule as getVacationType, with endType into BaseBean.endTypeArr.
     */
    public String getEndType() {
        return BaseBean.endTypeArr[endType];
    }

    /**
     * Uses userAttr, not attr or type, as the index into BaseBean.userArr.
     */
    public String getUserAttr() {
        return BaseBean.userArr[userAttr];
    }

    public String getDocType() {
        return BaseBean.docTypeArr[docType];
    }

    /**
     * The result is text looked up from BaseBean.warnArr by the int content code, not a value
     * carried in the JSON.
     */
    public String getEvidenceContent() {
        return BaseBean.warnArr[content];
    }

    /**
     * Joins year and month without zero padding, so year 7 and month 3 give "7.3" and a record
     * missing both keys gives "0.0".
     */
    public String getDate() {
        return year + "." + month;
    }

    /**
     * Both conditions must hold: verified 0 with needVerify 1 gives true, while verified 0 with
     * needVerify 0 gives false.
     */
    public boolean showBottomSubmitBtn() {
        return verified == 0 && needVerify == 1;
    }

    /**
     * Placed between methods, but position has no effect on how Gson maps the key.
     */
    @SerializedName("doc_num")
    public String docNum="";
    @SerializedName("dep_date")
    public String depDate="";
    @SerializedName("post")
    public String post="";

    /**
     * Checks run in order: verified 1 or 2 returns false whatever the other flags are; otherwise a
     * submission without needModify returns false; anything else returns true, so verified 0,
     * submited 1, needModify 1 returns true.
     */
    public boolean showBottomBtn() {
        if (verified == 1 || verified == 2) {
            return false;
        } else if (submited == 1 && needModify != 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Ignores verified entirely and returns true only when imported is not 1 and either submited
     * is not 1 or needModify is 1; submited 0 with imported 1 still returns false through the
     * second branch.
     */
    public boolean showBottomBtnAsImported() {
        if (submited == 1 && needModify != 1) {
            return false;
        } else if (imported == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * needModify 1 wins before verified is looked at, so verified 2 with needModify 1 returns
     * true, and submited is never consulted, so a submitted but unverified record also returns
     * true.
     */
    public boolean showBottomBtnAsVerified() {
        if (needModify == 1) {
            return true;
        }
        if (verified == 1 || verified == 2) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Differs from showBottomBtnAsVerified only in that an unverified record also needs submited
     * other than 1: verified 0, submited 1, needModify 0 returns false here but true there.
     */
    public boolean showBottomBtnAsVerified2() {
        if (needModify == 1) {
            return true;
        }
        if (verified == 1 || verified == 2) {
            return false;
        } else if (submited != 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * sex, degree, political, marriage and fertility are each used directly as an index into their
     * BaseBean array, so each must lie within that array's range or the getter throws.
     */
    public String getSex() {
        return BaseBean.sexArr[sex];
    }
    public String getDegree() {
        return BaseBean.degreeArr[degree];
    }
    public String getPolitical() {
        return BaseBean.politicalArr[political];
    }
    public String getMarriage() {
        return BaseBean.marrriageArr[marriage];
    }
    public String getFertility() {
        return BaseBean.fertilityArr[fertility];
    }
    /**
     * BaseBean.payedMode is the static lookup array, not this instance's payedMode field, which
     * only supplies the index.
     */
    public String getPayedMode(){
        return BaseBean.payedMode[payedMode];
    }
    /**
     * Identical lookup to getPayedMode, with toPayedMode as the index.
     */
    public String getToPayedMode(){
        return BaseBean.payedMode[toPayedMode];
    }
}
