/*
 * Shows one contribution summary for confirmation: its year.month, one row per product with its
 * count, the approval process, and yes/no buttons when the viewer still has to decide. The base
 * onCreate requests the detail by the applyId and path extras, and showUserApplyEdit then fills
 * the views; onCreate here also finds the date view and registers for save replies under tag.
 * Tapping the date opens the list behind the summary, tapping yes or no opens an input dialog, and
 * a successful save hides the edit area.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.bean.Apply;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;

public class ContributionInfoActivity extends ManagerSumApplyDetailActivity implements View.OnClickListener, BaseView.ApplySaveCallback {

    /**
     * Shared with MPiecesInfoActivity, which compares clicked views against it by reference.
     */
    protected TextView dateView;
    /**
     * Null until the detail arrives; onClick checks it before opening the date list.
     */
    protected UserApply apply;
    @Override
    public int getLayoutId() {
        return R.layout.activity_contribution_info;
    }

    @Override
    public String getTitleText() {
        return "提成统计确认信息";
    }
    LinearLayout contributionLayout;


    /**
     * Appends one inflated row per list entry to the layout with id resId; existing children are
     * not removed, and a missing layout or a null or empty list leaves the screen unchanged.
     */
    private void fillContributionList(int resId, UserApply apply) {
        LinearLayout layoutList = findViewById(resId);

        if (layoutList == null) return;

        if (apply.list == null || apply.list.isEmpty()) return;

        for (UserApply.ListBean item : apply.list) {
            // The count is set through string concatenation because setText with an int would be
            // read as a resource id.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_contribution_date, null);

            ((TextView) view.findViewById(R.id.tv_right1)).setText(item.productName);
            ((TextView) view.findViewById(R.id.tv_right2)).setText("" + item.count);
            layoutList.addView(view);
        }
    }

    @Override
    public void showApplySaved(Apply userApplies) {
        // The edit area hides only when handleSaveResult reports success, so after a failed save
        // the buttons stay for another try.
        if (handleSaveResult(userApplies)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    public void showUserApplyEdit(UserApplyRoot userApplyRoot) {
        apply = userApplyRoot.userApply;
        if (apply == null) return;

        // Shown without padding, e.g. month 5 appears as .5 after the year.
        dateView.setText(apply.year + "." + apply.month);


        fillContributionList(R.id.layout_contribution, apply);

        bindVerifyProcess(R.id.layout_verify_process, apply);
        // A positive needVerify shows the edit area and wires its buttons; zero or below hides it.
        if (apply.needVerify>0){
            showView(R.id.layout_edit);
            setConfirmListeners(this);
        }
        else {
            hideView(R.id.layout_edit);
        }
    }

    /**
     * verifyString is "1" for yes and "2" for no, as chosen in onClick, and it goes both to the
     * dialog callback and to getAgreementText.
     */
    public void confirmVerify(String verifyString) {
        InputDialogs.showInputDialog(this, new ContributionApproveCallback(this, verifyString), getAgreementText(verifyString));
    }

    @Override
    public void onClick(View v) {
        // The date view opens the dates behind this summary, passing apply.id as the sumId extra.
        if (dateView == v) {
            if (apply != null) {
                Intent intent = new Intent(this, ContributionClickDateListActivity.class);
                intent.putExtra("sumId", "" + apply.id);
                startActivity(intent);
            }
        } else {
            String verifyString;
            if (v.getId() == R.id.tv_no) {
                verifyString = "2";
            } else if (v.getId() == R.id.tv_yes) {
                verifyString = "1";
            } else {
                // Clicks from any other view are ignored.
                return;
            }
            confirmVerify(verifyString);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dateView = findViewById(R.id.tv_date);
        dateView.setOnClickListener(this);
        contributionLayout = findViewById(R.id.layout_contribution);

        // Save replies sent under tag come back to showApplySaved.
        requestManager.verifySummaryCallbacks.put(tag,this);
    }

}
