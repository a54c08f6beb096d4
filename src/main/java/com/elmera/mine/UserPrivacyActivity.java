/*
 * Exposes the shared privacy screen under the router path mine/privacy.
 */
package com.elmera.mine;

import com.xiaojinzi.component.anno.RouterAnno;
import com.elmera.common.activity.PrivacyActivity;

@RouterAnno(host = "mine", path = "privacy")
public class UserPrivacyActivity extends PrivacyActivity {
}
