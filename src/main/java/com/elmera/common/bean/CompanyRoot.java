/*
 * Gson reads a JSON response whose "company" key holds one object of company settings into
 * CompanyRoot and its nested CompanyBean, which also inherits whatever BaseBean declares. The
 * nested class is plain data: each field is filled from the JSON key named in its annotation, with
 * no logic or validation.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyRoot extends BaseBean {

    /**
     * Null when the response has no "company" key or it is JSON null, so callers must check before
     * reading any field.
     */
    @SerializedName("company")
    public CompanyBean company;

    /**
     * Static, so Gson can build it without an enclosing CompanyRoot instance. Salary, allowance,
     * penalty and time values are kept as Strings, so any arithmetic means parsing by the caller,
     * and a missing key leaves the field null.
     */
    public static class CompanyBean {

        @SerializedName("mail_address")
        public String mailAddress;
        @SerializedName("register_address")
        public String registerAddress;
        /**
         * The c_ and y_ keys come in pairs sharing a suffix (gsbx, sybx, ylbx, yalbx, gjj, and
         * later seybx); both halves of each pair are kept as unparsed strings.
         */
        @SerializedName("c_email")
        public String cEmail;
        @SerializedName("name")
        public String name;
        @SerializedName("personel_name")
        public String personelName;
        @SerializedName("personel_phone_num")
        public String personelPhoneNum;
        @SerializedName("legal_person")
        public String legalPerson;
        @SerializedName("taxpayer_id")
        public String taxpayerId;
        @SerializedName("c_gsbx")
        public String cGsbx;
        @SerializedName("y_gsbx")
        public String yGsbx;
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
        /**
         * Start and end times arrive as strings and are not parsed here or checked for order.
         */
        @SerializedName("a_start_time")
        public String aStartTime;
        @SerializedName("a_end_time")
        public String aEndTime;
        @SerializedName("m_start_time")
        public String mStartTime;
        @SerializedName("m_end_time")
        public String mEndTime;
        /**
         * Each fa_ hours value is followed by its matching fa_ penalty field; both stay as
         * strings.
         */
        @SerializedName("fa_absent_hours")
        public String faAbsentHours;
        @SerializedName("fa_absent_penalty")
        public String faAbsentPenalty;
        @SerializedName("fa_late_hours")
        public String faLateHours;
        @SerializedName("fa_late_penalty")
        public String faLatePenalty;
        @SerializedName("fa_early_hours")
        public String faEarlyHours;
        @SerializedName("fa_early_penalty")
        public String faEarlyPenalty;
        @SerializedName("hot_allowance")
        public String hotAllowance;
        @SerializedName("service_allowance")
        public String serviceAllowance;
        @SerializedName("base_salary")
        public String baseSalary;
        @SerializedName("other")
        public String other;
        @SerializedName("post_allowance")
        public String postAllowance;
        @SerializedName("live_allowance")
        public String liveAllowance;
        @SerializedName("eat_allowance")
        public String eatAllowance;
        @SerializedName("trans_allowance")
        public String transAllowance;
        @SerializedName("absent_penalty")
        public String absentPenalty;
        @SerializedName("sb_base")
        public String sbBase;
        /**
         * The int fields below fall back to 0 when the key is missing, so a stored 0 cannot be
         * told apart from an absent key; a value with a fraction or a non-numeric string makes
         * Gson fail while parsing.
         */
        @SerializedName("imported_user_cnt")
        public int importedUserCnt;
        /**
         * absent_type, early_type and late_type are read as plain int codes; nothing in this class
         * maps them to labels.
         */
        @SerializedName("absent_type")
        public int absentType;
        @SerializedName("early_type")
        public int earlyType;
        @SerializedName("late_type")
        public int lateType;
        @SerializedName("late_penalty")
        public String latePenalty;
        @SerializedName("early_penalty")
        public String earlyPenalty;
        @SerializedName("vacation_mode")
        public int vacationMode;
        @SerializedName("has_calc_piece")
        public int hasCalcPiece;
        @SerializedName("calc_piece_type")
        public int calcPieceType;
        @SerializedName("full_attend_reward")
        public String fullAttendReward;
        /**
         * company_id and id are separate keys, and nothing here ties one to the other.
         */
        @SerializedName("company_id")
        public int companyId;
        @SerializedName("id")
        public int id;
        @SerializedName("c_seybx")
        public String cSeybx;
        @SerializedName("y_seybx")
        public String ySeybx;
        @SerializedName("c_name")
        public String cName;
        @SerializedName("c_phone")
        public String cPhone;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
        /**
         * Another raw int code left for callers to interpret; it is 0 when the key is missing.
         */
        @SerializedName("deduct_or_fine")
        public int deductOrFine;

    }
}
