/*
 * Marker annotation kept at runtime so reflection can detect it.
 */
package com.sl.slbiljetter.http.scopes

@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticated
