/*
 * Adds one boolean per TicketCategory, true only for that constant; JvmName fixes the Java facade
 * class name.
 */
@file:JvmName("TicketCategoryKt")

package com.sl.slbiljetter.domain.ticket

val TicketCategory.isSL get() = this == TicketCategory.SL
val TicketCategory.isArlanda get() = this == TicketCategory.ARLANDA
val TicketCategory.isUL get() = this == TicketCategory.UL
val TicketCategory.isWaab get() = this == TicketCategory.WAAB
