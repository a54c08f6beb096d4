/*
 * Single-method contract for turning an AppliesBean into an apply id string.
 */
package com.elmera.common.bean;

public interface ApplyIdConvert {
    String convertApplyId(AppliesBean appliesBean);
}
