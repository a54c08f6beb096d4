/*
 * Holds one pie chart's labels, values, colors and title for PercentPieAdapter. The arrays are
 * kept as passed, not copied, so changes to them show on the next bind.
 */
package com.elmera.hr.adapter;

public class PercentPieData {
    String[] labels;
    int[] values;
    int[] colors;
    String title;

    public PercentPieData(String[] labels, int[] values, int[] colors, String title) {
        this.labels = labels;
        this.values = values;
        this.colors = colors;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int[] getColors() {
        return colors;
    }

    public String[] getLabels() {
        return labels;
    }

    public int[] getValues() {
        return values;
    }
}
