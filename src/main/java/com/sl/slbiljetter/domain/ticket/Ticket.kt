/*
 * Models a ticket and works out its status at a caller-given instant from issueState, the
 * validFrom/validTo window and lastActivationDate. The view check builds on the exchange-right
 * check, which builds on expiry and time left. It also formats ids, times and traveller counts for
 * display. Equality and hashing use only id. Parcel writing and reading must handle the fields in
 * the same order. Extension functions below the class measure the validity span and map product
 * codes to display name resources.
 */
package com.sl.slbiljetter.domain.ticket

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.sl.slbiljetter.domain.R
import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.durationBetween
import java.time.Duration
import java.time.Instant
import java.util.Locale
import androidx.annotation.StringRes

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
    val lastActivationDate: Instant?,
    val tickle: String
) : Parcelable {

    /**
     * EXPIRED, REVOKED and IMMEDIATE fail this, so they also fail every validity check built on
     * it.
     */
    private fun isValidState() =
        issueState == IssueState.ACTIVE || issueState == IssueState.DORMANT

    fun isDormant() = issueState == IssueState.DORMANT

    fun isActive(now: Instant): Boolean {
        // Both bounds are strict, so now equal to validFrom or validTo gives false. A missing
        // bound also gives false.
        return validFrom != null && validTo != null && now > validFrom && now < validTo
    }

    fun lessThanADayLeft(now: Instant): Boolean {
        // Precondition: validTo must be non-null, or the !! throws NullPointerException. An
        // already expired ticket gives a negative duration, so this returns true.
        return Duration.between(now, validTo!!) < Duration.ofDays(1)
    }

    /**
     * A non-dormant ticket passes the first part. A dormant one passes only if its activation date
     * has not expired; a null lastActivationDate counts as not expired. Both cases must also pass
     * the validity or exchange-right check.
     */
    fun isValidForViewing(now: Instant): Boolean =
        (!isDormant() ||
                (isDormant() && !isActivationDateExpired(now))) &&
                isValidOrWithinExchangeRight(now)

    /**
     * Needs ACTIVE or DORMANT state, and then either no expiry yet or an expiry still inside the
     * exchange-right window.
     */
    fun isValidOrWithinExchangeRight(now: Instant): Boolean =
        isValidState() && (isExpired(now).not() || isExpiredButWithinExchangeRight(now))

    private fun isWithinExchangeRight(now: Instant): Boolean {
        val timeFromExpiration = getTimeLeft(now)

        // Time left is negative after expiry, so adding the allowance tests whether the expiry is
        // recent enough. Example: two hours past validTo passes only if
        // EXCHANGE_RIGHT_AFTER_EXPIRY_DURATION is at least two hours. A null validTo gives false.
        return timeFromExpiration != null &&
                timeFromExpiration.plus(TicketConstants.EXCHANGE_RIGHT_AFTER_EXPIRY_DURATION) >= Duration.ZERO
    }

    fun isExpiredButWithinExchangeRight(now: Instant) =
        isExpired(now) && isWithinExchangeRight(now)

    fun isSchoolTicket(): Boolean {
        return TicketConstants.SCHOOL_TICKETS.contains(productCode)
    }

    /**
     * With no validTo the ticket never counts as expired.
     */
    fun isExpired(now: Instant) = validTo?.let {
        now.durationBetween(it).isNegative
    } ?: false

    fun isActivationDateExpired(now: Instant) = lastActivationDate?.let {
        now.durationBetween(it).isNegative
    } ?: false

    /**
     * Counts all travellers. Example: one adult plus one discounted gives 2, which is a group.
     */
    fun isGroup() = (numAdult + numDiscounted) > 1

    fun getTimeLeft(comparedTo: Instant): Duration? {
        return validTo?.let { comparedTo.durationBetween(it) }
    }

    fun getValidToTime(locale: Locale): String? {
        // Reads the system clock itself, not a caller-supplied instant, so the result depends on
        // when it is called.
        val now = Instant.now()
        val timeLeft = getTimeLeft(now)
        // Under one day left, only the time is shown. An expired ticket has negative time left, so
        // it also gets the time-only format.
        val format = if (timeLeft != null && timeLeft < Duration.ofDays(1)) {
            "HH:mm"
        } else {
            "yyyy-MM-dd HH:mm"
        }
        return validTo?.asString(format, locale)
    }

    fun getLastActivationDateTime(): String? {
        // Uses the locale from LanguageUtils, not a caller's locale.
        return lastActivationDate?.asString("dd MMMM yyyy HH:mm", LanguageUtils.getSupportedLocale())
    }

    /**
     * Groups digits in fours counted from the right. Example: "1234567890" reversed is
     * "0987654321", chunked and joined gives "0987 6543 21", and reversed again gives "12 3456
     * 7890".
     */
    fun readableId(): String =
        id.reversed().chunked(4).joinToString(" ").reversed()

    /**
     * Splits off the last four characters. Example: "1234567890" becomes "<prefix> 123456 7890".
     * An id shorter than four characters makes substring throw.
     */
    fun getReadableTicketId(context: Context) =
        listOf(
            getEnvPrefix(context),
            id.substring(0, id.length - 4),
            id.substring(id.length - 4)
        ).joinToString(" ")

    /**
     * Discounted travellers use the youth plural when productCode contains "UL". If both counts
     * are zero the result is an empty string.
     */
    fun getReadableTravellers(resources: Resources) = buildList {
        if (numAdult > 0) {
            add(resources.getQuantityString(R.plurals.adult, numAdult, numAdult))
        }
        if (numDiscounted > 0) {
            add(
                if (productCode.contains("UL")) {
                    resources.getQuantityString(R.plurals.youth, numDiscounted, numDiscounted)
                } else {
                    resources.getQuantityString(R.plurals.discounted, numDiscounted, numDiscounted)
                }
            )
        }
    }.joinToString(", ")

    private fun getEnvPrefix(context: Context) = context.getString(R.string.ticket_id)

    /**
     * Only id is compared, so copies with different state or validity are equal and collapse
     * together in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Ticket

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    class Creator : Parcelable.Creator<Ticket> {
        /**
         * Must read fields in exactly the order writeToParcel writes them. Fields read with !!
         * throw if a null was written.
         */
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(
                id = parcel.readString()!!,
                productCode = parcel.readString()!!,
                numAdult = parcel.readInt(),
                numDiscounted = parcel.readInt(),
                validFrom = parcel.readSerializable() as Instant?,
                validTo = parcel.readSerializable() as Instant?,
                mtb = parcel.createByteArray(),
                keyId = parcel.readString()!!,
                deviceKey = parcel.createByteArray()!!,
                issueState = IssueState.valueOf(parcel.readString()!!),
                issueTime = parcel.readSerializable() as Instant,
                lastActivationDate = parcel.readSerializable() as Instant?,
                tickle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here is the contract that createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productCode)
        parcel.writeInt(numAdult)
        parcel.writeInt(numDiscounted)
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(validTo)
        parcel.writeByteArray(mtb)
        parcel.writeString(keyId)
        parcel.writeByteArray(deviceKey)
        // Written by name and rebuilt with valueOf, so the name must still match an IssueState
        // constant.
        parcel.writeString(issueState.name)
        parcel.writeSerializable(issueTime)
        parcel.writeSerializable(lastActivationDate)
        parcel.writeString(tickle)
    }

}

/**
 * Returns null when either bound is missing. The threshold is six days, so a span of exactly six
 * days returns true.
 */
fun Ticket.is7DaysTicketOrLonger(): Boolean? { Duration.between(validFrom ?: return null, validTo ?: return null).let {
    return it >= Duration.ofDays(6)
} }

@StringRes
fun Ticket.getAztecViewNameResource(isGroup: Boolean = false): Int? {
    return when (productCode) {
        TicketConstants.WTAX1VUX, TicketConstants.WTAX1RAB -> {
            if (isGroup) R.string.wtax1vux_group else R.string.wtax1vux
        }

        TicketConstants.WTAX2VUX, TicketConstants.WTAX2RAB -> {
            if (isGroup) R.string.wtax2vux_group else R.string.wtax2vux
        }

        TicketConstants.WTAX3VUX, TicketConstants.WTAX3RAB -> {
            if (isGroup) R.string.wtax3vux_group else R.string.wtax3vux
        }

        TicketConstants.WTAX4VUX, TicketConstants.WTAX4RAB -> {
            if (isGroup) R.string.wtax4vux_group else R.string.wtax4vux
        }

        TicketConstants.WTAX5VUX, TicketConstants.WTAX5RAB -> {
            if (isGroup) R.string.wtax5vux_group else R.string.wtax5vux
        }

        TicketConstants.WTAX6VUX, TicketConstants.WTAX6RAB -> {
            if (isGroup) R.string.wtax6vux_group else R.string.wtax6vux
        }

        TicketConstants.VUX24H, TicketConstants.RAB24H -> R.string.ticket_aztec_24_hour_ticket
        TicketConstants.VUX72H, TicketConstants.RAB72H -> R.string.ticket_aztec_72_hour_ticket
        TicketConstants.RAB30D, TicketConstants.VUX30D -> R.string.ticket_aztec_30_day_ticket
        TicketConstants.RAB7D, TicketConstants.VUX7D -> R.string.ticket_aztec_7_day_ticket
        TicketConstants.VUX90D, TicketConstants.RAB90D -> R.string.ticket_aztec_90_day_ticket
        TicketConstants.SKOL90D -> R.string.ticket_school_90_days
        TicketConstants.SKOL120D -> R.string.ticket_school_120_days
        TicketConstants.FRI90D -> R.string.ticket_school_free_90_days
        TicketConstants.FRI120D -> R.string.ticket_school_free_120_days
        TicketConstants.VUX, TicketConstants.RAB -> R.string.ticket_aztec_single_ticket
        TicketConstants.STOCKHOLM_UPPSALA_RAB_1_2_5, TicketConstants.STOCKHOLM_UPPSALA_VUX_1_2_5 -> R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
        TicketConstants.STOCKHOLM_UPPSALA_RAB_2_5, TicketConstants.STOCKHOLM_UPPSALA_VUX_2_5 -> R.string.ticket_aztec_sl_ul_zone_2_5_ticket
        TicketConstants.VUX365D, TicketConstants.RAB365D -> R.string.ticket_aztec_365_day_ticket
        TicketConstants.SKOLHT -> R.string.ticket_school_autumn
        TicketConstants.SKOLVT -> R.string.ticket_school_spring
        TicketConstants.FRIHT -> R.string.ticket_leisure_autumn
        TicketConstants.FRIVT -> R.string.ticket_leisure_spring
        TicketConstants.SOMMAR23 -> R.string.summer_ticket_2023
        TicketConstants.UPPSALA_RAB_2_5, TicketConstants.UPPSALA_VUX_2_5 -> R.string.ticket_aztec_ul_zone_2_5_ticket
        TicketConstants.UPPSALA_RAB_1_2_5, TicketConstants.UPPSALA_VUX_1_2_5 -> R.string.ticket_aztec_ul_zone_1_2_5_ticket
        TicketConstants.UPPSALA_SL_VUX, TicketConstants.UPPSALA_SL_RAB -> R.string.ticket_start_single_ticket_sl_ul
        TicketConstants.UPPSALA_VUX, TicketConstants.UPPSALA_RAB -> R.string.ticket_start_single_ticket_ul
        TicketConstants.LOV2024 -> R.string.leisure_ticket_2024
        TicketConstants.PASSAGE_CODE -> R.string.ticket_aztec_arlanda_passage_ticket
        TicketConstants.PASSAGE_RAB, TicketConstants.PASSAGE_VUX -> R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
        else -> null
    }
}
