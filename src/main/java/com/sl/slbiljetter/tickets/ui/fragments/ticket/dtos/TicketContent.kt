/*
 * Holds one ticket's identifiers, its header and body as observable Compose state, a fixed footer,
 * and animation values for offset, opacity and scale.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/**
 * Each instance gets its own animation values, starting at zero offset, full opacity and unit
 * scale.
 */
data class TicketContent (
    val productCode: String,
    val ticketId: String,
    val headerContent: MutableState<HeaderContent>,
    val bodyContent: MutableState<BodyContent>,
    val footerContent: FooterContent,
    val ticketXOffset: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val ticketYOffset: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val ticketAlpha: Animatable<Float, AnimationVector1D> = Animatable(1f),
    val ticketScaleX: Animatable<Float, AnimationVector1D> = Animatable(1f),
    val ticketScaleY: Animatable<Float, AnimationVector1D> = Animatable(1f),
) {
    fun isSchoolTicket(): Boolean {
        // This is a case-sensitive substring test, so any code containing either text counts, such
        // as "XFRI".
        return productCode.contains("SKOL") || productCode.contains("FRI")
    }
}
