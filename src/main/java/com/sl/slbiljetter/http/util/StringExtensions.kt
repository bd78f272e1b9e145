package com.sl.slbiljetter.http.util

import java.util.Base64
import kotlin.text.Charsets
import kotlin.text.Regex

// Decodes the Base64 id, strips everything from "@p=" on and encodes the rest again.
fun String.placeId(): String = Base64.getDecoder()
    .decode(this)
    .toString(Charsets.UTF_8)
    .replace(Regex("@p=.*"), "")
    .toByteArray(Charsets.UTF_8)
    .let(Base64.getEncoder()::encodeToString)
