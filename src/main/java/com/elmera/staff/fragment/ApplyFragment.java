/*
 * Shows a menu of four application entries and opens the matching activity when one is tapped.
 * onViewCreated registers the fragment as the click listener on all four entry views. onClick then
 * maps the tapped view's id to an activity class and starts it. In onCreate, the optional "param1"
 * and "param2" arguments are read into two fields.
 */
package com.elmera.staff.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmera.staff.R;
import com.elmera.staff.home1.ApplyAccActivity;
import com.elmera.staff.home1.ApplyDepActivity;
import com.elmera.staff.home1.ApplyVacationActivity;
import com.elmera.staff.home1.ApplyWorkOverActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class ApplyFragment extends Fragment implements View.OnClickListener {

    public ApplyFragment() {
        // Required empty public constructor
    }

    /**
     * Set in onCreate from the arguments; they stay null when the fragment has no arguments or a
     * key is absent.
     */
    private String firstArg;
    private String secondArg;

    @Override
    public void onClick(View v) {
        // Stays null for an id with no branch below, and in that case nothing is started.
        Intent intent = null;
        int viewId = v.getId();
        if (viewId == R.id.apply_acc_tv) {
            intent = new Intent(getContext(), ApplyAccActivity.class);
        } else if (viewId == R.id.apply_dep_tv) {
            intent = new Intent(getContext(), ApplyDepActivity.class);
        } else if (viewId == R.id.apply_vacation_tv) {
            intent = new Intent(getContext(), ApplyVacationActivity.class);
        } else if (viewId == R.id.apply_overtime_tv) {
            intent = new Intent(getContext(), ApplyWorkOverActivity.class);
        }
        if (intent != null) {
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
     * Passing attachToRoot as false leaves it to the fragment framework to add the returned view
     * to container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_my_staff, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each id registered here has a matching branch in onClick, so a new entry must be added
        // in both places before it opens anything.
        view.findViewById(R.id.apply_acc_tv).setOnClickListener(this);
        view.findViewById(R.id.apply_dep_tv).setOnClickListener(this);
        view.findViewById(R.id.apply_vacation_tv).setOnClickListener(this);
        view.findViewById(R.id.apply_overtime_tv).setOnClickListener(this);
    }
}
