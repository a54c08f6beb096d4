/*
 * Inherits all behaviour from UploadPhotoActivity unchanged, adding no members.
 */
package com.elmera.mine;

import com.elmera.common.activity.UploadPhotoActivity;

public class DocPicActivity extends UploadPhotoActivity {

}
