/*
 * Holds the lower bound; Validator fails values strictly below it.
 */
package com.elmera.common.validation;

public class MinValueRule extends ValidationRule {

    public int value;

    public MinValueRule(int value){this.value = value;}

}
