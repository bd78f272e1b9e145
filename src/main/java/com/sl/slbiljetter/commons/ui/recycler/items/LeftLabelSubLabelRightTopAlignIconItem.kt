/*
 * Row data with a right label and sub-label, an optional left drawable icon and an accessibility
 * description.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.annotation.DrawableRes

data class LeftLabelSubLabelRightTopAlignIconItem(val rightLabel: String,
                                                  val rightSubLabel: String,
                                                  @DrawableRes val leftIconRes: Int?,
                                                  val contentDescription: String)
