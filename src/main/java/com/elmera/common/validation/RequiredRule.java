/*
 * Marker rule: text or String value must be non-empty.
 */
package com.elmera.common.validation;

public class RequiredRule extends ValidationRule {
}
