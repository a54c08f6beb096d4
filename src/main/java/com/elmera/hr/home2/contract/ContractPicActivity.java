/*
 * Inherits every behavior from UploadPhotoActivity unchanged, under its own activity class.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.activity.UploadPhotoActivity;

public class ContractPicActivity extends UploadPhotoActivity {
}
