package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

/**
 * Which permissions to query for: all at once, or just a subset.
 */
enum class PermissionsQueryType {
    /**
     * Requests both permissions together; the next two entries each cover one.
     */
    NOTIFICATIONS_AND_SET_EXACT_ALARMS,
    NOTIFICATIONS,
    SET_EXACT_ALARMS
}
