package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

/**
 * Used as a marker interface for content items.
 */
interface ContentItem
