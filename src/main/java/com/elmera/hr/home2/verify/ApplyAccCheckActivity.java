/*
 * Reuses the StaffInfoSupplementCheckHrActivity screen with type code "acc" and its own title.
 */
package com.elmera.hr.home2.verify;

public class ApplyAccCheckActivity extends StaffInfoSupplementCheckHrActivity {


    @Override
    public String getTypeCode() {
        return "acc";
    }

    @Override
    public String getTitleText() {
        return "入职审批";
    }
}
