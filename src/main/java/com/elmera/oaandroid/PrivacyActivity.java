/*
 * Reuses the common privacy screen unchanged, under this package.
 */
package com.elmera.oaandroid;

public class PrivacyActivity extends com.elmera.common.activity.PrivacyActivity {
}
