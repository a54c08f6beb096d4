/*
 * Read-only detail of one post-adjustment application. initViews binds the staff and adjustment
 * views, and showRoot fills them from root.userApply. When the application allows it, showRoot
 * also shows the edit area, wires its submit button to an input dialog handled by
 * PostChangeInfoCallback, and registers this screen as applyVerifyCallback. The reply then arrives
 * in showBeanReady, and onDestroy clears the registration only if it still points here. Subclasses
 * replace the edit area through setEditLayout.
 */
package com.elmera.hr.home2.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class PostChangeInfoActivity extends AbstractDetailActivity
        implements View.OnClickListener, BaseView.BeanReadyCallback {
    // Staff information
    TextView tvUsername;
    TextView tvDocNum;
    TextView tvAttr;
    TextView tvUserAttr;
    TextView tvDepartment;
    TextView tvPost;
    TextView tvEntryDate;
    // Adjustment information
    LinearLayout layoutToDepartment;
    TextView tvToDepartment;
    TextView tvToPost;
    TextView tvPostDesc;

    /**
     * Set in showRoot; PostChangeInfoCallback reads toPost and reason from it.
     */
    UserApply userApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_change_info;
    }

    @Override
    public String getTitleText() {
        return "岗位调整审批";
    }

    @Override
    protected void initViews() {
        // Staff information
        tvUsername = findViewById(R.id.tv_username);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);
        tvEntryDate = findViewById(R.id.tv_entry_date);
        tvUserAttr = findViewById(R.id.tv_user_attr);
        // Adjustment information
        layoutToDepartment = findViewById(R.id.layout_to_department);
        tvToDepartment = findViewById(R.id.tv_to_department);
        tvToPost = findViewById(R.id.tv_to_post);
        tvPostDesc = findViewById(R.id.tv_post_desc);
    }

    protected void showSubmitDialog() {
        InputDialogs.InputCallback inputCallback = new PostChangeInfoCallback(this);
        InputDialogs.showInputDialog(this, inputCallback);
    }

    public void setEditLayout(int id) {
        // Only the first direct child of the root content view with id layout_edit is removed. If
        // there is none, nothing is removed and the new view is simply added.
        ViewGroup group = getRootContentView();
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.layout_edit) {
                group.removeViewAt(i);
                break;
            }
        }
        // Inflating without a parent means the layout's root layout parameters are not applied.
        // The new view takes the layout_edit id and goes last, so later lookups of that id in
        // showRoot and showBeanReady find it.
        View layoutEdit = LayoutInflater.from(this).inflate(id, null);
        layoutEdit.setId(R.id.layout_edit);
        group.addView(layoutEdit);
    }

    @Override
    public void showBeanReady(BaseBean bean) {
        // On success the edit area is hidden; on failure it stays visible.
        if (handleSaveResult(bean))
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        userApply = root.userApply;
        // A missing userApply leaves every view empty and skips both the submit wiring and the
        // process binding.
        if (userApply == null)
            return;
        // Bind staff information
        tvUsername.setText(userApply.username);
        tvDocNum.setText(userApply.docNum);
        tvAttr.setText(userApply.getAttr());
        tvUserAttr.setText(userApply.getUserAttr());
        tvDepartment.setText(userApply.department);
        tvPost.setText(userApply.post);
        tvEntryDate.setText(userApply.entryDate);
        // Bind adjustment information
        tvPost.setText(userApply.post);
        tvToDepartment.setText(userApply.toDepartment);
        tvToPost.setText(userApply.toPost);
        tvPostDesc.setText(userApply.reason);
        // Submit button and verification process
        if (userApply.showBottomSubmitBtn()) {
            findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
            TextView tvSubmit = findViewById(R.id.tv_submit);
            // An edit layout swapped in through setEditLayout may have no tv_submit, so the lookup
            // can return null.
            if (tvSubmit != null)
                tvSubmit.setOnClickListener(this);
            requestManager.applyVerifyCallback = this;
        }
        // The verification process is bound whenever userApply is non-null, whether or not the
        // submit button is shown.
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            showSubmitDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is cleared only if it is still this instance, so a screen that registered
        // itself later keeps its callback.
        if (requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }
}
