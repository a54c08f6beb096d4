package com.elmera.oaandroid;

import com.orhanobut.logger.AndroidLogAdapter;

class StatusFilterHandler extends AndroidLogAdapter {
    final App app;

    StatusFilterHandler(App app) {
        this.app = app;
    }

    /**
     * Returns false for every process and label pair.
     */
    @Override
    public boolean isLoggable(int process, String label) {
        return false;
    }
}
