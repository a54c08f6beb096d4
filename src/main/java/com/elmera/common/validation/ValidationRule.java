/*
 * Empty base type; Validator selects each check by instanceof on subclasses.
 */
package com.elmera.common.validation;

public class ValidationRule {

    public ValidationRule(){}
}
