/*
 * Marker rule: Validator fails a CheckBox target that isn't checked.
 */
package com.elmera.common.validation;

public class CheckedRule extends ValidationRule {
}
