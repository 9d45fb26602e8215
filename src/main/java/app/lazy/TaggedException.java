/*
 * Exception built from a message key, always passing the fixed argument 1.
 */
package app.lazy;

import errors.BaseException;

public class TaggedException extends BaseException {
	public TaggedException(String messageResId) {
		super(messageResId, 1);
	}
}
