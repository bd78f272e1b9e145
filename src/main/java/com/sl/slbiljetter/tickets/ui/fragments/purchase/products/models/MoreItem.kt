package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

/**
 * Used as a marker interface for "more" items.
 */
interface MoreItem
