/*
 * Screen for starting a new Zz request. Tapping the name row opens ZzStaffsActivity, whose chosen
 * user arrives here as a StaffEvent on the main thread. That event fills the read-only fields and
 * shows the yes/no area. Either button opens an input dialog backed by ZzAddOptionCallback,
 * carrying "1" for yes or "0" for no. onCreate registers this screen as
 * requestManager.submitApplyCallback, and showBeanSaved hides the yes/no area again once
 * handleSaveResult accepts a saved bean.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.User;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;
import com.elmera.hr.event.StaffEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZzAddActivity extends EventBusViewBaseActivity implements View.OnClickListener,
        BaseView.BeanSaveCallback  {

    LinearLayout usernameLayout;
    TextView usernameText;
    TextView docNumText;
    TextView attrText;
    TextView departmentText;
    TextView postText;
    TextView entryDateText;
    TextView entryEndDateText;

    /**
     * Holds the last user delivered by staffEvent, which may be null; it is assigned on every
     * event before the null check.
     */
    User user;

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public void showBeanSaved(BaseBean savedBean) {
        // The area is hidden only when handleSaveResult returns true; on false the buttons stay
        // visible.
        if (handleSaveResult(savedBean)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    void submitVerify(String verified) {
        // The verified value is fixed in the callback when the dialog opens. It is also passed to
        // getAgreementText for the dialog's prompt text.
        InputDialogs.showInputDialog(this, new ZzAddOptionCallback(this, verified), this.getAgreementText(verified));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A click on any view id other than these three does nothing.
        if (id == R.id.layout_username) {
            startActivity(new Intent(this, ZzStaffsActivity.class));
        } else if (id == R.id.tv_no) {
            // This screen sends "0" for no, while ZzCheckActivity sends "2" for its no button.
            submitVerify("0");
        } else if (id == R.id.tv_yes) {
            submitVerify("1");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usernameLayout = findViewById(R.id.layout_username);
        usernameText = findViewById(R.id.tv_username);
        docNumText = findViewById(R.id.tv_doc_num);
        attrText = findViewById(R.id.tv_attr);
        departmentText = findViewById(R.id.tv_department);
        postText = findViewById(R.id.tv_post);
        entryDateText = findViewById(R.id.tv_entry_date);
        entryEndDateText = findViewById(R.id.tv_entry_end_date);

        // These three views are the only ones onClick handles.
        usernameLayout.setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_yes).setOnClickListener(this);
        // Takes submitApplyCallback over from whichever screen held it; onDestroy gives it up only if it
        // still points here.
        requestManager.submitApplyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another screen may have claimed submitApplyCallback since onCreate; clearing only our own
        // reference leaves theirs intact.
        if (requestManager.submitApplyCallback == this) {
            requestManager.submitApplyCallback = null;
        }
    }

    @Override
    public void onTitleRightImageClick(View view) {
        // Reads zzsqTips from requestManager.options, so options must be non-null when the help
        // icon from getRightImageResId is tapped.
        showPopup(view, requestManager.options.zzsqTips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zz_add;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void staffEvent(StaffEvent event) {
        user = event.user;
        // Without a user the yes/no buttons hide, since their dialogs send the user's id; the old
        // field text stays.
        if (user == null) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
            return;
        }
        // The area is shown before the fields are filled, and each later event overwrites every
        // field with the new user's values.
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        usernameText.setText(user.userName);
        docNumText.setText(user.docNum);
        attrText.setText(user.getAttr());
        departmentText.setText(user.department);
        postText.setText(user.post);
        entryDateText.setText(user.entryDate);
        entryEndDateText.setText(user.entryEndDate);
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public String getTitleText() {
        return "新增转正申请";
    }
}
