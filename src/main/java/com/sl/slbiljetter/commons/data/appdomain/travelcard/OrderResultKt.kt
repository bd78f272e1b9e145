/*
 * Maps an OrderResult's product code to a localized display name read from the given Context's
 * string resources. The JvmName annotation fixes the Java-facing class name as OrderResultKt.
 */
@file:JvmName("OrderResultKt")

package com.sl.slbiljetter.commons.data.appdomain.travelcard

import android.content.Context
import com.sl.slbiljetter.commons.R

/**
 * Each listed code yields its duration string, a literal " - " separator, then the adult string
 * for VUX codes or the discounted string for RAB codes. For example, VUX7D gives the 7-days text
 * followed by the adult text. Matching is exact and case-sensitive, so a null, unlisted or
 * differently cased code returns null.
 */
fun OrderResult.getProductName(context: Context): String? = when (this.productCode) {
    "VUX24H" -> context.getString(R.string.travelcard_24_hours) + " - " + context.getString(R.string.adult)
    "VUX72H" -> context.getString(R.string.travelcard_72_hours) + " - " + context.getString(R.string.adult)
    "VUX7D" -> context.getString(R.string.travelcard_7_days) + " - " + context.getString(R.string.adult)
    "VUX30D" -> context.getString(R.string.travelcard_30_days) + " - " + context.getString(R.string.adult)
    "VUX90D" -> context.getString(R.string.travelcard_90_days) + " - " + context.getString(R.string.adult)
    "VUX365D" -> context.getString(R.string.travelcard_365_days) + " - " + context.getString(R.string.adult)
    "RAB24H" -> context.getString(R.string.travelcard_24_hours) + " - " + context.getString(R.string.discounted)
    "RAB72H" -> context.getString(R.string.travelcard_72_hours) + " - " + context.getString(R.string.discounted)
    "RAB7D" -> context.getString(R.string.travelcard_7_days) + " - " + context.getString(R.string.discounted)
    "RAB30D" -> context.getString(R.string.travelcard_30_days) + " - " + context.getString(R.string.discounted)
    "RAB90D" -> context.getString(R.string.travelcard_90_days) + " - " + context.getString(R.string.discounted)
    "RAB365D" -> context.getString(R.string.travelcard_365_days) + " - " + context.getString(R.string.discounted)
    else -> null
}
