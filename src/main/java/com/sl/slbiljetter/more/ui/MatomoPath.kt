/*
 * Holds the shared tracking path for screens under the more tab.
 */
package com.sl.slbiljetter.more.ui

object MatomoPath {
    const val MORE_TAB_TRACKING_PATH = "moreTab"
}
