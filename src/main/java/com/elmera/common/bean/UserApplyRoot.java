/*
 * Gson response wrapper whose apply key decodes into a UserApply.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

public class UserApplyRoot extends BaseBean {

    @SerializedName("apply")
    public UserApply userApply;
}
