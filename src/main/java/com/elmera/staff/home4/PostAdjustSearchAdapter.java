/*
 * Gives the same row layout as the post adjustment lists for search results: name, old and new
 * post with prefixes, and the date on the right. It keeps the PostAdjustSearchActivity that owns
 * it.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class PostAdjustSearchAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final PostAdjustSearchActivity activity;

    PostAdjustSearchAdapter(final PostAdjustSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.username;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        return "原:" + data.post;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        return "调整:" + data.toPost;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return data.date;
    }

    @Override
    public String getRight2(AppliesBean data) {
        // No second right text is shown for search rows.
        return null;
    }
}
