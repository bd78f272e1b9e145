package com.sl.slbiljetter.commons.util.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import android.graphics.drawable.AnimatedVectorDrawable
import com.sl.slbiljetter.util.extensions.hideKeyboard as hideActivityKeyboard

/** Hides the soft keyboard of this fragment's activity. */
fun Fragment.hideKeyboard() = requireActivity().hideActivityKeyboard()

/** Focuses [view] and shows the soft keyboard for it. */
fun Fragment.showKeyboard(view: View) = view.showKeyboard()

/** Focuses this view and shows the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Hands [result] back to the previous destination under [key]; read there with
 * [getNavigationResult].
 */
fun <T> Fragment.setNavigationResult(key: String, result: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Calls [onResult] once for each result set under [key] on the back stack entry of [destinationId],
 * when that entry resumes; the result is removed after it is read. Listening ends with this
 * fragment's view.
 */
fun <T> Fragment.getNavigationResult(@IdRes destinationId: Int, key: String, onResult: (result: T) -> Unit) {
    val entry = findNavController().getBackStackEntry(destinationId)
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(key)) {
            val result = entry.savedStateHandle.get<T>(key)
            entry.savedStateHandle.remove<T>(key)
            result?.let(onResult)
        }
    }
    entry.lifecycle.addObserver(observer)
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
    })
}

/**
 * Shows [drawableRes] in [imageView], inflated with a theme made of [style] alone; the image is
 * replaced only when that drawable can animate.
 */
fun changeThemeForAnimatedDrawableIn(imageView: ImageView, @DrawableRes drawableRes: Int, @StyleRes style: Int) {
    val theme = imageView.context.resources.newTheme()
    theme.applyStyle(style, false)
    val drawable = ResourcesCompat.getDrawable(imageView.context.resources, drawableRes, theme)
    if (drawable is AnimatedVectorDrawable) {
        imageView.setImageDrawable(drawable)
    }
}
