/*
 * Holds one file-private integer constant, ITEM_PADDING, set to 16.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

private const val ITEM_PADDING = 16
