/*
 * Shows the first dashboard page and turns taps on its three text views into launches of separate
 * activities. onCreateView inflates the layout, onViewCreated makes this fragment the click
 * listener of tv1, tv2 and tv3, and onClick maps the tapped view's id to the activity class to
 * start.
 */
package com.elmera.hr.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmera.hr.R;
import com.elmera.hr.home1.DepartmentNamesActivity;
import com.elmera.hr.home1.StaffBirthdayActivity;
import com.elmera.hr.home2.verify.DataStatisticsActivity;

public class Home1Fragment extends Fragment implements View.OnClickListener {

    /**
     * Filled from the "param1" and "param2" bundle keys in onCreate; both stay null when the
     * fragment was created without arguments.
     */
    private String param1Value;
    private String param2Value;

    public Home1Fragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hr_fragment_home1, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv1).setOnClickListener(this);
        view.findViewById(R.id.tv2).setOnClickListener(this);
        view.findViewById(R.id.tv3).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays null for an id other than tv1, tv2 or tv3, so the check below skips startActivity
        // instead of launching an empty intent.
        Intent intent = null;
        if (v.getId()==R.id.tv1) {
            intent = new Intent(getContext(), DepartmentNamesActivity.class);
        }
         else if (v.getId()==R.id.tv2) {
            intent = new Intent(getContext(), StaffBirthdayActivity.class);
        }
         else if (v.getId()==R.id.tv3) {
            intent = new Intent(getContext(), DataStatisticsActivity.class);
        }
        if(intent!=null)
            startActivity(intent);
    }
}
