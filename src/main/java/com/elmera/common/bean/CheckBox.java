/*
 * Contract for items that have an id and a checked flag that can be set.
 */
package com.elmera.common.bean;

public interface CheckBox {

    String getId();

    boolean isCheckBox();

    void setCheckBox(boolean isCheckBox);

}
