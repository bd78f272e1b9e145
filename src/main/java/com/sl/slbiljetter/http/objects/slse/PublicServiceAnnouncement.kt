/*
 * Holds one announcement item read by Jackson from a JSON object whose capitalized keys map onto
 * the Kotlin properties through JsonProperty.
 */
package com.sl.slbiljetter.http.objects.slse

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable with a null default, so an instance can be built with any subset of
 * these fields.
 */
data class PublicServiceAnnouncement(
    @JsonProperty("Type")
    val type: String? = null,
    @JsonProperty("Id")
    val id: Int? = null,
    @JsonProperty("Version")
    val version: Int? = null,
    @JsonProperty("Language")
    val language: String? = null,
    @JsonProperty("Heading")
    val heading: String? = null,
    @JsonProperty("Introduction")
    val introduction: String? = null,
    @JsonProperty("Body")
    val body: String? = null,
    @JsonProperty("Link")
    val link: String? = null,
    @JsonProperty("Published")
    val published: String? = null,
    @JsonProperty("Expires")
    val expires: String? = null
)
