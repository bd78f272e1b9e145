/*
 * The two directions a tab change can take, used to choose which way rows slide.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared

enum class TabChangeDirection {
    LEFT,
    RIGHT
}
