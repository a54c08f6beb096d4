/*
 * Gson fills a fixed set of *_tips strings, two other strings and a free-form options map from one
 * response. Each tips key has its own field, so a tips key the server adds is ignored until a
 * matching field is declared here.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Options extends BaseBean {

    @SerializedName("jcht_tips")
    public String jchtTips;
    @SerializedName("zzsq_tips")
    public String zzsqTips;
    @SerializedName("rzsp_tips")
    public String rzspTips;
    @SerializedName("lzsp_tips")
    public String lzspTips;
    @SerializedName("gwtz_tips")
    public String gwtzTips;
    @SerializedName("jbsp_tips")
    public String jbspTips;
    @SerializedName("htqd_tips")
    public String htqdTips;
    @SerializedName("blsp_tips")
    public String blspTips;
    @SerializedName("xzcf_tips")
    public String xzcfTips;
    @SerializedName("ygxjsp_tips")
    public String ygxjspTips;
    @SerializedName("zzhtsxsp_tips")
    public String zzhtsxspTips;
    @SerializedName("rzhtsxsp_tips")
    public String rzhtsxspTips;
    @SerializedName("htxqsxsp_tips")
    public String htxqsxspTips;
    @SerializedName("qyapxj_tips")
    public String qyapxjTips;
    @SerializedName("ydkq_tips")
    public String ydkqTips;
    @SerializedName("yysp_tips")
    public String yyspTips;
    /**
     * user_attr and year_salary are strings here, whereas Staff.UsersBean reads user_attr as an
     * int.
     */
    @SerializedName("user_attr")
    public String userAttr;
    @SerializedName("year_salary")
    public String yearSalary;
    /**
     * Collects arbitrary string-to-string pairs under the options key; null when the key is
     * absent.
     */
    @SerializedName("options")
    public Map<String, String> options;
}
