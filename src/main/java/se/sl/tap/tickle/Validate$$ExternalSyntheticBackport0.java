/*
 * Declares an empty final class with no fields or methods.
 */
package se.sl.tap.tickle;

public final class Validate$$ExternalSyntheticBackport0
{
}
