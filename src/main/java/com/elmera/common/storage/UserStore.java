package com.elmera.common.storage;

import com.elmera.common.bean.UserRoot;

/**
 * Stores and retrieves user identity.
 */
public interface UserStore {
    /**
     * Takes the user's JSON text together with a name.
     */
    void saveUser(String name, String json);
    void clearUser();
    UserRoot getSavedUser();
}
