/*
 * Adds an approve-or-reject step to the post-adjustment detail screen. The edit area is shown once
 * a record arrives. Tapping yes sends a verify request for the stored application, and tapping no
 * opens an input dialog instead. While alive, the activity is the request manager's verify
 * callback, and a successful save result hides the edit area again.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.staff.R;

import java.util.Map;

/**
 * 待我审批岗位调整：查看详情 + 审批「通过/不通过」
 */
public class PostAdjustCheckActivity extends PostAdjustDetailActivity implements View.OnClickListener, BaseView.BeanLoadCallback {
    /**
     * Set from each fetched detail; the tv_yes branch reads its paaId as apply_id.
     */
    UserApply userApply;

    @Override
    public void showBeanLoaded(BaseBean bean) {
        // The edit area is hidden only when handleSaveResult returns true; on false it stays as it
        // was.
        if (handleSaveResult(bean)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
        super.showUserApplyFetched(userApplyRoot);
        userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            InputDialogs.showInputDialog(this, new PostAdjustOptionCallback(this), getAgreementText("2"));
        } else if (id == R.id.tv_yes) {
            Map<String, String> options = getExtraParams();
            options.put("apply_id", "" + userApply.paaId);
            options.put("verified", "1");
            requestManager.verifyUser(getPath(), options);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setConfirmListeners(this);
        requestManager.verifyUserCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slot is cleared only if it still points here, so a registration made by a newer
        // screen is kept.
        if (requestManager.verifyUserCallback == this) {
            requestManager.verifyUserCallback = null;
        }
    }
}
