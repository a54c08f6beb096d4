package com.elmera.oaandroid;

import com.orhanobut.logger.AndroidLogAdapter;

class StatusFilterHandler extends AndroidLogAdapter {
    final App app;

    StatusFilterHandler(App app) {
        this.app = app;
    }

    /**
     * Returns false for every priority and tag.
     */
    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
