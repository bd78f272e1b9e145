/*
 * Checks a ticket string for a product code. It splits the string into a tickle and a macro
 * expression and passes both, with fixed properties, to a TickleValidator. The validator's outcome
 * is then reduced to a three-way app result.
 */
package com.sl.slbiljetter.tickets.util.tickle

import android.content.Context
import com.sl.slbiljetter.tickets.util.tickle.models.TicketIsValidResult
import java.time.Clock
import se.sl.tap.tickle.MacroExpression
import se.sl.tap.tickle.MacroName
import se.sl.tap.tickle.Property
import se.sl.tap.tickle.Tickle
import se.sl.tap.tickle.TickleValidator
import se.sl.tap.tickle.ValidationResult

/**
 * The default validator is built on the system UTC clock, and passing another validator replaces
 * it.
 */
class AppTickleValidator(
    private val context: Context,
    private val tickleValidator: TickleValidator = TickleValidator.create(Clock.systemUTC())
) : TickleValidating {

    private companion object {
        @Deprecated("Use validatorProps private property instead.")
        const val VALIDATOR_PROPERTIES = "11:zone:[p,s,ul1,ul2,ul3,ul4,ul5]"
    }

    /**
     * Parsed once per instance and reused for every validate call.
     */
    private val validatorProps: List<Property> = listOf(Property.parse(VALIDATOR_PROPERTIES))

    override fun validate(
        productCode: String,
        tickleStr: String
    ): TicketIsValidResult {
        // Expected input: "<tickle>&<macro expression>"
        val parts = tickleStr
            .split(delimiters = arrayOf("&"), limit = 2, ignoreCase = true)
            .map(String::trim)
        // The limit of 2 splits only at the first "&", so "A & B & C" gives "A" and "B & C". A
        // string without "&" yields a single part and is not validated.
        if (parts.size != 2) {
            return TicketIsValidResult.VALIDATION_NOT_PERFORMED
        }
        val (tickle, macroExpression) = parts
        // The tickle gets "#" plus the product code appended. The map binds that same product
        // code, as a macro name, to the supplied expression.
        val result = tickleValidator.validate(
            Tickle.of("$tickle & #$productCode"),
            validatorProps,
            mapOf(
                MacroName.of(productCode) to MacroExpression.of(macroExpression)
            )
        )
        return result.translateEventResult()
    }

    /**
     * Any result other than SUCCESS, whatever its kind, becomes INVALID.
     */
    private fun ValidationResult.translateEventResult(): TicketIsValidResult {
        return when (this) {
            ValidationResult.SUCCESS -> TicketIsValidResult.SUCCESS
            else -> TicketIsValidResult.INVALID
        }
    }
}
