/*
 * Models an issued ticket and answers time questions about it: whether it is expired, still valid
 * or within its exchange window, and how long remains until validTo or lastActivationDate.
 * Validity combines the issue state with those time checks. Each time check takes the caller's
 * instant, except the two formatters, which read the clock themselves. Display helpers build the
 * ticket id, traveller counts and date strings from Android resources. Equality and hashing use
 * only id.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

import android.content.Context
import android.content.res.Resources
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.constants.TicketConstants
import com.sl.slbiljetter.commons.util.durationBetween
import java.io.Serializable
import java.time.Duration
import java.time.Instant
import java.util.Locale

data class Ticket(
    val id: String,
    val productCode: String,
    val numAdult: Int,
    val numDiscounted: Int,
    val validFrom: Instant?,
    val validTo: Instant?,
    val mtb: ByteArray?,
    val keyId: String,
    val deviceKey: ByteArray,
    val issueState: IssueState,
    val issueTime: Instant,
    val lastActivationDate: Instant?
) : Serializable {

    /**
     * Null unless both bounds are set; isDayOrWeekendPass depends on this null.
     */
    fun validityTime(): Duration? = if (validFrom!=null && validTo!=null) Duration.between(validFrom,validTo) else null

    // Valid while not expired, or expired but still within the exchange right period
    fun isValid(now: Instant): Boolean {
        // Both branches require ACTIVE or DORMANT state. A ticket with no validTo is never
        // expired, so for it the state alone decides.
        val validityDurationOk = isValidState() && !isExpired(now)
        val inExchangePeriod = isValidState() && isExpiredButWithinExchangeRight(now)
        return validityDurationOk || inExchangePeriod
    }

    val isDormant: Boolean
        get() = issueState == IssueState.DORMANT

    fun isExpired(now: Instant): Boolean {
        // A ticket without an end time never expires.
        validTo ?: return false
        return now.durationBetween(validTo).isNegative
    }

    fun isActivationDateExpired(now: Instant): Boolean {
        lastActivationDate ?: return false
        return now.durationBetween(lastActivationDate).isNegative
    }

    val isDayOrWeekendPass: Boolean?
        get() = validityTime()?.let {
            // This is exact Duration equality, so a span that is off by one second matches neither
            // pass.
            it == TicketConstants.DAY_PASS_DURATION || it == TicketConstants.WEEKEND_PASS_DURATION
        }

    val isGroup: Boolean
        get() = numAdult + numDiscounted > 1

    fun getTimeLeft(comparedTo: Instant): Duration? {
        validTo ?: return null
        return comparedTo.durationBetween(validTo)
    }


    fun getActivationTimeLeft(comparedTo: Instant): Duration? {
        lastActivationDate ?: return null
        return comparedTo.durationBetween(lastActivationDate)
    }

    fun getValidToTime(locale: Locale): String? {
        val now = Instant.now()
        val timeLeft = getTimeLeft(now)

        // A negative timeLeft, meaning the ticket has already expired, also counts as under a day
        // and gets the short format.
        val t = if (timeLeft != null && timeLeft < Duration.ofDays(1)) "HH:mm" else "yyyy-MM-dd HH:mm"
        return validTo?.asString(t, locale)
    }

    fun getLastActivationDateTime(): String? {
        val now = Instant.now()
        val timeLeft = getActivationTimeLeft(now)

        val t = if (timeLeft != null && timeLeft < Duration.ofDays(1)) "dd MMMM yyyy HH:mm" else "dd MMMM yyyy"
        return lastActivationDate?.asString(t)
    }


    fun getDuration(): Duration? {
        return if (validFrom!=null && validTo!=null) validFrom.durationBetween(validTo) else null
    }

    // Prefix, then the id with its last four characters split off
    fun getReadableTicketId(context: Context): String {
        // The id must have at least four characters, or substring throws. For example, "ABCDEFGH"
        // becomes the prefix, then "ABCD", then "EFGH".
        return listOf(getEnvPrefix(context), id.substring(0, id.length - 4), id.substring(id.length - 4)).joinToString(" ")
    }

    fun getReadableTravellers(resources: Resources): String {
        val texts = ArrayList<String>()
        if (numAdult > 0) {
            texts.add(resources.getQuantityString(R.plurals.adult, this.numAdult, this.numAdult))
        }
        if (numDiscounted > 0) {
            // Any product code containing "UL" labels the discounted travellers as youth. When
            // both counts are zero, the result is an empty string.
            val stringPluralKey = if (productCode.contains("UL")) {
                R.plurals.youth
            } else {
                R.plurals.discounted
            }
            texts.add(resources.getQuantityString(stringPluralKey, this.numDiscounted, this.numDiscounted))
        }
        return texts.joinToString(", ")
    }

    private fun isValidState(): Boolean {
        return issueState == IssueState.ACTIVE || issueState == IssueState.DORMANT
    }

    private fun isWithinExchangeRight(now: Instant): Boolean {
        val timeLeft = getTimeLeft(now)
        // True while now is no more than EXCHANGE_RIGHT_AFTER_EXPIRY_DURATION past validTo, and
        // false when validTo is null.
        return timeLeft != null && timeLeft.plus(TicketConstants.EXCHANGE_RIGHT_AFTER_EXPIRY_DURATION) >= Duration.ZERO
    }

    private fun isExpiredButWithinExchangeRight(now: Instant): Boolean {
        return isExpired(now) && isWithinExchangeRight(now)
    }

    private fun getEnvPrefix(context: Context): String = context.getString(R.string.ticket_id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Ticket

        // Data-class equality would compare the ByteArray fields by reference. Here only id
        // counts, and hashCode matches it.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
