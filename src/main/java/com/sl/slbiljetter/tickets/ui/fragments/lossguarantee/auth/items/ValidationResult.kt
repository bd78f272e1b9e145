/*
 * Pairs a validity flag with an optional error description that defaults to null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items

data class ValidationResult(val valid: Boolean,
                       val errorDescription: String? = null)
