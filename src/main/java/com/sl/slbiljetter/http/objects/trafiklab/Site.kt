/*
 * Jackson-mapped site record read from capitalised JSON keys, with every field nullable and
 * coordinates kept as strings, X as longitude and Y as latitude.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Site (
    @JsonProperty("Name")
    val name: String?,

    @JsonProperty("SiteId")
    val siteId: Int?,

    @JsonProperty("Type")
    val type: String?,

    @JsonProperty("X")
    val longitude: String?,

    @JsonProperty("Y")
    val latitude: String?
) : Serializable
