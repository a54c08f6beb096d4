/*
 * Gson response model for an approval list. It pairs the AppliesBean records with an items list
 * and inherits errcode and errmsg.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我的审批返回数据
 */
public class Apply extends BaseBean implements Serializable{

    @SerializedName("applies")
    public List<AppliesBean> applies;

    @SerializedName("items")
    public List<ItemsBean> items;
}
