package com.elmera.oaandroid;

class StatusFilterHandler extends d.b.a.a_2 {
    final App app;

    StatusFilterHandler(App app) {
        this.app = app;
    }

    /**
     * Returns false for every process and label pair.
     */
    @Override
    public boolean a(int process, String label) {
        return false;
    }
}
