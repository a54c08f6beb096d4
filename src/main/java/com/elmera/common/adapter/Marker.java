package com.elmera.common.adapter;

/**
 * Row texts that the list adapters show when no text provider is set.
 */
public interface Marker {
    String getLeft1();

    String getLeft2();

    String getLeft3();

    String getRight1();

    String getRight2();
}
