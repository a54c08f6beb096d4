/*
 * Base Gson response model holding the errcode and errmsg that subclasses inherit, plus shared
 * static arrays that turn integer codes into display labels. In a plain array the empty string at
 * index 0 lets 1-based codes index it directly. In each pair except attrArr and attrArr2, the
 * array ending in 2 is the same list without that blank, so it is 0-based.
 */
package com.elmera.common.bean;

public class BaseBean {

    /**
     * The error code from the response. It stays 0 when the JSON leaves it out.
     */
    public int errcode;

    public String errmsg;

    /** 0为已保存 1为已提交**/
    public static final String[] submitedArr = new String[]{"已保存", "已提交"};

    public static final String[] userArr = new String[]{"", "全日制", "非全日制" };

    public static final String[] userArr2 = new String[]{"全日制", "非全日制" };

    /**
     * Covers indexes 0 through 7, with blanks at both ends. typeArr holds the same first seven
     * entries, so index 7 is valid only here.
     */
    public static final String[] attrArr = new String[]{"","未录用", "员工", "劳务派遣工", "离职","实习","劳务工", "" };

    /**
     * This is not attrArr without its blank, since its labels differ after the first entry.
     */
    public static final String[] attrArr2 = new String[]{"未录用", "试用期", "正式工", "离职", "其他"};

    public static final String[] typeArr = new String[]{"","未录用", "员工", "劳务派遣工", "离职","实习","劳务工" };

    public static final String[] vocationArr = new String[]{"","有薪年假", "调休假", "事假", "病假", "工伤假", "婚假", "产假","陪产假", "其它"};

    public static final String[] vocationArr2 = new String[]{"有薪年假", "调休假", "事假", "病假", "工伤假", "婚假", "产假","陪产假", "其它"};

    public static final String[] fertilityArr = new String[]{"", "未育", "已育"};

    public static final String[] fertilityArr2 = new String[]{"未育", "已育"};

    public static final String[] sexArr = new String[]{"", "男", "女"};

    public static final String[] sexArr2 = new String[]{"男", "女"};

    /**
     * Holds the same two labels as warnArr.
     */
    public static final String[] jgArr = new String[]{"严重违反公司制度", "警告处分"}; //警告

    public static final String[] marrriageArr = new String[]{"", "未婚", "已婚", "离异" };

    public static final String[] marrriageArr2 = new String[]{"未婚", "已婚", "离异" };

    public static final String[] politicalArr = new String[]{"", "中共党员", "群众", "民主党派" };

    public static final String[] politicalArr2 = new String[]{"中共党员", "群众", "民主党派" };

    /**
     * Differs from endTypeArr only in its last label.
     */
    public static final String[] qxtypeArr = new String[]{"固定期限", "无固定期限", "已完成一定工作任务为期限" };

    public static final String[] overtimeArr = new String[]{"", "工作日加班", "休息日加班","法定节假日加班"}; //加班

    /**
     * getOvertimeAttr reads this 0-based form and returns null for codes past its three entries.
     */
    public static final String[] overtimeArr2 = new String[]{"工作日加班", "休息日加班","法定节假日加班"}; //加班

    /** 1为计时 2为计件 3为业绩提成 4为年薪制 5为劳务派遣 */
    public static final String[] payedMode = new String[]{"", "计时", "计件", "业绩提成", "年薪制", "劳务派遣" };

    //1为博士 2为硕士 3为本科  4为大专  5为初高中 6为其它
    public static final String[] degreeArr = new String[]{"", "博士", "硕士", "本科", "大专", "初高中", "其它" };
    public static final String[] degreeArr2 = new String[]{"博士", "硕士", "本科", "大专", "初高中", "其它" };
    //1为身份证 2为护照 3为台湾居民来往大陆通行证  4为港澳居民来往内地通行证  5为其它
    public static final String[] docTypeArr = new String[]{"", "身份证", "护照", "台湾居民来往大陆通行证", "港澳居民来往内地通行证", "其它"};
    public static final String[] docTypeArr2 = new String[]{"身份证", "护照", "台湾居民来往大陆通行证", "港澳居民来往内地通行证", "其它"};

    public static final String[] endTypeArr = new String[]{"固定期限", "无固定期限", "完成一定工作任务为期限" };

    //警告
    public static final String[] warnArr = new String[]{"严重违反公司制度", "警告处分"};

    @Override
    public String toString() {
        // Prints only the two error fields, so subclasses that do not override it show just these.
        return "BaseBean{errcode=" + errcode + ", errmsg='" + errmsg + "'}";
    }
}
