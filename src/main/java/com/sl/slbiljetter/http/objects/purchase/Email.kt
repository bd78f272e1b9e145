package com.sl.slbiljetter.http.objects.purchase

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The address a card purchase's receipt is sent to.
 */
data class Email(@JsonProperty("email") val email: String)
