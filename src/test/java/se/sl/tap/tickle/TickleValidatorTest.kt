/*
 * Builds a validator on a clock fixed in UTC and checks tickles against one zone property list.
 * validate() adds a reference to the RAB30D macro to each tickle and supplies that macro's
 * expression. Each case therefore checks a temporal part together with a zone condition. Parse
 * errors and macro lookup problems surface as OTHER_FAILURE rather than as exceptions.
 */
package se.sl.tap.tickle

import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

/** Validates tickles as AppTickleValidator does: "<tickle> & #<product>", the product's macro, the app's zones. */
class TickleValidatorTest {
    private val now = Instant.parse("2025-03-10T12:00:00Z")
    private val validator = TickleValidator.create(Clock.fixed(now, ZoneOffset.UTC))
    /**
     * The app's zone list; macros pass only when their zone test matches these values.
     */
    private val zones = listOf(Property.parse("11:zone:[p,s,ul1,ul2,ul3,ul4,ul5]"))

    private fun validate(tickle: String, macro: String) =
        validator.validate(Tickle.of("$tickle & #RAB30D"), zones, mapOf(MacroName.of("RAB30D") to MacroExpression.of(macro)))

    @Test
    fun ticketIsValidWithinItsPeriodAndZones() {
        // A 30-day period that started nine days ago covers now, and s is in the zone list.
        assertEquals(ValidationResult.SUCCESS, validate("@2025-03-01T00:00:00Z/P30D", "11:zone:[s,x]"))
        // This period ends before now, so the check fails on time even though the zone matches.
        assertEquals(ValidationResult.FAILED_TEMPORAL, validate("@2025-02-01T00:00:00Z/P30D", "11:zone:[s]"))
        // A start given as a date only still parses; x is not in the zones, so the property check
        // fails.
        assertEquals(ValidationResult.FAILED_PROPERTY, validate("@2025-03-01/P30D", "11:zone:[x]"))
    }

    @Test
    fun groupsOrAndNotCombine() {
        // Daily 05-09 Stockholm time (13:00 now) fails, the second span holds: the OR succeeds.
        assertEquals(ValidationResult.SUCCESS, validate("(@R/T05:00/T09:00 | @2025-03-10T11:00:00Z/PT2H)", "!11:zone:[x]"))
        // Both daily spans exclude 13:00, so the OR fails on time although zone s matches.
        assertEquals(ValidationResult.FAILED_TEMPORAL, validate("(@R/T05:00/T09:00 | @R/T15:00/T16:00)", "11:zone:[s]"))
    }

    @Test
    fun unreadableTicklesAndUnknownMacrosFailAsOther() {
        // A trailing & leaves the expression incomplete.
        assertEquals(ValidationResult.OTHER_FAILURE, validate("@2025-03-01T00:00:00Z/P30D &", "11:zone:[s]"))
        assertEquals(ValidationResult.OTHER_FAILURE, validate("@not-a-date/P30D", "11:zone:[s]"))
        assertEquals(ValidationResult.OTHER_FAILURE,
            validator.validate(Tickle.of("#other"), zones, mapOf(MacroName.of("RAB30D") to MacroExpression.of("11:zone:[s]"))))
        assertEquals(ValidationResult.OTHER_FAILURE,
            validator.validate(Tickle.of("#a"), zones, mapOf(MacroName.of("a") to MacroExpression.of("#a"))))
    }
}
