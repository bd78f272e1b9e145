/*
 * Jackson envelope for a site lookup, holding the status code, an optional message, the execution
 * time and the sites under ResponseData.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

data class SiteResponse(
    @JsonProperty("StatusCode")
    val statusCode: Int,

    @JsonProperty("Message")
    val message: String?,

    @JsonProperty("ExecutionTime")
    val executionTime: Int,

    @JsonProperty("ResponseData")
    val responseData: ArrayList<Site>
)
