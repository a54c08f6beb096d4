/*
 * Builds the user's profile page. It shows the user's name, with the department appended after a
 * slash, and the company name. It reveals an info-supplement entry when the UserInfoFragment hook
 * onUserImported runs. Taps on the header or on one of five setting rows are turned into router
 * navigations under host "mine", each with its own path. The views are looked up in onCreateView
 * and kept in fields, so the user info hooks depend on onCreateView having run first.
 */
package com.elmera.staff.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;
import com.elmera.common.base.UserInfoFragment;
import com.elmera.common.bean.User;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;

/**
 * A simple Fragment subclass.
 */
public class ProfileFragment extends UserInfoFragment implements View.OnClickListener, BaseView.UserRootCallback {

    /**
     * Assigned in onCreateView and then read by the hooks and by onViewCreated.
     */
    private ImageView avatarView;
    private TextView userNameView;
    private TextView companyView;
    /**
     * Protected, so subclasses can reach the supplement entry that onUserImported makes visible.
     */
    protected LinearLayout supplementLayout;

    @Override
    protected void onUserInfo(User.InfoBean userInfo) {
        final String userName = userInfo.userName;
        String department = userInfo.department;
        // The department gets a leading slash only when it is non-empty. For example, userName
        // "Ana" with department "Sales" shows "Ana/Sales", while an empty or null department shows
        // just "Ana".
        department = (TextUtils.isEmpty(department)) ? "" : "/" + department;
        userNameView.setText(userName + department);
        companyView.setText(userInfo.company);
    }

    @Override
    protected void onUserImported() {
        supplementLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        Navigator navigator = null;
        int viewId = v.getId();
        // The avatar and the header layout are two separate tap targets for the same userinfo
        // path.
        if (viewId == R.id.iv_head || viewId == R.id.layout_head) {
            navigator = Router.with(this).host("mine").path("userinfo");
        } else if (viewId == R.id.layout_account_safety) {
            navigator = Router.with(this).host("mine").path("accountsafety");
        } else if (viewId == R.id.layout_info_supplement) {
            navigator = Router.with(this).host("mine").path("supplement");
        } else if (viewId == R.id.layout_new_info_notification) {
            navigator = Router.with(this).host("mine").path("newnotification");
        } else if (viewId == R.id.layout_enterprise_system) {
            navigator = Router.with(this).host("mine").path("enterprise-system");
        } else if (viewId == R.id.layout_privacy) {
            navigator = Router.with(this).host("mine").path("privacy");
        }
        // Stays null for an id that matches no branch, and then no navigation happens.
        if (null != navigator) {
            navigator.navigate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_myself, container, false);
        avatarView = rootView.findViewById(R.id.iv_head);
        userNameView = rootView.findViewById(R.id.tv_user_name);
        companyView = rootView.findViewById(R.id.tv_company_name);
        // The supplement layout is kept in a field so that onUserImported can show it later, and
        // it is also registered as a click target in onViewCreated.
        supplementLayout = rootView.findViewById(R.id.layout_info_supplement);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // avatarView is the iv_head view found in onCreateView, so it is registered through the
        // field instead of a second lookup.
        avatarView.setOnClickListener(this);
        view.findViewById(R.id.layout_account_safety).setOnClickListener(this);
        view.findViewById(R.id.layout_info_supplement).setOnClickListener(this);
        view.findViewById(R.id.layout_new_info_notification).setOnClickListener(this);
        view.findViewById(R.id.layout_enterprise_system).setOnClickListener(this);
        view.findViewById(R.id.layout_head).setOnClickListener(this);
        view.findViewById(R.id.layout_privacy).setOnClickListener(this);
    }
}
