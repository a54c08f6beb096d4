/*
 * Shows one month's piece and commission statistics and takes the employee's confirmation.
 * onCreate points the shared singleApplyDetailCallback and verifyUserCallback slots at this
 * screen, fetches the record named by the "applyId" extra with tp "m_pieces", and wires the yes/no
 * buttons. showUserApplyFetched stores the record, adds one inflated row per list entry under
 * layout_pieces, and binds the verify process. A tap on yes sends verified=1 for mPiecesId, and a
 * tap on no opens an input dialog handled by StatisticsConfirmCallback.
 */
package com.elmera.staff.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.staff.R;

import java.util.Map;

public class StatisticsConfirmActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyFetchCallback, View.OnClickListener, BaseView.BeanLoadCallback {



    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_confirm;
    }

    @Override
    public String getTitleText() {
        return "月度业务统计信息";
    }



    /**
     * Used as tp in the detail fetch and as the verifyUser path.
     */
    String getPathType() {
        return "m_pieces";
    }




    @Override
    public void showBeanLoaded(BaseBean bean) {
        // layout_edit is hidden only when handleSaveResult returns true.
        if (handleSaveResult(bean)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot root) {
        if (root.errcode != 200)
            return;
        userApply = root.userApply;
        if (userApply == null){
            return;
        }
        LinearLayout pieceLayout = findViewById(R.id.layout_pieces);
        // A null or empty list hides the pieces section.
        if (userApply.list == null || userApply.list.isEmpty()) {
            pieceLayout.setVisibility(View.GONE);
        }else {
            pieceLayout.setVisibility(View.VISIBLE);
            // Rows are added to whatever pieceLayout already holds.
            for (UserApply.ListBean listBean : userApply.list) {
                // attachToRoot is false, so each row is attached once, by the addView call below.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_pieces,pieceLayout,false);
                TextView nameText = view.findViewById(R.id.tv_name);
                TextView countText = view.findViewById(R.id.tv_count);
                // For example, numberX "A1" and name "Bolt" show as "A1-Bolt". count is shown in
                // its string form.
                nameText.setText(listBean.numberX + "-" +listBean.name);
                countText.setText(listBean.count+"");
                pieceLayout.addView(view);
            }
        }
        bindVerifyProcess(R.id.layout_verify_process,userApply);
        // The answer bar is visible only when showBottomBtnAsVerified is true for this record.
        if (userApply.showBottomBtnAsVerified())
            findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_no) {
            // Unlike the attendance screen, no agreement text is passed to the dialog.
            InputDialogs.showInputDialog(this, new StatisticsConfirmCallback(this));
        } else if (i == R.id.tv_yes) {
            Map<String, String> params = getExtraParams();
            params.put("apply_id", userApply.mPiecesId + "");
            params.put("verified", "1");
            requestManager.verifyUser(getPathType(), params);
        }
    }

    /**
     * Set in showUserApplyFetched, even to null by a 200 reply without a record. The yes branch of
     * onClick reads mPiecesId from it.
     */
    UserApply userApply;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both shared slots are set before fetchSingleApplyDetail so the reply finds this screen.
        requestManager.singleApplyDetailCallback = this;
        requestManager.verifyUserCallback = this;

        Map<String, String> params = getExtraParams();
        params.put("apply_id", getIntent().getStringExtra("applyId"));
        params.put("tp", getPathType());
        requestManager.fetchSingleApplyDetail(params);

        // setConfirmListeners routes the yes/no taps to onClick.
        setConfirmListeners(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each shared slot is cleared only if it still points here, because a screen opened later
        // may already own it.
        if (requestManager.singleApplyDetailCallback == this) {
            requestManager.singleApplyDetailCallback = null;
        }
        if (requestManager.verifyUserCallback == this) {
            requestManager.verifyUserCallback = null;
        }
    }
}
