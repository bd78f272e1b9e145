package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import kotlin.jvm.functions.Function0

/**
 * Function that calls addFavorite() on the view model.
 */
private class AddFavoriteFunction(viewModel: TravelViaFilterViewModel) :
    Function0<Unit> by (viewModel::addFavorite)
