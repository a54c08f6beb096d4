/*
 * A photo upload screen that adds nothing to UploadPhotoActivity; WarnAddActivity opens it to
 * collect penalty proof.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.activity.UploadPhotoActivity;

public class WarnPicActivity extends UploadPhotoActivity {
}
