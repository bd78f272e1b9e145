/*
 * Pairs a link's display label with the URL that the row opens.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class WebLinkItem(val label: String, val url: String)
