/*
 * Reuses MPiecesArchiveInfo2Activity's whole detail display and changes only the title.
 */
package com.elmera.hr.home3.mpieces;

public class MPiecesPerformanceArchiveInfoActivity extends MPiecesArchiveInfo2Activity {
    @Override
    public String getTitleText() {
        return "业务提成统计确认信息";
    }
}
