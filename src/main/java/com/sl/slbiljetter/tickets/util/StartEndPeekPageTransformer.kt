/*
 * Shifts each ViewPager2 page toward the centred one so that its neighbours peek in at the start
 * and end edges.
 */
package com.sl.slbiljetter.tickets.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class StartEndPeekPageTransformer(
  private val peekOffsetPx: Int,
  private val pageMarginPx: Int,
) : ViewPager2.PageTransformer {
  override fun transformPage(page: View, position: Float) {
    val pageParent = page.parent.parent
    val pager = pageParent as ViewPager2
    // With peek 20 and margin 8, a page at position 1 moves -48 px and the page at position 0 does
    // not move; the RTL branch below flips the sign.
    val offset = position * -(2 * peekOffsetPx + pageMarginPx)

    if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
      if (ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
        page.translationX = -offset
      } else {
        page.translationX = offset
      }
    } else {
      page.translationY = offset
    }
  }
}
