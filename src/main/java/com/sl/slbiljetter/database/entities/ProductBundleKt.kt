@file:JvmName("ProductBundleKt")

package com.sl.slbiljetter.database.entities

import com.sl.slbiljetter.sharedresources.LanguageUtils

/**
 * Returns true if the bundle's product code (compared in upper case) is one of the adult product codes.
 */
fun ProductBundle.isAdult() : Boolean{
    // Codes are upper-cased before matching, so "vux" and "VUX" both count as adult.
    val code = productCode.uppercase(LanguageUtils.getSupportedLocale())
    // Only an exact match counts. A code outside this list returns false, even if it shares a
    // prefix.
    return when (code) {
        "VSLUL125",
        "VUL125",
        "VUX24H",
        "VUX30D",
        "VUX72H",
        "VUX90D",
        "VP",
        "VUX",
        "VUXP",
        "VUL25",
        "VUX7D",
        "VUXUL",
        "WTAX1VUX",
        "WTAX2VUX",
        "WTAX3VUX",
        "WTAX4VUX",
        "WTAX5VUX",
        "WTAX6VUX",
        "VSLUL25",
        "VUX365D",
        "VUXSLUL",
               -> true
        else -> false
    }
}
