/*
 * Shows a contract menu with two entries, one opening contract signing and one opening contract
 * history. onViewCreated registers the fragment as the click listener on tv_1 and tv_2. onClick
 * turns the tapped view's id into an Intent and starts it. In onCreate, the optional "param1" and
 * "param2" arguments are read into fields.
 */
package com.elmera.staff.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmera.staff.R;
import com.elmera.staff.home3.HistoryContractActivity;
import com.elmera.staff.home3.SignContractActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class ContractFragment extends Fragment implements View.OnClickListener {

    public ContractFragment() {
        // Required empty public constructor
    }

    /**
     * Filled in onCreate; they remain null when the fragment has no arguments.
     */
    private String firstArg;
    private String secondArg;

    @Override
    public void onClick(View v) {
        // Any id other than tv_1 or tv_2 leaves this null, so the click is ignored.
        Intent intent = null;
        int vId = v.getId();
        if (vId == R.id.tv_1) {
            intent = new Intent(getContext(), SignContractActivity.class);
        } else if (vId == R.id.tv_2) {
            intent = new Intent(getContext(), HistoryContractActivity.class);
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
     * attachToRoot is false so that the framework, not this call, attaches the view to container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids match the two branches in onClick.
        view.findViewById(R.id.tv_1).setOnClickListener(this);
        view.findViewById(R.id.tv_2).setOnClickListener(this);
    }
}
