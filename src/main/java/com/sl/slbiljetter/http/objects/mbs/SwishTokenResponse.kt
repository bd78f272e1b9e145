/*
 * Wraps a single string bound from the JSON key requestToken.
 */
package com.sl.slbiljetter.http.objects.mbs

import com.fasterxml.jackson.annotation.JsonProperty

data class SwishTokenResponse(@JsonProperty("requestToken") val requestToken: String)
