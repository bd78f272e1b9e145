/*
 * Draws the favourite star and tints it with primary_300. The active or inactive drawable is
 * picked from the isFavourite flag fixed at construction.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.primary_300

class FavouriteIcon(
    private val isFavourite: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(
                if (isFavourite) {
                    // Chosen when isFavourite is true.
                    R.drawable.ic_star_toggle_active
                } else {
                    R.drawable.ic_star_toggle_inactive
                },
            ),
            contentDescription = null,
            tint = primary_300,
        )
    }
}
