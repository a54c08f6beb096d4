/*
 * Contract for a single on/off value that can be read and written.
 */
package com.elmera.common.storage;

public interface BooleanSetting {
    boolean isEnabled();
    void setEnabled(boolean enabled);
}
