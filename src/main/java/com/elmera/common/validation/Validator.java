/*
 * Runs the registered ValidateItems in insertion order and reports the first failure to showError,
 * or calls onValidationPassed with the extra object when none fails. validate walks each top-level
 * item, then that item's children once it passes; checkTarget picks a check by target type and
 * rule class, and getErrorMessage produces the text. An optional stop target ends the walk early,
 * and only the items before it decide the result.
 */
package com.elmera.common.validation;

import android.content.Context;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 认证
 */
public class Validator {

    List<ValidateItem> items;

    /**
     * 响应事件
     */
    ErrorCallback listener;

    /**
     * With a null listener the checks still run, but no outcome is reported.
     */
    public Validator(ErrorCallback listener) {
        items = new LinkedList<ValidateItem>();
        this.listener = listener;
    }


    /**
     * Only a MinValueRule whose bound is above value fails, so equality passes: bound 5 rejects
     * 4.5 and accepts 5.
     */
    private String checkMinValue(Context context, ValidateItem validItem, float value) {
        if (validItem.rule instanceof MinValueRule) {
            MinValueRule minvalue = (MinValueRule) validItem.rule;
            if (value < minvalue.value){
                return this.getErrorMessage(context, validItem);
            }
        }
        return null;
    }

    /**
     * Both ends are inclusive: min 1, max 10 rejects 0 and 11 and accepts 1 and 10; unset fields
     * default to 0.
     */
    private String checkIntRange(Context context, ValidateItem validItem, int value) {
        if (validItem.rule instanceof RangeRule) {
            RangeRule range = (RangeRule) validItem.rule;
            if (value < range.min){
                return this.getErrorMessage(context, validItem);
            }

            if (value > range.max){
                return this.getErrorMessage(context, validItem);
            }
        }
        return null;
    }

    /**
     * 检查目标
     *
     * @param validateTarget
     * @param validItem
     * @param context
     * @param lastValidItem
     */
    private String checkTarget(Object validateTarget, ValidateItem validItem, Context context, ValidateItem lastValidItem) {
        // EditText and CheckBox both extend TextView, so they are tested before it; a null or
        // other target throws. Returns the message, or null when the rule passes or doesn't apply.
        if (validateTarget instanceof EditText) {
            Editable text;
            if (validItem.rule instanceof RequiredRule) {
                text = ((EditText) validateTarget).getText();
                if (text == null || text.toString().length() < 1) {
                    return this.getErrorMessage(context, validItem);
                }
            } else if (validItem.rule instanceof MinValueRule) {
                text = ((EditText) validateTarget).getText();
                if (text == null || text.toString().length() < 1) {
                    return this.getErrorMessage(context, validItem);
                }

                // Non-numeric text such as "abc" throws NumberFormatException, which nothing here
                // catches.
                String error = this.checkMinValue(context, validItem, Float.parseFloat(text.toString()));
                if (error != null) {

                    return error;
                }
            } else if (validItem.rule instanceof RangeRule) {
                text = ((EditText) validateTarget).getText();
                if (text == null || text.toString().length() < 1) {
                    return this.getErrorMessage(context, validItem);
                }

                // Only whole numbers parse: "7" with range 1 to 10 passes, while "7.5" throws.
                String error = this.checkIntRange(context, validItem, Integer.parseInt(text.toString()));
                if (error != null) {

                    return error;
                }
            } else if (validItem.rule instanceof PatternRule) {

                text = ((EditText) validateTarget).getText();
                if (text == null || text.toString().length() < 1) {
                    return this.getErrorMessage(context, validItem);
                }

                //验证正则表达式
                String value = this.matchPattern(text.toString(), ((PatternRule) validItem.rule).pattern);
                // find accepts a match anywhere: \d+ passes "ab12", and a* passes any text; only a
                // pattern anchored with ^ and $ tests the whole text.
                if (value == null){
                    return this.getErrorMessage(context, validItem);
                }

            } else if (validItem.rule instanceof ConfirmRule) {
                text = ((EditText) validateTarget).getText();
                if (text == null || text.toString().length() < 1) {
                    return this.getErrorMessage(context, validItem);
                } else {
                    // A ConfirmRule on a first item or a first child has no predecessor and
                    // throws.
                    if (lastValidItem == null) {
                        throw new RuntimeException("缺少上一步的密码验证:" + validateTarget + "/" + this.getErrorMessage(context, validItem));
                    }

                    // Exact comparison with the predecessor's text, which only the recording step
                    // below sets, for an EditText item that passed; any other predecessor leaves
                    // it null, and equals then throws NullPointerException.
                    if (!lastValidItem.text.equals(text.toString())) {
                        return this.getErrorMessage(context, validItem);
                    }
                    // Returns before the recording step, so a confirm item's own text is never
                    // stored; other EditText rules pass without recording.
                    return null;
                }
            } else {
                return null;
            }
            validItem.text = text.toString();
        }else if (validateTarget instanceof CheckBox) {
            // Only CheckedRule applies to a CheckBox.
            if (validItem.rule instanceof CheckedRule) {
                CheckBox checkbox = (CheckBox) validateTarget;
                if (checkbox.isChecked() == false) {
                    return this.getErrorMessage(context, validItem);
                }
            }
        } else if (validateTarget instanceof TextView) {
            if (validItem.rule instanceof RequiredRule) {
                CharSequence text;
                text = ((TextView) validateTarget).getText();
                if (text == null || text.toString().length() < 1) {
                    return this.getErrorMessage(context, validItem);
                }
            }else if(validItem.rule instanceof MinValueRule){

                CharSequence text = ((TextView) validateTarget).getText();
                if (text == null || text.toString().length() < 1) {
                    return this.getErrorMessage(context, validItem);
                }

                // Parsed as int, so "4.5" throws here although the EditText path accepts it.
                int value = Integer.parseInt(text.toString());

                String error = this.checkMinValue(context, validItem, value);
                if (error != null) {

                    return error;
                }

                error = this.checkIntRange(context, validItem, value);
                if (error != null) {

                    return error;
                }
            }
        } else if (validateTarget instanceof ValueHolder) {
            Object value = ((ValueHolder) validateTarget).getValue();
            if (value instanceof String) {
                if (validItem.rule instanceof RequiredRule && ((String) value).length() < 1) {
                    return this.getErrorMessage(context, validItem);
                }

            } else if(value instanceof Integer){
                //检查最小值
                String error = this.checkMinValue(context, validItem, (Integer) value);
                if (error != null) {

                    return error;
                }
            } else {

                // Reached for null and for types other than String or Integer; under RequiredRule
                // these fail, so a null value counts as empty.
                if(validItem.rule instanceof RequiredRule){
                    return this.getErrorMessage(context, validItem);
                }

            }
        } else {
            throw new RuntimeException("没有这样的验证类型:" + validateTarget + "/" + this.getErrorMessage(context, validItem));
        }
        return null;
    }

    /**
     * 加载错误信息
     *
     * @param context
     * @param validItem
     * @return
     */
    public String getErrorMessage(Context context, ValidateItem validItem) {

        // The String constructor leaves the id at 0, selecting the literal; the id constructor
        // given 0 yields a null message.
        if (validItem.messageResId == 0) {
            return validItem.message;

        } else {
            return context.getString(validItem.messageResId);
        }
    }

    /**
     * 验证正则表达式
     * @param content
     * @param expression
     * @return
     */
    public String matchPattern(String content, String expression){
        // Compiled on each call; a bad expression throws PatternSyntaxException. Returns the first
        // matched substring, or null.
        Pattern pattern= Pattern.compile(expression);
        Matcher matcher = pattern.matcher(content);

        if (matcher.find()) {
            return matcher.group();
        }else{
            return null;
        }

    }

    /**
     * 执行检查
     *
     * @param context 条件
     */
    public void validate(Context context) {

        // There is no stop target here: a null target throws before the identity test, so every
        // item runs and onValidationPassed gets null.
        this.validate(context, null, null);
    }

    /**
     * 执行检查
     *
     * @param context 条件
     */
    public void validate(Context context, Object extra) {

        this.validate(context, null, extra);
    }

    /**
     * validateTarget is compared by identity with item and child targets; with items A, B and C
     * and B's target given, only A and its children are checked.
     */
    public void validate(Context context, Object validateTarget, Object extra) {

        String error = null;
        ValidateItem validItem;
        ValidateItem lastValidItem;
        Object target;

        outer:
        for (int i = 0; i < this.items.size(); i++) {

            validItem = this.items.get(i);

            target = validItem.target;
            if (target == null) {
                // A null child target is not caught here but throws inside checkTarget.
                throw new RuntimeException("validateTarget is null and validate message: " + validItem.message);
            }

            if (target == validateTarget) {
                // Stopping here still ends in onValidationPassed if the earlier items passed.
                break;
            }

            // The previous top-level item serves a ConfirmRule even when it has children.
            lastValidItem = i > 0 ? this.items.get(i - 1) : null;
            error = this.checkTarget(target, validItem, context, lastValidItem);
            if (error != null) {
                break;
            }

            if (validItem.children != null && validItem.children.size() > 0) {
                for (int k = 0; k < validItem.children.size(); k++) {
                    ValidateItem cvalidItem = validItem.children.get(k);
                    target = cvalidItem.target;
                    if (target == validateTarget) {
                        break outer;
                    }

                    // A child's predecessor is its previous sibling, never the parent.
                    lastValidItem = k > 0 ? validItem.children.get(k - 1) : null;
                    error = this.checkTarget(target, cvalidItem, context, lastValidItem);

                    if (error != null) {
                        // Leaves only the child loop; the check below ends the outer loop.
                        break;
                    }
                }

                if (error != null) {
                    break;
                }
            }
        }

        // One callback runs per call, unless a check threw.
        if (listener != null) {
            if (error != null) {
                listener.showError(error);
            } else {
                listener.onValidationPassed(extra);
            }
        }
    }

    public interface ErrorCallback {

        /**
         * 错误回调
         *
         * @param params
         */
        void showError(String params);


        /**
         * 验证成功回调
         *
         * @param params
         */
        void onValidationPassed(Object params);
    }

    public void addItem(ValidateItem validItem) {
        this.items.add(validItem);
    }

    public void addItems(List<ValidateItem> validItem) {
        this.items.addAll(validItem);
    }

    /**
     * ValidateItem doesn't override equals, so the same instance that was added must be passed.
     */
    public void removeItem(ValidateItem validItem) {
        this.items.remove(validItem);
    }

    public void removeItems(List<ValidateItem> validItem) {
        this.items.removeAll(validItem);
    }


}
