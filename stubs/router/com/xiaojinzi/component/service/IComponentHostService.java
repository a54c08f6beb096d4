// Stand-in for the Component router library (com.xiaojinzi.component): lifecycle callbacks of a
// module's host service.
package com.xiaojinzi.component.service;

import android.app.Application;

public interface IComponentHostService {

    void onCreate(Application application);

    void onDestory();
}
