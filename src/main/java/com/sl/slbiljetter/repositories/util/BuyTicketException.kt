/*
 * Wraps a JSON error body from a ticket purchase as an exception and reads its type and message
 * fields once, at construction. Callers create it through fromJson and then query it. isParsed
 * tells whether the body was valid JSON, isBuyLimitWarning and recommendReRegistration classify
 * the type, and getErrorMessageToPresent maps type and message to a localized string resource. All
 * comparisons ignore case, and any unrecognized or unparsed error falls back to a generic message.
 */
package com.sl.slbiljetter.repositories.util

import android.content.Context
import com.sl.slbiljetter.repositories.R
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The constructor is private, so fromJson is the only way to create an instance.
 */
class BuyTicketException private constructor(json: String, val swish: Boolean) : Exception() {
    /**
     * Stays null only when the body is not valid JSON. optString returns an empty string for a
     * missing key, so a JSON body without a type field still counts as parsed.
     */
    private var type: String? = null

    /**
     * Overrides Throwable.message with the server's text. It stays an empty string when parsing
     * fails.
     */
    override var message: String = ""

    fun isBuyLimitWarning(): Boolean {
        return WARNING_LIMIT_REACHED.equals(type, ignoreCase = true)
    }

    fun isParsed(): Boolean {
        return type != null
    }

    /**
     * Because && binds tighter than ||, this reads as: invalid_token, or invalid_request_error
     * with exactly that message (case ignored), or the user account error type.
     */
    fun recommendReRegistration(): Boolean {
        return isErrorType(INVALID_TOKEN)
                || isErrorType(INVALID_REQUEST) && "Provided token is invalid.".equals(
            message,
            ignoreCase = true
        )
                || isErrorType(USER_ACCOUNT_ERROR)
    }

    /**
     * This init block must stay below the type and message declarations. Kotlin runs initializers
     * in order, so moving it up would let type = null and message = "" overwrite the parsed
     * values.
     */
    init {
        parse(json)
    }

    /**
     * A malformed body is only logged. type stays null and message stays empty, so isParsed
     * returns false and callers get the generic text.
     */
    private fun parse(json: String) {
        try {
            val jsObject = JSONObject(json)
            this.type = jsObject.optString("type")
            message = jsObject.optString("message")
        } catch (e: JSONException) {
            Timber.e(e, "Failed to parse error message")
        }
    }

    /**
     * Branches are tried in order, and the first match wins. The token condition is the same as in
     * recommendReRegistration, except that the user account error is not listed here and gets the
     * generic text.
     */
    fun getErrorMessageToPresent(context: Context): String {
        return when {
            isErrorType(WARNING_LIMIT_REACHED) -> context.getString(R.string.hi_thank_you_for_buying_tickets_with_sl)
            isErrorType(CREDIT_CARD_LIMIT) -> context.getString(R.string.users_credit_card_limit_exceeded)
            isErrorType(MISSING_PAYMENT) -> context.getString(R.string.no_method_of_payment_chosen)
            isErrorType(INVALID_TOKEN) || isErrorType(INVALID_REQUEST) && "Provided token is invalid.".equals(
                message,
                ignoreCase = true
            ) -> context.getString(R.string.payment_registration_is_not_valid)
            isErrorType(SWISH_EXCEPTION) -> {
                when {
                    // Only RF07 has its own text; AM05 and every other code show the same retry
                    // message.
                    message.equals("RF07", ignoreCase = true) -> {
                        context.getString(R.string.the_bank_declined_the_swish_payment)
                    }
                    message.equals("AM05", ignoreCase = true) -> {
                        context.getString(R.string.technical_issues_with_swish_try_again)
                    }
                    else -> context.getString(R.string.technical_issues_with_swish_try_again)
                }
            }
            isErrorType(PAYMENT_PROVIDER_EXCEPTION) -> {
                when {
                    message.equals(CARD_DECLINED, ignoreCase = true) -> {
                        context.getString(R.string.the_credit_card_was_declined)
                    }
                    message.equals(REJECTED_BY_ACQUIRER_INSUFFICIENT_FUNDS, ignoreCase = true) -> {
                        context.getString(R.string.the_credit_card_was_rejected_due_to_insufficient_funds)
                    }
                    message.equals(REJECTED_BY_ACQUIRER_CARD_EXPIRED, ignoreCase = true) -> {
                        context.getString(R.string.the_payment_was_rejected_since_the_card_is_expired)
                    }
                    message.equals(REJECTED_BY_ACQUIRER_CARD_STOLEN, ignoreCase = true) -> {
                        context.getString(R.string.rejected_by_acquirer_since_card_was_registered_as_stolen)
                    }
                    message.equals(
                        REJECTED_BY_PAYMENT_PROVIDER_CARD_BLACKLISTED,
                        ignoreCase = true
                    ) -> {
                        context.getString(R.string.payment_was_rejected_since_the_card_is_blocked_from_usage)
                    }
                    message.equals(REJECTED_BY_ACQUIRER_INVALID_AMOUNT, ignoreCase = true) -> {
                        context.getString(R.string.payment_was_rejected_by_the_acquirer_due_to_invalid_amount)
                    }
                    message.equals(REJECTED_BY_ACQUIRER_FORMAT_ERROR, ignoreCase = true) -> {
                        context.getString(R.string.rejected_by_acquirer_due_to_invalid_format)
                    }
                    // Host offline and timeout both map to the same could-not-contact-bank text.
                    message.equals(ACQUIRER_HOST_OFFLINE, ignoreCase = true) -> {
                        context.getString(R.string.payment_provider_could_not_contact_your_bank)
                    }
                    message.equals(ACQUIRER_TIMEOUT, ignoreCase = true) -> {
                        context.getString(R.string.payment_provider_could_not_contact_your_bank)
                    }
                    else -> {
                        context.getString(R.string.technical_issues_with_payment_provider_try_again)
                    }
                }
            }
            else -> {
                context.getString(R.string.an_error_occurred_while_processing_your_purchase)
            }
        }
    }

    /**
     * Compares the constant against the parsed type. With type null this is always false, so an
     * unparsed error matches no branch.
     */
    private fun isErrorType(type: String): Boolean {
        return type.equals(this.type, ignoreCase = true)
    }

    companion object {
        fun fromJson(json: String, swish: Boolean): BuyTicketException {
            return BuyTicketException(json, swish)
        }

        /**
         * Values of the JSON type field, always matched case-insensitively.
         */
        private const val INVALID_TOKEN = "invalid_token"
        private const val INVALID_REQUEST = "invalid_request_error"
        private const val MISSING_PAYMENT = "missing_payment"
        private const val WARNING_LIMIT_REACHED = "warninglimit_reached"
        private const val CREDIT_CARD_LIMIT = "credit_card_limit"
        private const val USER_ACCOUNT_ERROR = "useracount_error"
        private const val SWISH_EXCEPTION = "swish_exception"
        private const val PAYMENT_PROVIDER_EXCEPTION = "pay_ex_exception"
        /**
         * Codes expected in the message field under the payment provider type, also matched
         * case-insensitively.
         */
        private const val CARD_DECLINED = "CARD_DECLINED"
        private const val ACQUIRER_HOST_OFFLINE = "ACQUIRER_HOST_OFFLINE"
        private const val ACQUIRER_TIMEOUT = "ACQUIRER_TIMEOUT"
        private const val REJECTED_BY_ACQUIRER_CARD_EXPIRED = "REJECTED_BY_ACQUIRER_CARD_EXPIRED"
        private const val REJECTED_BY_ACQUIRER_CARD_STOLEN = "REJECTED_BY_ACQUIRER_CARD_STOLEN"
        private const val REJECTED_BY_ACQUIRER_FORMAT_ERROR = "REJECTED_BY_ACQUIRER_FORMAT_ERROR"
        private const val REJECTED_BY_ACQUIRER_INSUFFICIENT_FUNDS =
            "REJECTED_BY_ACQUIRER_INSUFFICIENT_FUNDS"
        private const val REJECTED_BY_PAYMENT_PROVIDER_CARD_BLACKLISTED =
            "REJECTED_BY_PAYEX_CARD_BLACKLISTED"
        private const val REJECTED_BY_ACQUIRER_INVALID_AMOUNT =
            "REJECTED_BY_ACQUIRER_INVALID_AMOUNT"
    }
}
