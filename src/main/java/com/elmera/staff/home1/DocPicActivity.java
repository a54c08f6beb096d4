/*
 * Takes all its behaviour unchanged from UploadPhotoActivity, adding no members.
 */
package com.elmera.staff.home1;

import com.elmera.common.activity.UploadPhotoActivity;

public class DocPicActivity extends UploadPhotoActivity {
}
