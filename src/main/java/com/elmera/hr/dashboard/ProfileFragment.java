/*
 * Profile page showing a role label and company name for the signed-in user and routing taps to
 * account pages. onViewCreated binds the views, sets click listeners and fills the texts from the
 * host activity's UserRoot; onClick sends each tapped area to a Router path under host "mine".
 */
package com.elmera.hr.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.impl.Router;
import com.elmera.common.activity.XmlActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.hr.R;

public class ProfileFragment extends Fragment implements View.OnClickListener{
    /**
     * Read from the "param1" and "param2" argument keys in onCreate; null without arguments.
     */
    private String param1Value;
    private String param2Value;
    private ImageView headImage;
    private TextView userNameText, companyNameText;

    public ProfileFragment() {}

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
        View rootView = inflater.inflate(R.layout.hr_fragment_home4, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headImage = view.findViewById(R.id.iv_head);
        userNameText = view.findViewById(R.id.tv_user_name);
        companyNameText = view.findViewById(R.id.tv_company_name);
         headImage.setOnClickListener(this);
         view.findViewById(R.id.layout_account_safety).setOnClickListener(this);
         view.findViewById(R.id.layout_new_info_notification).setOnClickListener(this);
         view.findViewById(R.id.layout_head).setOnClickListener(this);
        // Requires the host activity to be an XmlActivity; any other host makes this cast throw
        // ClassCastException.
        UserRoot userRoot = ((XmlActivity)getActivity()).getUserRoot();
        if(userRoot!=null){
            User user = userRoot.user;
            // Both texts are set only when userRoot, its user and user.info are all non-null;
            // otherwise the layout's own text stays.
            if(user!=null&&user.info!=null) {
                // The name text shows a fixed role label rather than the user's name: one label
                // for the BOSS role and another for every other role.
                if (RequestManager.getInstance().getUserRole() == RequestManager.UserRole.BOSS)
                    userNameText.setText("企业负责人");
                else
                    userNameText.setText("人事管理员");
                companyNameText.setText(userRoot.user.info.company);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The avatar and the header layout share one route, so tapping either opens the userinfo
        // path.
        if(v.getId()== R.id.iv_head||v.getId()== R.id.layout_head){
            Router.with(this)
                    .host("mine")
                    .path("userinfo")
                    .navigate();
        }
        else if(v.getId()== R.id.layout_account_safety){
            Router.with(this)
                    .host("mine")
                    .path("accountsafety")
                    .navigate();
        }
        else if(v.getId()== R.id.layout_new_info_notification){
            Router.with(this)
                    .host("mine")
                    .path("newnotification")
                    .navigate();
        }
    }
}
