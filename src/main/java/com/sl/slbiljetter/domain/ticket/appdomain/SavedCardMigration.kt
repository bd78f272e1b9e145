/*
 * Pairs an added timestamp with an optional custom name, which defaults to null.
 */
package com.sl.slbiljetter.domain.ticket.appdomain

import java.time.Instant

data class SavedCardMigration(
    val added: Instant,
    val customName: String? = null
)
