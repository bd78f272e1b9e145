package com.sl.slbiljetter.commons.ui.recycler

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The list divider set by the "divider" binding adapter; being a [DividerItemDecoration], a new
 * binding removes the old one.
 */
class VerticalDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
