package com.sl.slbiljetter.commons.util.extensions

import com.fasterxml.jackson.databind.JsonMappingException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * @return true if this [Throwable] is a SocketTimeoutException or any other IOException that is not a JsonMappingException
 */
fun Throwable.isNetworkRelated(): Boolean {
    // JsonMappingException is itself an IOException, so Jackson parse failures must be excluded
    // explicitly or they would count as network errors.
    return this is SocketTimeoutException || this is IOException && this !is JsonMappingException
}
