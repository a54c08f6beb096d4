/*
 * Holds a regex; EditText text passes when any substring matches.
 */
package com.elmera.common.validation;

public class PatternRule extends ValidationRule {

    String pattern;

    public PatternRule(String pattern){ this.pattern = pattern;}

}
