/*
 * Sealed marker for normal-list rows; implementers share its package and module.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.model

sealed interface DefaultListItem
