/*
 * Sealed, so a when over PermissionsQueryContainer needs only two cases: an info rationale with an
 * answer callback, or a permission challenge with a result callback.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

sealed class PermissionsQueryContainer {
    data class PermissionsQueryInfoData(val rationaleTextContainer: RationaleTextContainer, val userResponse: (answer: Boolean) -> Unit, val permissionsQueryType: PermissionsQueryType) : PermissionsQueryContainer()
    /**
     * A single challenge carries a list of permission names and reports one PermissionsQueryResult
     * through onResult.
     */
    data class PermissionsQueryChallenge(val permissions: List<String>, val userDeclinedTwice: Boolean, val launchOverride: Boolean, val onResult: (result: PermissionsQueryResult) -> Unit) : PermissionsQueryContainer()
}
