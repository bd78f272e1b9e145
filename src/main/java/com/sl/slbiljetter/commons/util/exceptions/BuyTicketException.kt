/*
 * Turns a JSON error body from a ticket purchase into an exception whose type and detail drive
 * what the user is shown. fromJson constructs it, and construction hands the string to parse,
 * which fills type from the "type" key and detail from "message". Every later query reads only
 * those two fields through the shared case-insensitive isErrorType check. setMessage can overwrite
 * detail afterwards, which changes both message and every detail-based match.
 */
package com.sl.slbiljetter.commons.util.exceptions

import android.content.Context
import com.sl.slbiljetter.commons.R
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Construction is only possible through fromJson, and a body that is not a JSON object does not
 * throw here but leaves type null.
 */
class BuyTicketException private constructor(json: String, val swish: Boolean) : Exception() {

    /**
     * Stays null only when parsing fails, because optString turns a missing key into an empty
     * string, so any valid object gives a non-null type.
     */
    private var type: String? = null
    private var detail: String? = null

    /**
     * Runs after the two field initializers above, so the values parse sets are not reset to null;
     * detail starts as empty, so a failed parse leaves message as "null: ".
     */
    init {
        detail = ""
        parse(json)
    }

    fun setMessage(message: String) {
        detail = message
    }

    /**
     * Built from the current fields on each read, e.g. type credit_card_limit and message "x" give
     * "credit_card_limit: x".
     */
    override val message: String
        get() = "$type: $detail"

    fun isBuyLimitWarning() = WARNING_LIMIT_REACHED.equals(type, ignoreCase = true)

    /**
     * True for any body that parsed as a JSON object, even one without a type key.
     */
    fun isParsed() = type != null

    /**
     * && binds tighter than ||, so the token-text check applies only to invalid_request_error,
     * while the other two types qualify whatever the detail is.
     */
    fun recommendReRegistration() = isErrorType(INVALID_TOKEN) ||
            isErrorType(INVALID_REQUEST) && "Provided token is invalid.".equals(detail, ignoreCase = true) ||
            isErrorType(USER_ACCOUNT_ERROR)

    private fun parse(data: String) {
        try {
            val obj = JSONObject(data)
            type = obj.optString("type")
            val message = obj.optString("message")
            setMessage(message)
        } catch (e: JSONException) {
            Timber.e(e, "Failed to parse error message")
        }
    }

    /**
     * Branches are tried in order and the first match wins, with case ignored everywhere; within
     * the two payment types an unrecognised detail falls back to a generic try-again message.
     */
    fun getErrorMessageToPresent(context: Context) = when {
        isErrorType(WARNING_LIMIT_REACHED) -> context.getString(R.string.hi_thank_you_for_buying_tickets_with_sl)
        isErrorType(CREDIT_CARD_LIMIT) -> context.getString(R.string.users_credit_card_limit_exceeded)
        isErrorType(MISSING_PAYMENT) -> context.getString(R.string.no_method_of_payment_chosen)
        isErrorType(INVALID_TOKEN) || (isErrorType(INVALID_REQUEST) && "Provided token is invalid.".equals(detail, ignoreCase = true)) -> context.getString(R.string.payment_registration_is_not_valid)
        isErrorType(SWISH_EXCEPTION) -> when {
            detail.equals("RF07", ignoreCase = true) -> context.getString(R.string.the_bank_declined_the_swish_payment)
            detail.equals("AM05", ignoreCase = true) -> context.getString(R.string.technical_issues_with_swish_try_again)
            else -> context.getString(R.string.technical_issues_with_swish_try_again)
        }
        isErrorType(PAYMENT_PROVIDER_EXCEPTION) -> when {
            detail.equals(REJECTED_BY_ACQUIRER_INSUFFICIENT_FUNDS, ignoreCase = true) -> context.getString(R.string.the_credit_card_was_rejected_due_to_insufficient_funds)
            detail.equals(REJECTED_BY_ACQUIRER_CARD_EXPIRED, ignoreCase = true) -> context.getString(R.string.the_payment_was_rejected_since_the_card_is_expired)
            detail.equals(REJECTED_BY_ACQUIRER_CARD_STOLEN, ignoreCase = true) -> context.getString(R.string.rejected_by_acquirer_since_card_was_registered_as_stolen)
            detail.equals(REJECTED_BY_PAYMENT_PROVIDER_CARD_BLACKLISTED, ignoreCase = true) -> context.getString(R.string.payment_was_rejected_since_the_card_is_blocked_from_usage)
            detail.equals(REJECTED_BY_ACQUIRER_INVALID_AMOUNT, ignoreCase = true) -> context.getString(R.string.payment_was_rejected_by_the_acquirer_due_to_invalid_amount)
            detail.equals(REJECTED_BY_ACQUIRER_FORMAT_ERROR, ignoreCase = true) -> context.getString(R.string.rejected_by_acquirer_due_to_invalid_format)
            // A host-offline detail and a timeout detail both show the same could-not-contact-bank
            // text.
            detail.equals(ACQUIRER_HOST_OFFLINE, ignoreCase = true) -> context.getString(R.string.payment_provider_could_not_contact_your_bank)
            detail.equals(ACQUIRER_TIMEOUT, ignoreCase = true) -> context.getString(R.string.payment_provider_could_not_contact_your_bank)
            detail.equals(CARD_DECLINED, ignoreCase = true) -> context.getString(R.string.the_credit_card_was_declined)
            else -> context.getString(R.string.technical_issues_with_payment_provider_try_again)
        }
        else -> context.getString(R.string.an_error_occurred_while_processing_your_purchase)
    }

    /**
     * Calls equals on the constant, so a null type never matches.
     */
    private fun isErrorType(errorType: String) = errorType.equals(this.type, ignoreCase = true)

    companion object {
        private const val WARNING_LIMIT_REACHED = "warninglimit_reached"
        private const val CREDIT_CARD_LIMIT = "credit_card_limit"
        private const val MISSING_PAYMENT = "missing_payment"
        private const val INVALID_TOKEN = "invalid_token"
        private const val INVALID_REQUEST = "invalid_request_error"
        private const val SWISH_EXCEPTION = "swish_exception"
        private const val PAYMENT_PROVIDER_EXCEPTION = "pay_ex_exception"
        private const val ACQUIRER_HOST_OFFLINE = "ACQUIRER_HOST_OFFLINE"
        private const val ACQUIRER_TIMEOUT = "ACQUIRER_TIMEOUT"
        private const val USER_ACCOUNT_ERROR = "useracount_error"
        private const val REJECTED_BY_ACQUIRER_INSUFFICIENT_FUNDS = "REJECTED_BY_ACQUIRER_INSUFFICIENT_FUNDS"
        private const val REJECTED_BY_ACQUIRER_CARD_EXPIRED = "REJECTED_BY_ACQUIRER_CARD_EXPIRED"
        private const val REJECTED_BY_ACQUIRER_CARD_STOLEN = "REJECTED_BY_ACQUIRER_CARD_STOLEN"
        private const val REJECTED_BY_PAYMENT_PROVIDER_CARD_BLACKLISTED = "REJECTED_BY_PAYEX_CARD_BLACKLISTED"
        private const val REJECTED_BY_ACQUIRER_INVALID_AMOUNT = "REJECTED_BY_ACQUIRER_INVALID_AMOUNT"
        private const val REJECTED_BY_ACQUIRER_FORMAT_ERROR = "REJECTED_BY_ACQUIRER_FORMAT_ERROR"
        private const val CARD_DECLINED = "CARD_DECLINED"

        fun fromJson(json: String, swish: Boolean) = BuyTicketException(json, swish)
    }
}
