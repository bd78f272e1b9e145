package com.sl.slbiljetter.sharedresources.constants

object LanguageConstants {
    /**
     * Bare language codes, compared with Locale.getDefault().language in withOrdinalSuffix.
     */
    const val SV = "sv"
    const val EN = "en"
    const val EN_US_MBS = "en-US" //Currently a hardcoded string for MBS
    const val SV_SE_MBS = "sv-SE" //Currently a hardcoded string for MBS
}
