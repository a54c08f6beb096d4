/*
 * Shows an attendance menu of four entries and opens the attendance, statistics, salary or salary
 * history activity for the one tapped. onViewCreated registers the fragment as the click listener
 * on views tv_1 to tv_4. onClick maps the tapped view's id to an activity and starts it. In
 * onCreate, the optional "param1" and "param2" arguments are read into fields.
 */
package com.elmera.staff.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmera.staff.R;
import com.elmera.staff.home2.AttendanceActivity;
import com.elmera.staff.home2.HistorySalaryActivity;
import com.elmera.staff.home2.SalaryActivity;
import com.elmera.staff.home2.StatisticsActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class AttendanceFragment extends Fragment implements View.OnClickListener {

    public AttendanceFragment() {
        // Required empty public constructor
    }

    /**
     * Read from the arguments in onCreate; they stay null when no arguments were supplied.
     */
    private String firstArg;
    private String secondArg;

    @Override
    public void onClick(View v) {
        // Remains null for an unmatched id, and then no activity is started.
        Intent intent = null;
        int vId = v.getId();
        if (vId == R.id.tv_1) {
            intent = new Intent(getContext(), AttendanceActivity.class);
        } else if (vId == R.id.tv_2) {
            intent = new Intent(getContext(), StatisticsActivity.class);
        } else if (vId == R.id.tv_3) {
            intent = new Intent(getContext(), SalaryActivity.class);
        } else if (vId == R.id.tv_4) {
            intent = new Intent(getContext(), HistorySalaryActivity.class);
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    /**
     * Only forwards to the superclass and adds no behaviour of its own.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
     * The view is not attached to container here; the fragment framework adds it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The four ids registered here are exactly the four that onClick checks.
        view.findViewById(R.id.tv_1).setOnClickListener(this);
        view.findViewById(R.id.tv_2).setOnClickListener(this);
        view.findViewById(R.id.tv_3).setOnClickListener(this);
        view.findViewById(R.id.tv_4).setOnClickListener(this);
    }
}
