/*
 * Singleton marker object that serves as the data of every departure divider row.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

object DepartureDividerItem
