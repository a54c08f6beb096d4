/*
 * Pairs a target with a rule and an error message, given either as a string resource id or as
 * literal text; Validator uses the id when it is nonzero. Validator checks the children after
 * their parent passes, and fills text with a passing EditText's value for a following ConfirmRule
 * item. addChild creates the list lazily, and clearChildren sets it back to null.
 */
package com.elmera.common.validation;

import java.util.ArrayList;
import java.util.List;

public class ValidateItem {

    ValidationRule rule;

    Object target;

    int messageResId;

    String message;

    String text;

    List<ValidateItem> children;


    public ValidateItem(Object target, ValidationRule rule, int messageResId) {

        this.target = target;

        this.messageResId = messageResId;

        this.rule = rule;

    }

    public ValidateItem(Object target, ValidationRule rule, String message) {

        this.target = target;

        this.message = message;

        this.rule = rule;

    }

    public void clearChildren() {
        this.children = null;
    }

    public void addChild(ValidateItem child) {

        if (this.children == null)
            this.children = new ArrayList<ValidateItem>();

        this.children.add(child);
    }

    public void removeChild(ValidateItem child) {
        if (child == null)
            return;
        if (this.children != null) {
            this.children.remove(child);
        }
    }


}
