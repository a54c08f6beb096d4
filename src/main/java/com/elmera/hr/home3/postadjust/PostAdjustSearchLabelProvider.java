/*
 * Formats post-adjustment search rows the same way as the list provider. The lines show the
 * username with a fixed suffix, the prefixed original and target posts, the date on the right, and
 * an empty second right line.
 */
package com.elmera.hr.home3.postadjust;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class PostAdjustSearchLabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final PostAdjustSearchActivity activity;

    PostAdjustSearchLabelProvider(PostAdjustSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username+"岗位调整审批";
    }

    /**
     * A null post or toPost appears as the text "null" after its prefix, because string
     * concatenation converts it.
     */
    @Override
    public String getLeft2(AppliesBean item) {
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

    @Override
    public String getRight2(AppliesBean item) {
        return "";
    }
}
