/*
 * Maps a pending post adjustment to its row texts: name, old post and new post with prefixes, and
 * the date. It is created by PostAdjustPendingFragment.createTextProvider and leaves the second
 * right slot null.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class PostAdjustPendingAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final PostAdjustPendingFragment fragment;

    PostAdjustPendingAdapter(final PostAdjustPendingFragment fragment) {
        this.fragment = fragment;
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
        // Like the old post, a null toPost is shown as "调整:null" because of the concatenation.
        return "调整:" + data.toPost;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return data.date;
    }

    @Override
    public String getRight2(AppliesBean data) {
        return null;
    }
}
