/*
 * Screen for filing a warning or penalty against one staff member. The staff member arrives as a
 * StaffEvent, the date comes from a date picker, the content comes from a list whose index is kept
 * in a tag, and the proof photos come as a PhotoEvent from the upload screen. All of these are
 * held in fields that WarnSubmitListener reads. Tapping submit runs the validator, and a pass
 * opens the input dialog whose confirm sends the apply. The save result returns through
 * showBeanSaved because onCreate registers this screen as requestManager's submitApplyCallback.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.event.PhotoEvent;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;
import com.elmera.hr.event.StaffEvent;
import com.elmera.hr.home2.verify.EventBusStaffsActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarnAddActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.BeanSaveCallback {

    LinearLayout nameLayout;
    TextView nameText;
    TextView docNumText;
    TextView postText;
    TextView attrText;
    TextView userAttrText;
    TextView departmentText;
    TextView entryDateText;

    LinearLayout evidenceDateLayout;
    TextView evidenceDateText;
    LinearLayout evidenceContentLayout;
    TextView evidenceContentText;
    LinearLayout evidenceProofLayout;
    TextView evidenceProofText;
    EditText reasonEdit;

    LinearLayout evidenceHistoryLayout;
    TextView evidenceHistoryText;

    /**
     * Holds the proof photo URLs joined by joinWithStars, or null when there are none; the value
     * is passed back as the urls extra each time the upload screen opens.
     */
    String proofUrls;
    /**
     * Set by staffEvent; the history tap returns early and does nothing while this is null.
     */
    Staff.UsersBean staffUser;

    @Override
    public boolean shouldCreateValidator() {
        // Asks the base class for the validator that onCreate fills and the submit tap runs.
        return true;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public void onValidationPassed(Object errCode) {
        InputDialogs.InputCallback listener = new WarnSubmitListener(this);
        InputDialogs.showInputDialog(this, listener);
    }

    @Override
    public void showBeanSaved(BaseBean root) {
        // The edit section hides only when handleSaveResult returns true, so otherwise the filled
        // form stays on screen for another try.
        if (handleSaveResult(root))
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // One handler serves every tappable row; branches that only show a dialog or picker leave
        // intent null, so nothing is started.
        int id = v.getId();

        Intent intent = null;

        if (id == R.id.layout_name) {
            intent = new Intent(this, EventBusStaffsActivity.class);
        } else if (id == R.id.layout_evidence_date)
            DateTimePickers.showDatePicker(this, "警告与处罚时间", new DatePickCallback(this));
        else if (id == R.id.layout_evidence_content) {
            String[] warnArr = BaseBean.warnArr;
            // The return skips the startActivity step, since this branch only opens a list dialog.
            showListDialog("警告与处罚内容", warnArr, new EvidenceContentPicker(this, warnArr, true));
            return;
        } else if (id == R.id.layout_evidence_proof) {
            intent = new Intent(this, WarnPicActivity.class);

            // The layout id travels as the request id, and onPhotoEvent compares event.id with it
            // to know that the photos belong to the proof row.
            intent.putExtra("id", R.id.layout_evidence_proof);
            // Asks for one photo slot and passes the current proofUrls, which are null before any
            // upload.
            intent.putExtra("picCount", 1);
            intent.putExtra("pic1Text", "点击上传处罚证据");
            intent.putExtra("urls", proofUrls);
        } else if (id == R.id.layout_evidence_history) {
            // This relies on staffUser having been set by staffEvent; until then the tap does nothing.
            if (staffUser == null)
                return;
            intent = new Intent(this, WarnListActivity.class);
            intent.putExtra("userId", "" + staffUser.userInfoId);
        } else if (id == R.id.tv_submit)
            validator.validate(this);
        // Only the staff, proof and history branches set an intent; the date and submit branches
        // leave it null.
        if (intent != null)
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameLayout = findViewById(R.id.layout_name);
        nameText = findViewById(R.id.tv_name);
        docNumText = findViewById(R.id.tv_doc_num);
        postText = findViewById(R.id.tv_post);
        attrText = findViewById(R.id.tv_attr);
        userAttrText = findViewById(R.id.tv_user_attr);
        departmentText = findViewById(R.id.tv_department);
        entryDateText = findViewById(R.id.tv_entry_date);

        evidenceDateLayout = findViewById(R.id.layout_evidence_date);
        evidenceDateText = findViewById(R.id.tv_evidence_date);
        evidenceContentLayout = findViewById(R.id.layout_evidence_content);
        evidenceContentText = findViewById(R.id.tv_evidence_content);
        evidenceProofLayout = findViewById(R.id.layout_evidence_proof);
        evidenceProofText = findViewById(R.id.tv_evidence_proof);
        reasonEdit = findViewById(R.id.et_reason);

        evidenceHistoryLayout = findViewById(R.id.layout_evidence_history);
        evidenceHistoryText = findViewById(R.id.tv_evidence_history);

        // Register click listeners
        nameLayout.setOnClickListener(this);
        evidenceDateLayout.setOnClickListener(this);
        evidenceContentLayout.setOnClickListener(this);
        evidenceProofLayout.setOnClickListener(this);
        evidenceHistoryLayout.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        // This screen is registered as requestManager's submitApplyCallback. onDestroy clears it only if it
        // still points here.
        requestManager.submitApplyCallback = this;

        // Each item requires text in one field and names the message used when it fails; the staff
        // pick is not one of these checks.
        validator.addItem(new ValidateItem(evidenceDateText, new RequiredRule(), "请输入警告与处罚时间"));
        validator.addItem(new ValidateItem(evidenceContentText, new RequiredRule(), "请输入警告与处罚内容"));
        validator.addItem(new ValidateItem(evidenceProofText, new RequiredRule(), "请输入处罚证据"));
        validator.addItem(new ValidateItem(reasonEdit, new RequiredRule(), "请输入处罚缘由"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the slot only while it still holds this screen keeps another screen's
        // registration if that screen set the slot after this one.
        if (requestManager.submitApplyCallback == this)
            requestManager.submitApplyCallback = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        int id = event.id;
        if (id == R.id.layout_evidence_proof) {
            // Joins each non-null URL in order and skips gaps. For example, {"a", null, "b"} gives
            // joinWithStars("a", "b"), while an all-null array leaves value null.
            String value = null;
            for (int i = 0; i < event.urls.length; i++) {
                String url = event.urls[i];
                if (url != null)
                    value = value == null ? url : joinWithStars(value, url);
            }
            // Overwrites any earlier URLs, and the proof row's text is then set from the joined
            // value.
            proofUrls = value;
            setFileCountText(evidenceProofText, value);
            return;
        }
    }

    @Override
    public void onTitleRightImageClick(View v) {
        // Shows the tips text from requestManager.options.xzcfTips in a popup anchored to the
        // title's right icon.
        showPopup(v, requestManager.options.xzcfTips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_add;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void staffEvent(StaffEvent event) {
        // staffUser is overwritten even when the event carries null. In that case the edit section
        // hides and the shown fields keep their previous text.
        staffUser = event.usersBean;
        if (staffUser == null) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
            return;
        }
        // The section is shown again before filling, so a new pick brings back a section that an
        // earlier null event hid.
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        nameText.setText(staffUser.username);
        docNumText.setText(staffUser.docNum);
        attrText.setText(staffUser.getAttr());
        userAttrText.setText(staffUser.getUserAttr());
        departmentText.setText(staffUser.department);
        postText.setText(staffUser.post);
        entryDateText.setText(staffUser.entryDate);
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public String getTitleText() {
        return "警告与处罚审批";
    }
}
