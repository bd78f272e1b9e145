/*
 * Snackbar text paired with a callback for when it is dismissed.
 */
package com.sl.slbiljetter.more.ui.orderhistory.models

data class SnackBarItem(val text: String, val snackBarDismissed: () -> Unit)
