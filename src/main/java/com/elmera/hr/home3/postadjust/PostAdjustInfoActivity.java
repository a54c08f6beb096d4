/*
 * Detail screen for a post adjustment that reuses PostChangeInfoActivity unchanged and adds no
 * members of its own.
 */
package com.elmera.hr.home3.postadjust;

import com.elmera.hr.home2.post.PostChangeInfoActivity;

public class PostAdjustInfoActivity extends PostChangeInfoActivity {
}
