/*
 * Serializable navigation destination for the ticket tab, as a TabRoute singleton.
 */
package com.sl.slbiljetter.ticket.ui.navigation

import kotlinx.serialization.Serializable

import navigation.TabRoute

@Serializable
internal object TicketTabRoute : TabRoute()
