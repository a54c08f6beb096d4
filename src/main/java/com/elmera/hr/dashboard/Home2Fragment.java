/*
 * Second dashboard page, whose layout holds four text views that each open their own activity when
 * tapped. onViewCreated registers this fragment as the click listener of tv1 to tv4, and onClick
 * picks the target class from the tapped view's id before a single startActivity call.
 */
package com.elmera.hr.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmera.hr.R;
import com.elmera.hr.home2.attendance.HrAttendanceMgtActivity;
import com.elmera.hr.home2.enddate.EndDateMgtActivity;
import com.elmera.hr.home2.salary.SalaryMgtActivity;
import com.elmera.hr.home2.verify.BusinessMgtActivity;

public class Home2Fragment extends Fragment implements View.OnClickListener{

    /**
     * Read from the "param1" and "param2" argument keys in onCreate; left null if no argument
     * bundle was supplied.
     */
    private String param1Value;
    private String param2Value;

    public Home2Fragment() {}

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
        View rootView = inflater.inflate(R.layout.hr_fragment_home2, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each id looked up here must exist in hr_fragment_home2, because a missing view makes
        // findViewById return null and setOnClickListener then throw.
        view.findViewById(R.id.tv1).setOnClickListener(this);
        view.findViewById(R.id.tv2).setOnClickListener(this);
        view.findViewById(R.id.tv3).setOnClickListener(this);
        view.findViewById(R.id.tv4).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Null unless one of the four ids matches; a click from any other view leaves it null and
        // nothing is started.
        Intent intent = null;
        if (v.getId()==R.id.tv1) {
            intent = new Intent(getContext(), BusinessMgtActivity.class);
        }
         else if (v.getId()==R.id.tv2) {
            intent = new Intent(getContext(), SalaryMgtActivity.class);
        }
         else if (v.getId()==R.id.tv3) {
            intent = new Intent(getContext(), HrAttendanceMgtActivity.class);
        }
         else if (v.getId()==R.id.tv4) {
            intent = new Intent(getContext(), EndDateMgtActivity.class);
        }
        if(intent!=null)
            startActivity(intent);
    }
}
