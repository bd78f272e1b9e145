/*
 * Carries version and build numbers for one device type, each bound by Jackson to the JSON key in
 * its annotation.
 */
package com.sl.slbiljetter.http.objects.mbs

import com.fasterxml.jackson.annotation.JsonProperty

data class AppVersion(
    @JsonProperty("deviceType") val deviceType: String,
    @JsonProperty("minBuildNumber") val minBuildNumber: Int,
    @JsonProperty("minVersionNr") val minVersionNr: String,
    @JsonProperty("versionNr") val versionNr: String,
    @JsonProperty("buildNumber")
    val buildNumber: Int
)
