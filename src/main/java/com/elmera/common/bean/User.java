/*
 * Holds a user record decoded from JSON by Gson, where each @SerializedName string, not the Java
 * field name, decides which JSON key fills a field. The top-level fields and the nested RoleBean
 * and InfoBean objects are filled independently, so the same key (for example "user_id") can
 * appear both flat and inside "info" with different values. Several int codes are turned into
 * display text by getters that index static arrays on BaseBean. The toString methods print a
 * chosen subset of fields for logging.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户
 */
public class User {

    /**
     * Gson matches incoming keys against these annotation strings, so a Java field can be renamed
     * freely but editing an annotation value changes which JSON key is read. An int field whose
     * key is missing, or whose value is JSON null, keeps its default of 0, so a missing code and a
     * real code of 0 look the same.
     */
    @SerializedName("company_id")
    public int companyId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("mail")
    public String mail;
    @SerializedName("wx_id")
    public String wxId;
    @SerializedName("qq_id")
    public String qqId;
    /**
     * Decoded from the nested "role" object. It stays null when the key is absent or null, and
     * nothing here keeps it in step with the flat roleId, roleCode and roleName fields.
     */
    @SerializedName("role")
    public RoleBean role;
    /**
     * Decoded from the nested "info" object, which repeats most of this class's keys. Both copies
     * come straight from the JSON, so the flat field and the matching InfoBean field can disagree,
     * and code reading one will not see changes made to the other.
     */
    @SerializedName("info")
    public InfoBean info;
    @SerializedName("role_code")
    public String roleCode;
    @SerializedName("role_id")
    public int roleId;
    @SerializedName("role_name")
    public String roleName;
    @SerializedName("user_info_id")
    public int userInfoId;
    @SerializedName("password")
    public String password;
    @SerializedName("used_name")
    public String usedName;
    @SerializedName("english_name")
    public String englishName;
    /**
     * sex, docType, political, marriage, fertility, degree, userAttr, type and payedMode are int
     * codes. The getters below turn each code into a label by using it directly as an array index.
     */
    @SerializedName("sex")
    public int sex;
    @SerializedName("doc_type")
    public int docType;
    @SerializedName("doc_num")
    public String docNum;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("nation")
    public String nation;
    @SerializedName("political")
    public int political;
    @SerializedName("marriage")
    public int marriage;
    @SerializedName("fertility")
    public int fertility;
    @SerializedName("resident_city")
    public String residentCity;
    @SerializedName("live_address")
    public String liveAddress;
    @SerializedName("foreign_language")
    public String foreignLanguage;
    @SerializedName("strength")
    public String strength;
    @SerializedName("degree")
    public int degree;
    @SerializedName("university")
    public String university;
    @SerializedName("major")
    public String major;
    @SerializedName("post")
    public String post;
    @SerializedName("bank")
    public String bank;
    @SerializedName("bank_account")
    public String bankAccount;
    @SerializedName("phone_num")
    public String phoneNum;
    @SerializedName("qq_account")
    public String qqAccount;
    @SerializedName("wechat_account")
    public String wechatAccount;
    @SerializedName("email")
    public String email;
    /**
     * Salary and allowance amounts are kept as text. Gson's String handling also accepts a JSON
     * number or boolean and stores it as its text, so these fields never hold a numeric type. Any
     * arithmetic needs the caller to parse them first.
     */
    @SerializedName("base_salary")
    public String baseSalary;
    @SerializedName("hour_salary")
    public String hourSalary;
    @SerializedName("emer_name")
    public String emerName;
    @SerializedName("emer_phone_num")
    public String emerPhoneNum;
    @SerializedName("sscard_num")
    public String sscardNum;
    @SerializedName("gjj_account")
    public String gjjAccount;
    @SerializedName("gjj_bank")
    public String gjjBank;
    @SerializedName("doc_pic")
    public String docPic;
    @SerializedName("department_id")
    public int departmentId;
    @SerializedName("entry_date")
    public String entryDate;
    /**
     * Because this field is typed Object, Gson picks the Java type from the JSON shape: a string
     * becomes String, a number becomes Double, an array becomes a List, an object becomes a Map,
     * and null stays null. The same holds for laborEndDate, titleTime and leaveDate, so readers
     * must check the runtime type before casting.
     */
    @SerializedName("dep_date")
    public Object depDate;
    @SerializedName("app_date")
    public String appDate;
    @SerializedName("acc_date")
    public String accDate;
    /**
     * userAttr is read only by getUserAttr. The separate type field is what getAttr uses.
     */
    @SerializedName("user_attr")
    public int userAttr;
    @SerializedName("type")
    public int type;
    @SerializedName("for_type")
    public int forType;
    @SerializedName("entry_end_date")
    public String entryEndDate;
    @SerializedName("is_permanent")
    public int isPermanent;
    @SerializedName("payed_mode")
    public int payedMode;
    @SerializedName("entry_salary")
    public String entrySalary;
    @SerializedName("labor_end_date")
    public Object laborEndDate;
    @SerializedName("number")
    public String number;
    @SerializedName("push")
    public int push;
    @SerializedName("device_token")
    public String deviceToken;
    @SerializedName("imported")
    public int imported;
    @SerializedName("st")
    public String st;
    @SerializedName("ed")
    public String ed;
    @SerializedName("c_yalbx")
    public String cYalbx;
    @SerializedName("y_yalbx")
    public String yYalbx;
    @SerializedName("c_ylbx")
    public String cYlbx;
    @SerializedName("y_ylbx")
    public String yYlbx;
    @SerializedName("c_sybx")
    public String cSybx;
    @SerializedName("y_sybx")
    public String ySybx;
    @SerializedName("c_seybx")
    public String cSeybx;
    @SerializedName("y_seybx")
    public String ySeybx;
    @SerializedName("c_gjj")
    public String cGjj;
    @SerializedName("y_gjj")
    public String yGjj;
    @SerializedName("year_salary")
    public String yearSalary;
    @SerializedName("c_gsbx")
    public String cGsbx;
    @SerializedName("y_gsbx")
    public String yGsbx;
    @SerializedName("post_allowance")
    public String postAllowance;
    @SerializedName("full_attend_reward")
    public String fullAttendReward;
    @SerializedName("trans_allowance")
    public String transAllowance;
    @SerializedName("live_allowance")
    public String liveAllowance;
    @SerializedName("eat_allowance")
    public String eatAllowance;
    @SerializedName("hot_allowance")
    public String hotAllowance;
    @SerializedName("service_allowance")
    public String serviceAllowance;
    @SerializedName("other")
    public String other;
    @SerializedName("graduate_time")
    public String graduateTime;
    @SerializedName("title")
    public String title;
    @SerializedName("title_time")
    public Object titleTime;
    @SerializedName("sscard_pic")
    public String sscardPic;
    @SerializedName("bank_card_pic")
    public String bankCardPic;
    @SerializedName("gjj_card_pic")
    public String gjjCardPic;
    @SerializedName("department")
    public String department;
    @SerializedName("mail_name")
    public String mailName;
    @SerializedName("mail_phone")
    public String mailPhone;
    @SerializedName("mail_address")
    public String mailAddress;
    @SerializedName("special_deduction")
    public String specialDeduction;
    @SerializedName("sb_base")
    public String sbBase;
    @SerializedName("fixed_time")
    public int fixedTime;
    @SerializedName("leave_date")
    public Object leaveDate;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;

    /**
     * Uses the code as an array index with no bounds check. For example, type 2 returns
     * attrArr[2], and a missing key gives 0 and so the first entry. A negative code, or one not
     * below the array length, throws ArrayIndexOutOfBoundsException, so a code the server adds
     * later will fail here until BaseBean's array grows.
     */
    public String getAttr() {
        return BaseBean.attrArr[type];
    }

    /**
     * Java keeps method and field names apart, so this String getter can share its name with the
     * int field it reads. The same bounds rule as getAttr applies.
     */
    public String getUserAttr() {
        return BaseBean.userArr[userAttr];
    }

    /**
     * Same lookup rule as getAttr, applied to docType. Codes outside docTypeArr's range throw
     * instead of returning a default label.
     */
    public String getDocType() {
        return BaseBean.docTypeArr[docType];
    }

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
     * The unqualified name payedMode inside the brackets is this object's int field. The array
     * with the same name is reached only through the BaseBean qualifier.
     */
    public String getPayedMode() {
        return BaseBean.payedMode[payedMode];
    }

    /**
     * Prints identity and contact fields only, plus role and info, which are rendered through
     * their own toString. A null role or info shows as the text "null". String values are wrapped
     * in single quotes and ints are not, so a quoted 'null' means a null String.
     */
    @Override
    public String toString() {
        return "User{" +
                "companyId=" + companyId +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", roleCode='" + roleCode + '\'' +
                ", roleId=" + roleId +
                ", userInfoId=" + userInfoId +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", mail='" + mail + '\'' +
                ", wxId='" + wxId + '\'' +
                ", qqId='" + qqId + '\'' +
                ", role=" + role +
                ", info=" + info +
                '}';
    }

    /**
     * Mirrors the nested "role" object with its own id, name and code. These values are decoded
     * separately from the flat roleId, roleCode and roleName on User, so the two sets need not
     * match.
     */
    public static class RoleBean {
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
        @SerializedName("role_id")
        public int roleId;
        @SerializedName("name")
        public String name;
        @SerializedName("code")
        public String code;

        @Override
        public String toString() {
            return "RoleBean{" +
                    "createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", roleId=" + roleId +
                    ", name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    /**
     * Mirrors the nested "info" object. It carries nearly all of User's keys plus "company" and
     * "attr". The declared types differ in places: here titleTime and depDate are String and ed is
     * Object, while on User the reverse holds. Code that copies values between the two types must
     * convert them.
     */
    public static class InfoBean {

        @SerializedName("push")
        public int push;
        @SerializedName("company")
        public String company;
        @SerializedName("qq_account")
        public String qqAccount;
        @SerializedName("wechat_account")
        public String wechatAccount;
        @SerializedName("number")
        public String number;
        @SerializedName("user_info_id")
        public int userInfoId;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("role_id")
        public int roleId;
        @SerializedName("department_id")
        public int departmentId;
        @SerializedName("user_attr")
        public int userAttr;
        @SerializedName("type")
        public int type;
        @SerializedName("payed_mode")
        public int payedMode;
        @SerializedName("imported")
        public int imported;
        @SerializedName("mail_address")
        public String mailAddress;
        @SerializedName("mail_name")
        public String mailName;
        @SerializedName("mail_phone")
        public String mailPhone;
        @SerializedName("company_id")
        public int companyId;
        @SerializedName("password")
        public String password;
        @SerializedName("username")
        public String userName;
        @SerializedName("used_name")
        public String usedName;
        @SerializedName("english_name")
        public String englishName;
        @SerializedName("sex")
        public int sex;
        @SerializedName("doc_type")
        public int docType;
        @SerializedName("doc_num")
        public String docNum;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("nation")
        public String nation;
        @SerializedName("political")
        public int political;
        @SerializedName("marriage")
        public int marriage;
        @SerializedName("fertility")
        public int fertility;
        @SerializedName("resident_city")
        public String residentCity;
        @SerializedName("live_address")
        public String liveAddress;
        @SerializedName("foreign_language")
        public String foreignLanguage;
        @SerializedName("strength")
        public String strength;
        @SerializedName("degree")
        public int degree;
        @SerializedName("university")
        public String university;
        @SerializedName("major")
        public String major;
        @SerializedName("graduate_time")
        public String graduateTime;
        @SerializedName("title")
        public String title;
        @SerializedName("title_time")
        public String titleTime;
        @SerializedName("bank")
        public String bank;
        @SerializedName("bank_account")
        public String bankAccount;
        @SerializedName("sscard_num")
        public String sscardNum;
        @SerializedName("gjj_bank")
        public String gjjBank;
        @SerializedName("gjj_account")
        public String gjjAccount;
        @SerializedName("phone_num")
        public String phoneNum;
        @SerializedName("email")
        public String email;
        @SerializedName("emer_name")
        public String emerName;
        @SerializedName("emer_phone_num")
        public String emerPhoneNum;
        @SerializedName("doc_pic")
        public String docPic;
        @SerializedName("bank_card_pic")
        public String bankCardPic;
        @SerializedName("sscard_pic")
        public String sscardPic;
        @SerializedName("gjj_card_pic")
        public String gjjCardPic;
        @SerializedName("entry_date")
        public String entryDate;
        @SerializedName("dep_date")
        public String depDate;
        @SerializedName("app_date")
        public String appDate;
        @SerializedName("acc_date")
        public String accDate;
        /**
         * None of the getters below reads this field. getAttr and getType both index by type, so a
         * value that appears only under "attr" never reaches a label.
         */
        @SerializedName("attr")
        public int attr;
        @SerializedName("post")
        public String post;
        @SerializedName("entry_end_date")
        public String entryEndDate;
        @SerializedName("is_permanent")
        public int isPermanent;
        @SerializedName("entry_salary")
        public String entrySalary;
        @SerializedName("labor_end_date")
        public Object laborEndDate;
        @SerializedName("leave_date")
        public Object leaveDate;
        @SerializedName("st")
        public String st;
        @SerializedName("ed")
        public Object ed;
        @SerializedName("base_salary")
        public String baseSalary;
        @SerializedName("hour_salary")
        public String hourSalary;
        @SerializedName("special_deduction")
        public String specialDeduction;
        @SerializedName("sb_base")
        public String sbBase;
        @SerializedName("c_yalbx")
        public String cYalbx;
        @SerializedName("y_yalbx")
        public String yYalbx;
        @SerializedName("c_ylbx")
        public String cYlbx;
        @SerializedName("y_ylbx")
        public String yYlbx;
        @SerializedName("c_sybx")
        public String cSybx;
        @SerializedName("y_sybx")
        public String ySybx;
        @SerializedName("c_seybx")
        public String cSeybx;
        @SerializedName("y_seybx")
        public String ySeybx;
        @SerializedName("c_gjj")
        public String cGjj;
        @SerializedName("y_gjj")
        public String yGjj;
        @SerializedName("year_salary")
        public String yearSalary;
        @SerializedName("c_gsbx")
        public String cGsbx;
        @SerializedName("y_gsbx")
        public String yGsbx;
        @SerializedName("post_allowance")
        public String postAllowance;
        @SerializedName("full_attend_reward")
        public String fullAttendReward;
        @SerializedName("trans_allowance")
        public String transAllowance;
        @SerializedName("live_allowance")
        public String liveAllowance;
        @SerializedName("eat_allowance")
        public String eatAllowance;
        @SerializedName("hot_allowance")
        public String hotAllowance;
        @SerializedName("service_allowance")
        public String serviceAllowance;
        @SerializedName("other")
        public String other;
        @SerializedName("fixed_time")
        public int fixedTime;
        @SerializedName("update_time")
        public String updateTime;
        @SerializedName("department")
        public String department;
        @SerializedName("device_token")
        public String deviceToken;
        @SerializedName("create_time")
        public String createTime;

        /**
         * Returns the same label as getAttr, since both index attrArr with type. Out-of-range
         * codes throw ArrayIndexOutOfBoundsException.
         */
        public String getType() {
            return BaseBean.attrArr[type];
        }

        /**
         * Same unchecked index rule as the getters on User: a missing or null "degree" key yields
         * 0 and the first label.
         */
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

        public String getSex() {
            return BaseBean.sexArr[sex];
        }

        public String getDocType() {
            return BaseBean.docTypeArr[docType];
        }

        /**
         * Gives the same result as getType. Either name can be used, but both depend only on type.
         */
        public String getAttr() {
            return BaseBean.attrArr[type];
        }

        /**
         * Named getUserArr here but getUserAttr on User, so code that switches between the two
         * classes must call the matching name. The lookup itself is the same userArr[userAttr]
         * index.
         */
        public String getUserArr() {
            return BaseBean.userArr[userAttr];
        }

        public String getPayedMode() {
            return BaseBean.payedMode[payedMode];
        }

        /**
         * Unlike User.toString, this prints almost every field, including password, in an order
         * that differs from the declarations. Object-typed and some String date fields are printed
         * without quotes, so their text cannot show whether a value was a String, a Double or
         * null.
         */
        @Override
        public String toString() {
            return "InfoBean{" +
                    "createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", userInfoId=" + userInfoId +
                    ", userId=" + userId +
                    ", roleId=" + roleId +
                    ", departmentId=" + departmentId +
                    ", mailAddress='" + mailAddress + '\'' +
                    ", mailName='" + mailName + '\'' +
                    ", mailPhone='" + mailPhone + '\'' +
                    ", companyId=" + companyId +
                    ", password='" + password + '\'' +
                    ", usedName='" + usedName + '\'' +
                    ", englishName='" + englishName + '\'' +
                    ", sex=" + sex +
                    ", docType=" + docType +
                    ", docNum='" + docNum + '\'' +
                    ", birthday=" + birthday +
                    ", nation='" + nation + '\'' +
                    ", political=" + political +
                    ", marriage=" + marriage +
                    ", fertility=" + fertility +
                    ", residentCity='" + residentCity + '\'' +
                    ", liveAddress='" + liveAddress + '\'' +
                    ", foreignLanguage='" + foreignLanguage + '\'' +
                    ", strength='" + strength + '\'' +
                    ", degree=" + degree +
                    ", university='" + university + '\'' +
                    ", major='" + major + '\'' +
                    ", graduateTime=" + graduateTime +
                    ", title='" + title + '\'' +
                    ", titleTime=" + titleTime +
                    ", bank='" + bank + '\'' +
                    ", bankAccount='" + bankAccount + '\'' +
                    ", sscardNum='" + sscardNum + '\'' +
                    ", gjjBank='" + gjjBank + '\'' +
                    ", gjjAccount='" + gjjAccount + '\'' +
                    ", phoneNum='" + phoneNum + '\'' +
                    ", qqAccount='" + qqAccount + '\'' +
                    ", wechatAccount='" + wechatAccount + '\'' +
                    ", email='" + email + '\'' +
                    ", emerName='" + emerName + '\'' +
                    ", emerPhoneNum='" + emerPhoneNum + '\'' +
                    ", docPic='" + docPic + '\'' +
                    ", bankCardPic='" + bankCardPic + '\'' +
                    ", sscardPic='" + sscardPic + '\'' +
                    ", gjjCardPic='" + gjjCardPic + '\'' +
                    ", entryDate=" + entryDate +
                    ", depDate=" + depDate +
                    ", appDate=" + appDate +
                    ", accDate=" + accDate +
                    ", attr=" + attr +
                    ", userAttr=" + userAttr +
                    ", type=" + type +
                    ", post='" + post + '\'' +
                    ", entryEndDate=" + entryEndDate +
                    ", isPermanent=" + isPermanent +
                    ", payedMode=" + payedMode +
                    ", entrySalary='" + entrySalary + '\'' +
                    ", laborEndDate=" + laborEndDate +
                    ", leaveDate=" + leaveDate +
                    ", number='" + number + '\'' +
                    ", push=" + push +
                    ", deviceToken='" + deviceToken + '\'' +
                    ", imported=" + imported +
                    ", st='" + st + '\'' +
                    ", ed=" + ed +
                    ", baseSalary='" + baseSalary + '\'' +
                    ", hourSalary='" + hourSalary + '\'' +
                    ", specialDeduction='" + specialDeduction + '\'' +
                    ", sbBase='" + sbBase + '\'' +
                    ", cYalbx='" + cYalbx + '\'' +
                    ", yYalbx='" + yYalbx + '\'' +
                    ", cYlbx='" + cYlbx + '\'' +
                    ", yYlbx='" + yYlbx + '\'' +
                    ", cSybx='" + cSybx + '\'' +
                    ", ySybx='" + ySybx + '\'' +
                    ", cSeybx='" + cSeybx + '\'' +
                    ", ySeybx='" + ySeybx + '\'' +
                    ", cGjj='" + cGjj + '\'' +
                    ", yGjj='" + yGjj + '\'' +
                    ", yearSalary='" + yearSalary + '\'' +
                    ", cGsbx='" + cGsbx + '\'' +
                    ", yGsbx='" + yGsbx + '\'' +
                    ", postAllowance='" + postAllowance + '\'' +
                    ", fullAttendReward='" + fullAttendReward + '\'' +
                    ", transAllowance='" + transAllowance + '\'' +
                    ", liveAllowance='" + liveAllowance + '\'' +
                    ", eatAllowance='" + eatAllowance + '\'' +
                    ", hotAllowance='" + hotAllowance + '\'' +
                    ", serviceAllowance='" + serviceAllowance + '\'' +
                    ", other='" + other + '\'' +
                    ", fixedTime=" + fixedTime +
                    ", department='" + department + '\'' +
                    ", company='" + company + '\'' +
                    '}';
        }
    }
}
