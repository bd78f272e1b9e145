package com.sl.slbiljetter.sharedresources

/** The HTTP status codes that screens tell apart in their error states. */
enum class StatusCode(val code: Int) {
    BadRequest(400),
    NotFound(404),
    InternalServerError(500)
}
