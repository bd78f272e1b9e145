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

/**
 * Equality and hashCode use only id, so copies of one ticket in different states compare equal.
 */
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

    private fun isValidState() =
        issueState == IssueState.ACTIVE || issueState == IssueState.DORMANT

    fun isDormant() = issueState == IssueState.DORMANT

    fun isActive(now: Instant): Boolean {
        // Both bounds are exclusive, and a missing bound means not active.
        return validFrom != null && validTo != null && now > validFrom && now < validTo
    }

    fun lessThanADayLeft(now: Instant): Boolean {
        // Throws if validTo is null, so callers must check it first.
        return Duration.between(now, validTo!!) < Duration.ofDays(1)
    }

    /**
     * A dormant ticket stays visible only until its lastActivationDate passes; with no such date
     * it never lapses.
     */
    fun isValidForViewing(now: Instant): Boolean =
        (!isDormant() ||
                (isDormant() && !isActivationDateExpired(now))) &&
                isValidOrWithinExchangeRight(now)

    fun isValidOrWithinExchangeRight(now: Instant): Boolean =
        isValidState() && (isExpired(now).not() || isExpiredButWithinExchangeRight(now))

    private fun isWithinExchangeRight(now: Instant): Boolean {
        val timeFromExpiration = getTimeLeft(now)

        // Time left goes negative after expiry; adding the grace period keeps it at or above zero
        // inside the window.
        return timeFromExpiration != null &&
                timeFromExpiration.plus(TicketConstants.EXCHANGE_RIGHT_AFTER_EXPIRY_DURATION) >= Duration.ZERO
    }

    fun isExpiredButWithinExchangeRight(now: Instant) =
        isExpired(now) && isWithinExchangeRight(now)

    fun isSchoolTicket(): Boolean {
        return TicketConstants.SCHOOL_TICKETS.contains(productCode)
    }

    /**
     * A null validTo never expires, and the exact validTo instant is not yet expired.
     */
    fun isExpired(now: Instant) = validTo?.let {
        durationBetween(now, it).isNegative
    } ?: false

    fun isActivationDateExpired(now: Instant) = lastActivationDate?.let {
        durationBetween(now, it).isNegative
    } ?: false

    fun isGroup() = (numAdult + numDiscounted) > 1

    fun getTimeLeft(comparedTo: Instant): Duration? {
        return validTo?.let { durationBetween(comparedTo, it) }
    }

    fun getValidToTime(locale: Locale): String? {
        val now = Instant.now()
        val timeLeft = getTimeLeft(now)
        // Under a day left shows only the clock time. Past expiry the time left is negative, so
        // that branch applies too.
        val format = if (timeLeft != null && timeLeft < Duration.ofDays(1)) {
            "HH:mm"
        } else {
            "yyyy-MM-dd HH:mm"
        }
        return validTo?.asString(format, locale)
    }

    fun getLastActivationDateTime(): String? {
        return lastActivationDate?.asString("dd MMMM yyyy HH:mm", LanguageUtils.getSupportedLocale())
    }

    /**
     * Groups digits from the right: "123456789" becomes "1 2345 6789".
     */
    fun readableId(): String =
        id.reversed().chunked(4).joinToString(" ").reversed()

    /**
     * Needs an id of at least 4 characters, or substring throws. "12345678" gives the prefix, then
     * "1234 5678".
     */
    fun getReadableTicketId(context: Context) =
        listOf(
            getEnvPrefix(context),
            id.substring(0, id.length - 4),
            id.substring(id.length - 4)
        ).joinToString(" ")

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
        override fun createFromParcel(parcel: Parcel): Ticket {
            // Reads must follow exactly the order of writeToParcel.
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
        // Stored by name, so renaming an IssueState value breaks restoring older parcels.
        parcel.writeString(issueState.name)
        parcel.writeSerializable(issueTime)
        parcel.writeSerializable(lastActivationDate)
        parcel.writeString(tickle)
    }

}
