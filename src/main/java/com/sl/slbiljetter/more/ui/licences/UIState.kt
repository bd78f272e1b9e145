/*
 * Either Loading or a Result that carries the licence page URL for LicensesScreen.
 */
package com.sl.slbiljetter.more.ui.licences

sealed class UIState {

    object Loading : UIState()

    data class Result(
        val licenseUrl: String
    ) : UIState()

}
