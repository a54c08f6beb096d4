// Stand-in for the Component router library (com.xiaojinzi.component): the module registry the
// application fills with its route hosts.
package com.xiaojinzi.component.impl.application;

public class ModuleManager {

    private static final ModuleManager INSTANCE = new ModuleManager();

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every module lives in this one app, and its routes are found from the manifest, so the hosts
     * need no loading.
     */
    public void registerArr(String... hosts) {
    }
}
