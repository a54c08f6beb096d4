/*
 * When the view is created, reads the saved user from an Application that implements UserStore. It
 * then asks RequestManager for fresh data, with this fragment as callback, and passes the cached
 * info to onUserInfo. showUserRoot receives the fresh result: on errcode 200 it calls
 * onUserImported when the imported flag is 1, then saves the whole root as JSON to the store. The
 * other BaseView callbacks do nothing.
 */
package com.elmera.common.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.storage.UserStore;

public class UserInfoFragment extends Fragment implements BaseView.UserRootCallback {

    @Override
    public void onNetworkError() {

    }

    @Override
    public void showBean(BaseBean baseBean) {

    }

    // Subclasses supply the handling
    protected void onUserInfo(User.InfoBean info) {
        // The base body throws a NullPointerException, so onViewCreated with a cached user needs a
        // subclass override.
        throw null;
    }

    @Override
    public void showUserRoot(UserRoot root) {
        // Non-200 results are ignored, so nothing is saved.
        if (root.errcode == 200) {
            User user = root.user;
            if (user != null && user.info != null && user.info.imported == 1) {
                onUserImported();
            }

            // getActivity is null once the fragment is detached, and saving is then skipped.
            Application application = getActivity() != null ? getActivity().getApplication() : null;

            if (application instanceof UserStore) {
                UserStore store = (UserStore) application;
                store.saveUser("userJson", new Gson().toJson(root));
            }


        }
    }

    @Override
    public void showError2(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    // Subclasses supply the handling
    protected void onUserImported() {
        throw null;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Application application = getActivity().getApplication();
        if (application instanceof UserStore) {
            UserStore store = (UserStore) application;
            UserRoot user = store.getSavedUser();
            if (user != null) {
                if (user.user != null && user.user.info != null) {
                    RequestManager instance = RequestManager.getInstance();
                    // Runs only when a cached user with info exists; the callback is set before
                    // the fetch so that this fragment is registered when the request starts.
                    instance.userInfoCallback = this;
                    instance.fetchCurrentUser();

                    onUserInfo(user.user.info);
                }


            }
        }
    }
}
