/*
 * Marker rule: EditText text must equal the preceding item's recorded text.
 */
package com.elmera.common.validation;

public class ConfirmRule extends ValidationRule {
}
