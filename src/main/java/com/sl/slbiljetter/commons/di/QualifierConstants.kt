/*
 * String names that qualify injected bindings, such as the application-scoped coroutine scope.
 */
package com.sl.slbiljetter.commons.di

object QualifierConstants {

    /**
     * A qualified application-scoped [CoroutineScope].
     */
    const val COROUTINE_APP_SCOPE = "coroutine_app_scope"


    const val ORDER_HISTORY_VIEW_MODEL = "order_history_view_model"
}
