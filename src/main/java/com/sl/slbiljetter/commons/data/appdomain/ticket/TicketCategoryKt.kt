/*
 * Adds a boolean check for each TicketCategory value, each true only for that value, under the
 * Java class name TicketCategoryKt.
 */
@file:JvmName("TicketCategoryKt")

package com.sl.slbiljetter.commons.data.appdomain.ticket

val TicketCategory.isSL : Boolean get() = this == TicketCategory.SL
val TicketCategory.isArlanda : Boolean get() = this == TicketCategory.ARLANDA
val TicketCategory.isUL : Boolean get() = this == TicketCategory.UL
