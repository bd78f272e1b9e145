/*
 * Data-less singleton marking the to/from selector row.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

object DepartureToFromItem
