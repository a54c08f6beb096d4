/*
 * Formats post-adjustment rows. The first line is the username plus a fixed suffix, the second and
 * third are the original and target posts after fixed prefixes, right1 is the date, and right2 is
 * an empty string.
 */
package com.elmera.hr.home3.postadjust;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class PostAdjustLabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final PostAdjustActivity activity;

    PostAdjustLabelProvider(PostAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username+"岗位调整审批";
    }

    @Override
    public String getLeft2(AppliesBean item) {
        // String concatenation turns a null post into the literal text "null" after the prefix,
        // and getLeft3 does the same with toPost.
        return "原:"+item.post;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return "调整:"+item.toPost;
    }

    @Override
    public String getRight1(AppliesBean item) {
        return item.date;
    }

    /**
     * An empty string is returned here instead of null, unlike the overtime providers.
     */
    @Override
    public String getRight2(AppliesBean item) {
        return "";
    }
}
