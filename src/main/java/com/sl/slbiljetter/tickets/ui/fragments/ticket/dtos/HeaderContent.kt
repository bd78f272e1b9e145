/*
 * Bundles a ticket header's heading text, icon id, reduced flag and HeaderState.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

data class HeaderContent(
    val heading: String,
    val iconResource: Int,
    val isReduced: Boolean,
    val headerState: HeaderState
)
