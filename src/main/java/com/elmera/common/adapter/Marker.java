package com.elmera.common.adapter;

/**
 * Interface with no members, used only as a type tag.
 */
public interface Marker {
}
