/*
 * Marker annotation with no members; any meaning comes from code reading it.
 */
package com.sl.slbiljetter.http.scopes

annotation class AuthenticatedWithBody
