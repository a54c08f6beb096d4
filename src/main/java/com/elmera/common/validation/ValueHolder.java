/*
 * Lets any object supply a value that Validator checks by its runtime type.
 */
package com.elmera.common.validation;

public interface ValueHolder {

	public Object getValue();

}
