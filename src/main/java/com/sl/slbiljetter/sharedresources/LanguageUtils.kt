package com.sl.slbiljetter.sharedresources

import java.util.Locale

object LanguageUtils {

    /**
     * Get the language supported by the app.
     *
     * If the device language is not supported, English will be returned.
     *
     * @return the appropriate language
     */
    fun getSupportedLanguage(): String {
        // Only the language part is compared, so country is ignored and sv-FI still counts as
        // Swedish.
        val language = Locale.getDefault().language

        return when {
            "en".equals(language, ignoreCase = true) -> language
            "sv".equals(language, ignoreCase = true) -> language
            else -> Locale.ENGLISH.language
        }
    }

    /**
     * Get the locale supported by the app.
     *
     * @return the device locale if its language is supported, otherwise English
     */
    fun getSupportedLocale(): Locale {
        val locale = Locale.getDefault()
        return when {
            "en".equals(locale.language, ignoreCase = true) -> locale
            "sv".equals(locale.language, ignoreCase = true) -> locale
            else -> Locale.ENGLISH
        }
    }

    /**
     * Unlike the two methods above, any language other than English falls back to Swedish (sv-SE)
     * here, not English.
     */
    fun getLocaleForMBS(): String {
        return when (Locale.getDefault().language) {
            "en" -> "en-US"
            "sv" -> "sv-SE"
            else -> "sv-SE"
        }
    }
}
