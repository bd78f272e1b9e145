/*
 * List rows: singleton heading and add-card rows, plus saved cards that each carry their own
 * delete callback.
 */
package com.sl.slbiljetter.more.ui.paymentsettings.models

sealed class PaymentSettingItem {
    object Heading : PaymentSettingItem()
    object AddCard : PaymentSettingItem()
    data class SavedCardItem(val text: String, val onDeleteClicked: () -> Unit) : PaymentSettingItem()
}
