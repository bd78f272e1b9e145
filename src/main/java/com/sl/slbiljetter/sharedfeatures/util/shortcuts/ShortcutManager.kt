/*
 * Publishes a home-screen shortcut that opens a deep link: pushShortcut tints a copy of the given
 * drawable to a neutral color, turns it into a bitmap icon, and registers it as a dynamic shortcut
 * with the label and a view intent.
 */
package com.sl.slbiljetter.sharedfeatures.util.shortcuts

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap

import com.sl.slbiljetter.sharedfeatures.R

class ShortcutManager(
    private val context: Context
) {

    fun pushShortcut(id: String, label: String, deepLink: String, @DrawableRes icon: Int) {
        val iconDrawable: Drawable? = AppCompatResources.getDrawable(
            context,
            icon
        )?.let {
            // Only a fresh, mutated copy is tinted, so the tint does not reach other users of the
            // same cached drawable. Without constant state this yields null, and the untinted
            // resource icon is used instead.
            it.constantState?.newDrawable()?.mutate()
        }
        val tintColor = context.getColor(R.color.neutral_500)
        iconDrawable?.let { drawable ->
            DrawableCompat.setTint(drawable, tintColor)
            // SRC_IN keeps the icon's alpha shape but paints every visible pixel in the tint
            // color.
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        }
        val shortcutIcon = iconDrawable?.let {
            IconCompat.createWithBitmap(it.toBitmap())
        } ?: IconCompat.createWithResource(context, icon)

        val shortcutInfoCompat = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(label)
            .setLongLabel(label)
            .setIcon(shortcutIcon)
            .setIntent(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(deepLink)
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            .build()

        // This adds the shortcut, or replaces the existing one that has the same id.
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfoCompat)
    }
}
