/*
 * Language codes in two forms: bare codes and region-qualified tags.
 */
package com.sl.slbiljetter.commons.util.constants

object LanguageConstants {
    const val SV = "sv"
    const val EN = "en"
    const val SV_SE_MBS = "sv-SE"
    const val EN_US_MBS = "en-US"
}
