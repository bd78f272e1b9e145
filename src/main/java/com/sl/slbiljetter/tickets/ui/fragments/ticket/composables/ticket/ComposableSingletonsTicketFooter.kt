/*
 * Holds one composable lambda that draws the ticket Footer from a FooterContent built from fixed
 * resource ids and literal text, so every call shows the same content.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.FooterContent

internal object ComposableSingletonsTicketFooterKt {
  /**
   * Each run creates fresh mutableStateOf holders, so no state carries over between calls.
   */
  internal val lambda_1: @Composable () -> Unit = {
          Footer(FooterContent(
              mutableStateOf(R.string.activate_by),
              mutableStateOf("123:123:123 ababab"),
              mutableStateOf(R.string.price),
              mutableStateOf("En vuxen, en liten, en lagom"), false))
      }
}
