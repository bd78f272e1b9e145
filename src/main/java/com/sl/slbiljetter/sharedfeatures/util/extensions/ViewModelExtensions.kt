@file:JvmName("ViewModelExtensionsKt")

package com.sl.slbiljetter.sharedfeatures.util.extensions

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 *  Helper function that returns the application context from an instance of AndroidViewModel
 *
 * @receiver is an instance of AndroidViewModel
 *
 * @return the application context
 *
 */
fun AndroidViewModel.appContext(): Context {
    // The application context outlives activities, so a ViewModel can hold it without keeping an
    // activity alive.
    return getApplication<Application>().applicationContext
}

/**
 *  Helper function that returns a localized string from an instance of AndroidViewModel
 *
 * @param resId the int ID of the string resources
 *
 * @receiver is an instance of AndroidViewModel
 *
 * @return A localized String from the application's package's default string table.
 *
 */
fun AndroidViewModel.getString(@StringRes resId: Int): String {
    // Resolved with the application's configuration, not that of any single activity.
    return getApplication<Application>().getString(resId)
}

/**
 *  Helper function that returns a localized formatted string from an instance of AndroidViewModel
 *
 * @param args the format arguments that will be used for substitution.
 *
 * @receiver is an instance of AndroidViewModel
 *
 * @return The string data associated with the resource, stripped of styled text information
 * and with formatting applied.
 *
 */
fun AndroidViewModel.getString(@StringRes res: Int, vararg args: Any?): String {
    // The args must be spread, or the array becomes a single argument. For example, "%1$d of %2$s"
    // with 3 and "5" gives "3 of 5".
    return getApplication<Application>().getString(res, *args)
}

/** The extensions above in the form ViewModelExtensions.name(viewModel, ...). */
object ViewModelExtensions {
    fun appContext(viewModel: AndroidViewModel): Context = viewModel.appContext()

    fun getString(viewModel: AndroidViewModel, @StringRes resId: Int): String = viewModel.getString(resId)

    fun getString(viewModel: AndroidViewModel, @StringRes res: Int, vararg args: Any?): String = viewModel.getString(res, *args)
}
