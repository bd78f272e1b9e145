/*
 * Maps numeric FAQ category codes to enum constants; each constant serialises as its code and
 * deserialises through fromInt.
 */
package com.sl.slbiljetter.http.objects.mbs.faq

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
enum class FaqCategory(@JsonValue val code: Int) {
    UNKNOWN(-1),
    TICKETS(23),
    MISC(25),
    SL(26),
    UL(27),
    ARLANDA(28);

    companion object {
        /**
         * Unmatched codes, such as 24, fall back to UNKNOWN rather than failing.
         */
        @JsonCreator
        @JvmStatic
        fun fromInt(statusCode: Int): FaqCategory =
                values().firstOrNull { it.code == statusCode } ?: UNKNOWN
    }
}
