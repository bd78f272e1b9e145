/*
 * Maps the device's default language onto the two languages handled here, English and Swedish. The
 * region tag falls back to Swedish, while the language code and locale fall back to English.
 */
package com.sl.slbiljetter.commons.util

import java.util.Locale

object LanguageUtils {
    fun getLocaleForMBS(): String {
        val systemLanguage = Locale.getDefault().language
        // Any language other than English, e.g. "de", yields "sv-SE".
        return when (systemLanguage) {
            Locale.ENGLISH.language -> "en-US"
            Locale("sv").language -> "sv-SE"
            else -> "sv-SE"
        }
    }

    fun getSupportedLanguage(): String {
        var systemLanguage = Locale.getDefault().language
        val supportedLanguages = listOf("en", "sv")

        if (supportedLanguages.any { it.equals(systemLanguage, ignoreCase = true) }.not()) {
            systemLanguage = Locale.ENGLISH.language
        }

        return systemLanguage
    }

    fun getSupportedLocale(): Locale {
        var systemLanguage = Locale.getDefault()
        val supportedLanguages = listOf("en", "sv")

        // A supported language keeps the full device locale, region included, so "sv" with a
        // Finnish region stays as it is; other languages become plain English.
        if (supportedLanguages.any { it.equals(systemLanguage.language, ignoreCase = true) }.not()) {
            systemLanguage = Locale.ENGLISH
        }

        return systemLanguage
    }
}
