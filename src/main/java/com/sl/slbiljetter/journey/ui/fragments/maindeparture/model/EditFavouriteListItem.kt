/*
 * Sealed marker for editing rows; implementers share its package and module.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.model

sealed interface EditFavouriteListItem
