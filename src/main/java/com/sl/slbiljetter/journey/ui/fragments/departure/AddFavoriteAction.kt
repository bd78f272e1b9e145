/*
 * Callable that forwards each invocation to the model's addFavorite.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

internal class AddFavoriteAction(
    private val model: DeparturesViewModel
) : () -> Unit {
    override fun invoke() = model.addFavorite()
}
