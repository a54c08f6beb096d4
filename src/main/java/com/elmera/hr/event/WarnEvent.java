/*
 * Wraps a single AppliesBean in a public field, default null.
 */
package com.elmera.hr.event;

import com.elmera.common.bean.AppliesBean;

public class WarnEvent {

    public AppliesBean bean;
}
