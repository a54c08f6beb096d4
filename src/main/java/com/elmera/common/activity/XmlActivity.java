/*
 * Gives activities a getUserRoot shortcut that reads the saved user from the application object,
 * which must be a UserStore or the cast fails.
 */
package com.elmera.common.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.elmera.common.bean.UserRoot;
import com.elmera.common.storage.UserStore;

public class XmlActivity extends AppCompatActivity {
    public UserRoot getUserRoot() {
        return ((UserStore) getApplication()).getSavedUser();
    }
}
