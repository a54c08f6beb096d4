/*
 * Third dashboard page, where five text views lead either to one of four activities or to a routed
 * page. onViewCreated makes this fragment the listener for tv1 to tv5; onClick builds an explicit
 * Intent for the first four and hands tv5 to the Router library, addressed by host "mine" and path
 * "enterprise-system".
 */
package com.elmera.hr.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.impl.Router;
import com.elmera.hr.R;
import com.elmera.hr.home3.BusinessArchiveActivity;
import com.elmera.hr.home3.archive.ArchiveContractStaffsActivity;
import com.elmera.hr.home3.archive.ArchiveDepartmentNamesActivity;
import com.elmera.hr.home3.salary.SalaryMonthActivity;

public class Home3Fragment extends Fragment implements View.OnClickListener {

    /**
     * Set from "param1" and "param2" in the argument bundle during onCreate; null when no bundle
     * was given.
     */
    private String param1Value;
    private String param2Value;

    public Home3Fragment() {}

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
        View rootView = inflater.inflate(R.layout.hr_fragment_home3, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv1).setOnClickListener(this);
        view.findViewById(R.id.tv2).setOnClickListener(this);
        view.findViewById(R.id.tv3).setOnClickListener(this);
        view.findViewById(R.id.tv4).setOnClickListener(this);
        view.findViewById(R.id.tv5).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Remains null for tv5 and for any unknown id, so only tv1 to tv4 reach the startActivity
        // call at the end of this method.
        Intent intent = null;
        if (v.getId()==R.id.tv1) {
            intent = new Intent(getContext(), ArchiveDepartmentNamesActivity.class);
        }
        else if (v.getId()==R.id.tv2) {
            intent = new Intent(getContext(), ArchiveContractStaffsActivity.class);
        }
         else if (v.getId()==R.id.tv3) {
            intent = new Intent(getContext(), BusinessArchiveActivity.class);
        }
        else if (v.getId()==R.id.tv4) {
            intent = new Intent(getContext(), SalaryMonthActivity.class);
        }
        else if (v.getId() == R.id.tv5) {
            // Navigates by route rather than by class, so this branch starts its screen itself and
            // never assigns intent; the null check below then does nothing.
            Router.with(this)
                    .host("mine")
                    .path("enterprise-system")
                    .navigate();
        }

        if(intent!=null)
            startActivity(intent);
    }

}
