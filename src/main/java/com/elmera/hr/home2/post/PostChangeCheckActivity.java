/*
 * Detail screen for the first approval tab that replaces the edit area with an agree/disagree
 * layout. Either button opens an input dialog, and the remark typed there is sent by
 * PostChangeCheckCallback with "1" for agree or "2" for disagree.
 */
package com.elmera.hr.home2.post;

import android.view.View;

import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class PostChangeCheckActivity extends PostChangeInfoActivity
    implements View.OnClickListener{
    @Override
    protected void initViews() {
        super.initViews();
        // setEditLayout drops the inherited layout_edit child and appends the new one under the
        // same id.
        setEditLayout(R.layout.layout_agreement_or_not);
        setConfirmListeners(this);
    }

    protected void submitVerify(String verified) {
        InputDialogs.InputCallback inputCallback = new PostChangeCheckCallback(this, verified);
        // The dialog text depends on the flag through getAgreementText, so agreeing and refusing
        // show different prompts.
        InputDialogs.showInputDialog(this, inputCallback, getAgreementText(verified));
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.tv_yes) {
            submitVerify("1");
        } else if (id == R.id.tv_no) {
            submitVerify("2");
        }
    }
}
