/*
 * Tracking record naming a viewed screen path, view id and optional extra.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

data class ViewEvent(val path: String, val viewId: String, val extra: String? = null)
