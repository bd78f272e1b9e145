@file:JvmName("ViewModelExtensionsKt")

package com.sl.slbiljetter.commons.util.extensions

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

/**
 * @return the application [Context] of this [AndroidViewModel].
 * */
fun AndroidViewModel.appContext(): Context= getApplication<Application>().applicationContext


/**
 * @return the string from the string folder.
 * @param  resId id of the resource in the string folder.
 * */
fun AndroidViewModel.getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)

/**
 * @return the string from the string folder.
 * @param  res id of the resource in the string folder.
 * @param  args arguments which will replace placeholders in the string (i.e %s)
 * */
fun AndroidViewModel.getString(@StringRes res: Int, vararg args: Any?): String = getApplication<Application>().getString(res, *args)

/**
 * @return the plural string from the strings folder.
 * @param  resId id of the resource in the string folder.
 * @param  quantity number used to find out the correct plural.
 * */
fun AndroidViewModel.getQuantityString(@PluralsRes resId: Int, quantity: Int): String = getApplication<Application>().resources.getQuantityString(resId, quantity)

/**
 * @return the plural string from the strings folder.
 * @param  resId id of the resource in the string folder.
 * @param  quantity number used to find out the correct plural.
 * @param args arguments which will replace placeholders in the string (i.e %s)
 * */
fun AndroidViewModel.getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg args: Any?): String = getApplication<Application>().resources.getQuantityString(resId, quantity, *args)

/**
 * @return Drawable from [AndroidViewModel].
 * @throws NotFoundException if resource is not found
 * @param res id of the Drawable in the resource folder.
 * */
fun AndroidViewModel.getDrawable(@DrawableRes res: Int): Drawable {
    // ContextCompat.getDrawable can return null, so a missing drawable becomes a NotFoundException
    // and the return type stays non-null. It resolves against the Application, so no Activity
    // theme applies.
    return ContextCompat.getDrawable(getApplication<Application>(), res) ?: throw Resources.NotFoundException("Can not find resource ($res)")
}

/**
 * @return color resolved with the application of this [AndroidViewModel]
 * @param res Color resource from project.
 * */
fun AndroidViewModel.getColor(@ColorRes res: Int): Int {
    // The color is resolved with the Application context, so a theme set only on an Activity plays
    // no part in the result.
    return ContextCompat.getColor(getApplication<Application>(), res)
}

/**
 * @return deviceId
 * */
fun AndroidViewModel.getDeviceId(): String {
    // The application context is used, so the ViewModel keeps no reference to an Activity.
    val context = this.getApplication<Application>().applicationContext
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

/** The device id, as [getDeviceId] gives it. */
val AndroidViewModel.deviceId: String @JvmName("deviceIdProperty") get() = getDeviceId()

/** The extensions above in the form ViewModelExtensions.name(viewModel, ...). */
object ViewModelExtensions {
    fun appContext(viewModel: AndroidViewModel): Context = viewModel.appContext()

    fun getString(viewModel: AndroidViewModel, @StringRes resId: Int): String = viewModel.getString(resId)

    fun getString(viewModel: AndroidViewModel, @StringRes res: Int, vararg args: Any?): String = viewModel.getString(res, *args)
}
