/*
 * Converts pixels to dp by dividing by the display density and adding 0.5 before truncation. For
 * example, 100 px at density 3 gives 33.83, which truncates to 33.
 */
package com.elmera.common.util;

import android.content.Context;

public class DensityUtil {
    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
