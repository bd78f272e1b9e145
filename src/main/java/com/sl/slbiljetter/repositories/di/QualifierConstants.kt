/*
 * Two string constants named as injection qualifiers, kept together so declarations and lookups
 * match.
 */
package com.sl.slbiljetter.repositories.di

object QualifierConstants {
    const val COROUTINE_APP_SCOPE = "coroutine_app_scope"
    const val ORDER_HISTORY_VIEW_MODEL = "order_history_view_model"
}
