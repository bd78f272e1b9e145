/*
 * Combines outcomes. and keeps the first failure, or returns SUCCESS if either side succeeds and
 * otherwise the right-hand failure, and not swaps success and failure.
 */
package se.sl.tap.tickle;

import lombok.NonNull;

public enum ValidationResult
{
	SUCCESS, OTHER_FAILURE, FAILED_PROPERTY, FAILED_TEMPORAL;

	public ValidationResult and(@NonNull final ValidationResult other)
	{
		return this != SUCCESS ? this : other;
	}

	public ValidationResult or(@NonNull final ValidationResult other)
	{
		return this == SUCCESS ? this : other;
	}

	public ValidationResult not()
	{
		return this == SUCCESS ? OTHER_FAILURE : SUCCESS;
	}
}
