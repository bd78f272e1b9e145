/*
 * Converts a LocalDateTime to an Instant by supplying the Europe/Stockholm zone to a zone-taking
 * toInstant.
 */
@file:JvmName("LocalDateTimeExtensionsKt")

package com.sl.slbiljetter.commons.util.extensions

import com.sl.slbiljetter.commons.util.toInstant
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun LocalDateTime.toInstant(): Instant = toInstant(ZoneId.of("Europe/Stockholm"))
