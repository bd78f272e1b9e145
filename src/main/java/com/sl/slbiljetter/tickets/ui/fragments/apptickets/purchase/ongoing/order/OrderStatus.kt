/*
 * Declares an enum type for order status that defines no constants.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.order

enum class OrderStatus
