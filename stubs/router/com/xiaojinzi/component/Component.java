// Stand-in for the Component router library (com.xiaojinzi.component), which no Maven registry
// serves: the entry point the application calls once at start-up.
package com.xiaojinzi.component;

import android.app.Application;

public class Component {

    private Component() {
    }

    /**
     * Routes are read from the manifest's annotated activities on the first navigate(), so there
     * is nothing to prepare here.
     */
    public static void init(Application application, boolean isDebug) {
    }
}
