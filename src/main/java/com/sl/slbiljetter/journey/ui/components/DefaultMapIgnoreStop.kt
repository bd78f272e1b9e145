/*
 * Stateless no-op handler that accepts a stop and discards it.
 */
package com.sl.slbiljetter.journey.ui.components

private object DefaultMapIgnoreStop : (MapData.Stop) -> Unit {
    override fun invoke(it: MapData.Stop) {
    }
}
