/*
 * Stateless no-op handler that accepts map data and discards it.
 */
package com.sl.slbiljetter.journey.ui.components

private object DefaultMapIgnoreMapData : (MapData) -> Unit {
    override fun invoke(it: MapData) {
    }
}
