/*
 * Carries an announcement header, an optional URL defaulting to null, and its publish time as
 * text.
 */
package com.sl.slbiljetter.repositories.data.appdomain.psa

data class PublicServiceAnnouncementV2(
    val header: String,
    val url: String? = null,
    val publishedAt: String,
)
