/*
 * Form for filing a post-adjustment application for one staff member. The staff member and the
 * target department come back from picker screens as EventBus events on the main thread.
 * staffEvent fills the read-only staff fields, and departmentEvent shows the department name while
 * keeping its id as the view's tag. Save and submit both run the validator, passing "0" or "1".
 * When the required fields pass, onValidationPassed hands that flag to submitForm, which builds
 * the request. The save result returns through showBeanSaved because onCreate sets this screen as
 * submitApplyCallback.
 */
package com.elmera.hr.home2.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.User;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.DepartmentEvent;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;
import com.elmera.hr.event.StaffEvent;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostChangeAddActivity extends EventBusViewBaseActivity
        implements View.OnClickListener, BaseView.BeanSaveCallback {
    // Staff view references
    LinearLayout layoutUsername;
    TextView tvUsername;
    TextView tvDocNum;
    TextView tvAttr;
    TextView tvUserAttr;
    TextView tvDepartment;
    TextView tvPost;
    TextView tvEntryDate;
    // Transfer view references
    LinearLayout layoutToDepartment;
    TextView tvToDepartment;
    EditText etToPost;
    EditText etPostDesc;
    // Staff data
    User user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_change_add;
    }

    @Override
    public String getTitleText() {
        return "新增岗位调整申请";
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public void onTitleRightImageClick(View v) {
        // Shows the tip text held in requestManager.options in a popup anchored to the tapped
        // title image.
        showPopup(v, requestManager.options.gwtzTips);
    }

    @Override
    public void onValidationPassed(Object o) {
        // The object is the string given to validator.validate in onClick: "0" from the save
        // button and "1" from the submit button.
        String submit = (String) o;
        submitForm(submit);
    }

    @Override
    public void showBeanSaved(BaseBean bean) {
        // The edit area is hidden only when handleSaveResult reports success; on failure the form
        // stays as it was.
        if (handleSaveResult(bean))
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
    }

    private void submitForm(String submit) {
        // The shared parameters from getExtraParams come first, and the apply-specific keys are
        // added on top of them.
        final Map<String, String> options = getExtraParams();
        options.put("apply_tp", "post_adjust");
        options.put("reason", etPostDesc.getText().toString());
        // The "0" or "1" flag from validation goes through unchanged as the "submit" value.
        options.put("submit", submit);
        // The id comes from the tag that departmentEvent set, not from the shown name; it is the
        // decimal text of departmentId.
        options.put("to_department_id", (String) tvToDepartment.getTag());
        options.put("to_post", etToPost.getText().toString());
        // The id is sent as text, so userInfoId 42 becomes "42".
        options.put("user_info_id", user.userInfoId + "");
        requestManager.submitApply(options);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void staffEvent(StaffEvent event) {
        // user is assigned before the null check, so an event with a null user clears the choice,
        // hides the edit area and leaves the shown fields unchanged.
        user = event.user;
        if (user == null) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        tvUsername.setText(user.userName);
        tvDocNum.setText(user.docNum);
        tvAttr.setText(user.getAttr());
        tvUserAttr.setText(user.getUserAttr());
        tvDepartment.setText(user.department);
        tvPost.setText(user.post);
        tvEntryDate.setText(user.entryDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void departmentEvent(DepartmentEvent event) {
        tvToDepartment.setText(event.name);
        // The name is for display, while the id is kept in the tag so that submitForm can send it
        // without a second lookup.
        tvToDepartment.setTag(event.departmentId + "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        if (id == R.id.layout_username) {
            intent = new Intent(this, PostStaffsActivity.class);
            // PostStaffsActivity reads this "title" extra in getTitleText; without it, that screen
            // would show its default title.
            intent.putExtra("title", "员工列表");
            startActivity(intent);
        } else if (id == R.id.layout_to_department) {
            intent = new Intent(this, PostChangeDepartNamesActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_save) {
            // Validation runs first, and onValidationPassed receives this same flag only if every
            // rule added in onCreate passes.
            validator.validate(this, "0");
        } else if (id == R.id.tv_submit) {
            validator.validate(this, "1");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Staff view references
        layoutUsername = findViewById(R.id.layout_username);
        tvUsername = findViewById(R.id.tv_username);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);
        tvEntryDate = findViewById(R.id.tv_entry_date);
        tvUserAttr = findViewById(R.id.tv_user_attr);
        // Transfer view references
        layoutToDepartment = findViewById(R.id.layout_to_department);
        tvToDepartment = findViewById(R.id.tv_to_department);
        etToPost = findViewById(R.id.et_to_post);
        etPostDesc = findViewById(R.id.et_post_desc);
        // Click listeners
        layoutUsername.setOnClickListener(this);
        layoutToDepartment.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // Validation rules
        validator.addItem(new ValidateItem(tvToDepartment, new RequiredRule(), "请选择拟岗位部门"));
        validator.addItem(new ValidateItem(etToPost, new RequiredRule(), "请选择拟调整岗位"));
        validator.addItem(new ValidateItem(etPostDesc, new RequiredRule(), "请选择拟调整说明"));

        // Registers this screen to receive the result of submitApply in submitForm.
        requestManager.submitApplyCallback = this;
    }
}
