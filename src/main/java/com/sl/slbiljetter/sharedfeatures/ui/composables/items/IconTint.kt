package com.sl.slbiljetter.sharedfeatures.ui.composables.items

/**
 * Enum that represents the tint that can be applied to an icon.
 *
 * @property LIGHT Used to supply a pre-determined light color.
 * @property OTHER Used when another color is supplied.
 */
enum class IconTint {
    LIGHT,
    OTHER,
}
