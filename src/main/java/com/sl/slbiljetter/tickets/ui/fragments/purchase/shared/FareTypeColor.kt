/*
 * Fixed set of three colours for tagging fare types.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.shared

enum class FareTypeColor { RED, BLUE, GREEN }
