/*
 * Inclusive int bounds; an EditText value outside them fails.
 */
package com.elmera.common.validation;

public class RangeRule extends ValidationRule{
    public int min;
    public int max;
}
