/*
 * Shows a management menu with nine entries and opens the matching activity for the one tapped.
 * onViewCreated registers the fragment as the click listener on nine views. onClick checks the
 * tapped view's id against the same nine ids and starts the matching activity. In onCreate, the
 * optional "param1" and "param2" arguments are read into fields.
 */
package com.elmera.staff.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmera.staff.R;
import com.elmera.staff.home4.ArrangeOvertimeActivity;
import com.elmera.staff.home4.ArrangeVacationActivity;
import com.elmera.staff.home4.ContractDepActivity;
import com.elmera.staff.home4.PostAdjustActivity;
import com.elmera.staff.home4.RewardListActivity;
import com.elmera.staff.home4.SalaryChangeListActivity;
import com.elmera.staff.home4.SalaryModeChangePagerActivity;
import com.elmera.staff.home4.WarnActivity;
import com.elmera.staff.home4.ZzListActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class ManagementFragment extends Fragment implements View.OnClickListener {

    public ManagementFragment() {
        // Required empty public constructor
    }

    /**
     * Assigned in onCreate from the arguments; they stay null when none were supplied.
     */
    private String firstArg;
    private String secondArg;

    @Override
    public void onClick(View v) {
        // Stays null when the id matches none of the nine branches, and then nothing is started.
        Intent intent = null;
        int vId = v.getId();
        if (vId == R.id.tv_1) {
            intent = new Intent(getContext(), ZzListActivity.class);
        } else if (vId == R.id.tv_2) {
            intent = new Intent(getContext(), ArrangeOvertimeActivity.class);
        } else if (vId == R.id.tv_25) {
            intent = new Intent(getContext(), ArrangeVacationActivity.class);
        } else if (vId == R.id.tv_3) {
            intent = new Intent(getContext(), WarnActivity.class);
        } else if (vId == R.id.tv_4) {
            intent = new Intent(getContext(), RewardListActivity.class);
        } else if (vId == R.id.tv_5) {
            intent = new Intent(getContext(), PostAdjustActivity.class);
        } else if (vId == R.id.tv_6) {
            intent = new Intent(getContext(), SalaryChangeListActivity.class);
        } else if (vId == R.id.tv_7) {
            intent = new Intent(getContext(), SalaryModeChangePagerActivity.class);
        } else if (vId == R.id.tv_8) {
            intent = new Intent(getContext(), ContractDepActivity.class);
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString("param1");
            secondArg = getArguments().getString("param2");
        }
    }

    /**
     * The inflated view is not attached to container here; the fragment framework adds it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These nine registrations correspond one to one with the branches in onClick. An entry
        // added to the layout needs both a registration here and a branch there.
        view.findViewById(R.id.tv_1).setOnClickListener(this);
        view.findViewById(R.id.tv_2).setOnClickListener(this);
        view.findViewById(R.id.tv_25).setOnClickListener(this);
        view.findViewById(R.id.tv_3).setOnClickListener(this);
        view.findViewById(R.id.tv_4).setOnClickListener(this);
        view.findViewById(R.id.tv_5).setOnClickListener(this);
        view.findViewById(R.id.tv_6).setOnClickListener(this);
        view.findViewById(R.id.tv_7).setOnClickListener(this);
        view.findViewById(R.id.tv_8).setOnClickListener(this);
    }
}
