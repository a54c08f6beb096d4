/*
 * Gson maps several possible response keys into one Data object, so a response fills only the keys
 * it carries and leaves the other lists null and the numbers 0. DataBean pairs a count with a type
 * code, SalaryBean turns its payed_mode code into a label through BaseBean's table, and LawsBean
 * holds an id, a q string and a url.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data extends BaseBean {

    @SerializedName("sex") public List<DataBean> sex;
    @SerializedName("degree") public List<DataBean> degree;
    /**
     * The field is named payedModeX while its key is payed_mode; SalaryBean reads the same key as
     * a single int.
     */
    @SerializedName("payed_mode")
    public List<DataBean> payedModeX;
    @SerializedName("count") public int count;
    @SerializedName("total") public double total;
    @SerializedName("regulation") public String regulation;
    @SerializedName("salaries") public List<SalaryBean> salaries;
    @SerializedName("salary")
    public List<SalaryBean> salary;
    @SerializedName("notifications")
    public List<NotificationsBean> notifications;
    @SerializedName("laws")
    public List<LawsBean> laws;

    public static class DataBean {
        @SerializedName("count") public int count;
        @SerializedName("type") public int type;
    }

    public static class SalaryBean {
        @SerializedName("salary") public double salary;
        @SerializedName("year") public int year;
        @SerializedName("month") public int month;
        @SerializedName("payed_mode") public int payedMode;

        /**
         * Indexes BaseBean.payedMode with the raw code: a missing key gives 0 and the first entry,
         * and a code outside the array throws ArrayIndexOutOfBoundsException.
         */
        public String getPayedMode() {
            return BaseBean.payedMode[payedMode];
        }
    }

    public static class LawsBean {
        @SerializedName("law_id")
        public int lawId;
        @SerializedName("q")
        public String q;
        @SerializedName("url")
        public String url;
    }
}
