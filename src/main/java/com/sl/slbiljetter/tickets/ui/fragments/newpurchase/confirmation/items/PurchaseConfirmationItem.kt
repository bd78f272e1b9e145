package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items

/**
 * Describes one confirmation row: a left icon with its colour and a label are always given, along
 * with accessibility text, while the sub-label and the right-side icon, label and colour are
 * optional and default to null.
 */
data class PurchaseConfirmationItem(
    val leftIcon: Int,
    val leftIconColor: Int,
    val label: String,
    val subLabel: String? = null,
    val rightIcon: Int? = null,
    val rightLabel: String? = null,
    val rightLabelColor: Int? = null,
    val contentDescription: String
)
