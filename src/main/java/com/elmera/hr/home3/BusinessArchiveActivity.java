/*
 * Archive menu screen in which every row leads to its own list activity. onCreate fills the row
 * fields from activity_business_archive and makes this activity the click listener of each row.
 * onClick compares the tapped view's id with each row id in turn and starts the matching screen.
 * The salary rows add a "mode" extra, the vacation and overtime rows add "titleId" and "path", and
 * the other rows start their screens with no extras.
 */
package com.elmera.hr.home3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;
import com.elmera.hr.home3.acc.AccActivity;
import com.elmera.hr.home3.add.AddActivity;
import com.elmera.hr.home3.apply.ApplyActivity;
import com.elmera.hr.home3.attendance.AttendanceActivity;
import com.elmera.hr.home3.contract.ContractActivity;
import com.elmera.hr.home3.dep.DepActivity;
import com.elmera.hr.home3.mpieces.MPiecesActivity;
import com.elmera.hr.home3.mpieces.MPiecesPerformanceActivity;
import com.elmera.hr.home3.overtime.ApplyOvertimeListActivity;
import com.elmera.hr.home3.postadjust.PostAdjustActivity;
import com.elmera.hr.home3.reward.RewardActivity;
import com.elmera.hr.home3.salaryadjust.SalaryAdjustActivity;
import com.elmera.hr.home3.salaryadjust.SalaryChangeActivity;
import com.elmera.hr.home3.terlabor.TerlaborActivity;
import com.elmera.hr.home3.vacation.ApplyVacationAllActivity;
import com.elmera.hr.home3.warn.WarnActivity;
import com.elmera.hr.home3.zz.ZzActivity;

/**
 * Menu of archive categories, with each row opening its own list screen. There are seventeen rows.
 * A new row needs a field, a line in findViews, a listener in bindClickListeners and a branch in
 * onClick. Otherwise it stays null or does nothing when tapped.
 */
public class BusinessArchiveActivity extends ViewBaseActivity implements View.OnClickListener {

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    /**
     * The fields stay null until findViews runs in onCreate, and each one is read only by
     * bindClickListeners.
     */
    LinearLayout appLayout, accLayout, contractLayout, zzLayout, addLayout, postAdjustLayout, depLayout, terlaborLayout, salaryAdjustLayout, salaryChangeLayout;
    LinearLayout attendanceLayout, mPiecesLayout, mPieces2Layout, vacationLayout, overtimeLayout, rewardLayout, warnLayout;

    /**
     * Sets click listeners on the rows. It must run after findViews. Before that every field is
     * null and the first call throws a NullPointerException.
     */
    void bindClickListeners() {
        // Every row shares this activity as its listener, so onClick must tell the rows apart by
        // view id.
        appLayout.setOnClickListener(this);
        accLayout.setOnClickListener(this);
        contractLayout.setOnClickListener(this);
        zzLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        postAdjustLayout.setOnClickListener(this);
        depLayout.setOnClickListener(this);
        terlaborLayout.setOnClickListener(this);
        salaryAdjustLayout.setOnClickListener(this);
        salaryChangeLayout.setOnClickListener(this);
        attendanceLayout.setOnClickListener(this);
        mPiecesLayout.setOnClickListener(this);
        mPieces2Layout.setOnClickListener(this);
        vacationLayout.setOnClickListener(this);
        overtimeLayout.setOnClickListener(this);
        rewardLayout.setOnClickListener(this);
        warnLayout.setOnClickListener(this);
    }

    /**
     * Each id must exist in activity_business_archive and name a LinearLayout. A missing id leaves
     * the field null and bindClickListeners fails. A view of another type fails the cast with
     * ClassCastException.
     */
    void findViews()
    {
        // findViewById infers the LinearLayout type from the field, so no explicit cast is
        // written.
        appLayout = findViewById(R.id.layout_archive_apply_app);
        accLayout = findViewById(R.id.layout_archive_apply_acc);
        contractLayout = findViewById(R.id.layout_archive_apply_contract);
        zzLayout = findViewById(R.id.layout_archive_apply_zz);
        addLayout = findViewById(R.id.layout_archive_apply_add);
        postAdjustLayout = findViewById(R.id.layout_archive_apply_post_adjust);
        depLayout = findViewById(R.id.layout_archive_apply_dep);
        terlaborLayout = findViewById(R.id.layout_archive_apply_terlabor);
        salaryAdjustLayout = findViewById(R.id.layout_archive_apply_salary_adjust);
        salaryChangeLayout = findViewById(R.id.layout_archive_apply_salary_change);
        attendanceLayout = findViewById(R.id.layout_archive_apply_attendance);
        mPiecesLayout = findViewById(R.id.layout_archive_apply_m_pieces);
        // Both piece rows use ids that differ only by the trailing 2, and onClick sends the second
        // to MPiecesPerformanceActivity.
        mPieces2Layout = findViewById(R.id.layout_archive_apply_m_pieces2);
        vacationLayout = findViewById(R.id.layout_archive_apply_vacation);
        overtimeLayout = findViewById(R.id.layout_archive_apply_overtime);
        rewardLayout = findViewById(R.id.layout_archive_apply_reward);
        warnLayout = findViewById(R.id.layout_archive_apply_warn);
    }

    @Override
    public int getLayoutId() {
        // The layout id returned here is the one whose ids findViews looks up.
        return R.layout.activity_business_archive;
    }

    @Override
    public void onClick(View v) {
        // The intent stays null when the id matches no branch, which the check below turns into a
        // no-op.
        Intent intent = null;
        // ids are not compile-time constants in this module, so no switch
        int id = v.getId();
        // Each branch tests one of the same ids findViews used, so a row added to findViews but
        // not here does nothing on tap.
        if (id == R.id.layout_archive_apply_app) {
            intent = new Intent(this, ApplyActivity.class);
        } else if (id == R.id.layout_archive_apply_acc) {
            intent = new Intent(this, AccActivity.class);
        } else if (id == R.id.layout_archive_apply_contract) {
            intent = new Intent(this, ContractActivity.class);
        } else if (id == R.id.layout_archive_apply_zz) {
            intent = new Intent(this, ZzActivity.class);
        } else if (id == R.id.layout_archive_apply_add) {
            intent = new Intent(this, AddActivity.class);
        } else if (id == R.id.layout_archive_apply_post_adjust) {
            intent = new Intent(this, PostAdjustActivity.class);
        } else if (id == R.id.layout_archive_apply_dep) {
            intent = new Intent(this, DepActivity.class);
        } else if (id == R.id.layout_archive_apply_terlabor) {
            intent = new Intent(this, TerlaborActivity.class);
        } else if (id == R.id.layout_archive_apply_salary_adjust) {
            // The salary adjust and salary change rows send "mode" as the strings "1" and "2" to
            // their two activities.
            intent = new Intent(this, SalaryAdjustActivity.class);
            intent.putExtra("mode", "1");
        } else if (id == R.id.layout_archive_apply_salary_change) {
            intent = new Intent(this, SalaryChangeActivity.class);
            intent.putExtra("mode", "2");
        } else if (id == R.id.layout_archive_apply_attendance) {
            intent = new Intent(this, AttendanceActivity.class);
        } else if (id == R.id.layout_archive_apply_m_pieces) {
            intent = new Intent(this, MPiecesActivity.class);
        } else if (id == R.id.layout_archive_apply_m_pieces2) {
            intent = new Intent(this, MPiecesPerformanceActivity.class);
        } else if (id == R.id.layout_archive_apply_vacation) {
            // Vacation and overtime pass the list title as a string resource id under "titleId"
            // and the request path under "path". These are the extras that the Manager archive
            // bases in this package read through getTitleResId and getPath.
            intent = new Intent(this, ApplyVacationAllActivity.class);
            intent.putExtra("titleId", R.string.archive_apply_vacation);
            intent.putExtra("path", "vacation");
        } else if (id == R.id.layout_archive_apply_overtime) {
            intent = new Intent(this, ApplyOvertimeListActivity.class);
            intent.putExtra("titleId", R.string.archive_apply_overtime);
            intent.putExtra("path", "overtime");
        } else if (id == R.id.layout_archive_apply_reward) {
            intent = new Intent(this, RewardActivity.class);
        } else if (id == R.id.layout_archive_apply_warn) {
            intent = new Intent(this, WarnActivity.class);
        }
        // An unmatched view returns here, so startActivity never gets a null intent.
        if (intent == null) {
            return;
        }
        // Each tap starts a new activity instance with no flags set, so tapping a row twice stacks
        // two screens.
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // findViews must come before bindClickListeners, and both after super.onCreate.
        findViews();

        // Listeners are set once. A row tapped after this always reaches onClick.
        bindClickListeners();
    }

    @Override
    public String getTitleText() {
        // The title is a fixed string rather than a string resource.
        return "业务档案";
    }
}
