package com.sl.slbiljetter.http.interceptors

/**
 * Key for the "Accept-Language" header.
 */
internal const val ACCEPT_LANGUAGE_KEY = "Accept-Language"
