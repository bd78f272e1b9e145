/*
 * Data binding adapters that theme and animate the barbershop bar drawable and draw a ticket's
 * aztec code into ImageViews. A theme change inflates a fresh anim_barbershop drawable under a new
 * Theme and swaps it into the view. The adapters then start or stop whatever Animatable the view
 * holds after the swap.
 */
package com.sl.slbiljetter.tickets.util.databinding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType
import com.sl.slbiljetter.commons.data.appdomain.ticket.getBarberShopBarStyleResource
import com.sl.slbiljetter.commons.data.appdomain.ticket.isBarberShopBarAnimatable
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.dialog.aztec.AztecGenerator

@BindingAdapter("barberShopBarState")
fun setBarberShopState(view: ImageView, isActive: Boolean) {
  if (isActive) {
    // Don't ruin the animatable if it's already running
    val animatable = view.drawable as? Animatable
    if (animatable != null && animatable.isRunning) return

    changeThemeForAnimatedDrawableIn(
      imageView = view,
      styleResource = R.style.BarbershopTicketActiveTheme
    )
    // Read again because the theme change may have replaced the drawable, and the new instance
    // starts from its first frame.
    val animatedDrawable = view.drawable as? Animatable
    animatedDrawable?.start()
  } else {
    changeThemeForAnimatedDrawableIn(
      imageView = view,
      styleResource = R.style.barbershopTicketInactiveTheme
    )
    val animatedDrawable = view.drawable as? Animatable
    if (animatedDrawable?.isRunning == true) {
      animatedDrawable.stop()
    }
  }
}

@BindingAdapter("ticketTypeIndicatorBarbershopState")
fun setTicketTypeIndicatorBarbershopState(view: ImageView, ticketType: TicketType?) {
  // A null type only stops the animation and keeps the current drawable and colours.
  if (ticketType == null) {
    val animatedDrawable = view.drawable as? Animatable
    if (animatedDrawable?.isRunning == true) {
      animatedDrawable.stop()
    }
    return
  }

  changeThemeForAnimatedDrawableIn(
    imageView = view,
    styleResource = ticketType.getBarberShopBarStyleResource()
  )

  if (ticketType.isBarberShopBarAnimatable()) {
    val animatedDrawable = view.drawable as? Animatable
    animatedDrawable?.start()
  } else {
    val animatedDrawable = view.drawable as? Animatable
    if (animatedDrawable?.isRunning == true) {
      animatedDrawable.stop()
    }
  }
}

private fun changeThemeForAnimatedDrawableIn(
  imageView: ImageView,
  @StyleRes styleResource: Int
) {
  // A fresh Theme holds no attributes, so applying the style without force still sets every value
  // the style defines for the drawable to resolve.
  val theme = imageView.context.resources.newTheme()
  theme.applyStyle(styleResource, false)
  ResourcesCompat.getDrawable(
    imageView.context.resources,
    R.drawable.anim_barbershop,
    theme
  )?.let { newBackgroundDrawable: Drawable ->
    val isBackgroundAnimated =
      newBackgroundDrawable is AnimatedVectorDrawable
    // Any other kind of drawable is dropped, and the view keeps its previous drawable.
    if (isBackgroundAnimated) {
      imageView.setImageDrawable(newBackgroundDrawable)
    }
  }
}

/**
 * requireAll means the adapter runs only when both attributes are bound.
 */
@BindingAdapter(
  requireAll = true,
  value = ["aztec", "aztecWidth"]
)
fun setAztec(
  view: ImageView,
  aztecResult: AztecGenerator.Result?,
  aztecWidth: Int
) {
  // A width of zero or less is skipped, so the view keeps its previous image until a positive
  // width arrives.
  if (aztecResult == null || aztecWidth <= 0) return
  val bitmap: Bitmap = when (aztecResult) {
    is AztecGenerator.Result.Data -> aztecResult.aztec.getBitmap(aztecWidth, view.context)
    // If generation failed, a static barcode image is shown instead.
    AztecGenerator.Result.Error -> BitmapFactory.decodeResource(
      view.context.resources,
      R.drawable.barcode
    )
  }
  view.setImageBitmap(bitmap)
}
