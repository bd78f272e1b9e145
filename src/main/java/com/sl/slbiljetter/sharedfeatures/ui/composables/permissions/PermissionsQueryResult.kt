package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

sealed class PermissionsQueryResult {
    data class PermissionsResult(
        // Set of permissions that were granted.
        val granted: Set<String>,

        // Set of permissions that were declined.
        val denied: Set<String>
    ) : PermissionsQueryResult()

    /**
     * Sent only when the requested permission list is empty.
     */
    object PermissionNotNeeded : PermissionsQueryResult()
    /**
     * Sent only when userDeclinedTwice is set and launchOverride is not.
     */
    object UserDeclinedTwice : PermissionsQueryResult()

    // Returned by [PermissionsQuery] in the event it prompted a rationale.
    object RationalePrompted : PermissionsQueryResult()
}
