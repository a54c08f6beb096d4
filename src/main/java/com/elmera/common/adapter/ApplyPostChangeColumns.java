/*
 * Row texts for post-change applications: the name and date on the first line, then the old post
 * after "原:" and the new post after "调整:", with the review state in the lower right.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class ApplyPostChangeColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    ApplyPostChangeColumns() {

    }

    @Override
    public String getLeft1(AppliesBean user) {
        return user.username;
    }

    @Override
    public String getRight1(AppliesBean user) {
        return user.date;
    }

    @Override
    public String getLeft2(AppliesBean user) {
        return "原:" + user.post;
    }

    @Override
    public String getLeft3(AppliesBean user) {
        return "调整:" + user.toPost;
    }

    @Override
    public String getRight2(AppliesBean user) {
        // Only states 0, 1 and 4 have labels (not reviewed, approved, in review); any other value,
        // e.g. 2, shows an empty string.
        if (user.verified == 0) {
            return "未审核";
        } else if (user.verified == 1) {
            return "审核通过";
        } else if (user.verified == 4) {
            return "审核中";
        }
        return "";
    }
}
