/*
 * Renders trip notes as stacked, rounded information banners, each showing an icon beside the note
 * text, and provides light and dark previews with sample data. LegItemNotes walks the list in
 * order and emits one Row per note inside a Column that keeps 8.dp between rows. The previews feed
 * it either one sample note or two copies of it.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripNote
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Preview sample with a single note; the multiple-notes preview builds a new list with plus, so
 * this one keeps its one entry.
 */
val previewLegItemNotesModel: List<TripNote> =
    mutableListOf(
        TripNote(
            "Vid lokala resor i Uppsala län gäller UL-biljetter." +
                " För resa över länsgränsen behövs biljetter för både SL och UL. Se sl.se eller ul.se för mer information."
        )
    )

/**
 * An empty model yields an empty Column with no banners, and duplicate notes each get their own
 * banner.
 */
@Composable
fun LegItemNotes(model: List<TripNote>) {
    val shape = RoundedCornerShape(8.dp)
    val spacerSize = 8.dp
    Column(verticalArrangement = Arrangement.spacedBy(spacerSize)) {
        // Modifier order matters: clip precedes background so the fill takes the 8.dp rounded
        // shape, and padding comes last so the 14/16/8/8.dp inset lies inside the coloured area.
        model.forEach { item: TripNote ->
            // The whole note is announced once by accessibility services, replacing its children's semantics
            val modifer =
                Modifier
                    .clip(shape)
                    .background(MaterialTheme.colors.primary)
                    .fillMaxWidth()
                    .clearAndSetSemantics {
                        contentDescription = item.text
                    }.padding(
                        start = 14.dp,
                        end = 16.dp,
                        top = 8.dp,
                        bottom = 8.dp
                    )
            Row(
                modifier = modifer,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement =
                    Arrangement.spacedBy(
                        16.dp
                    )
            ) {
                // The icon is decorative with a null description, and the parent's cleared
                // semantics hide it from accessibility services anyway.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(24.dp),
                    tint = MaterialTheme.accentColors.iconSecondary
                )
                // The text takes the width left after the 24.dp icon and the 16.dp gap.
                Text(
                    text = item.text,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

@Composable
@LightDarkModePreview
fun Preview_LegItemSingleNotes() {
    SlTheme {
        LegItemNotes(model = previewLegItemNotesModel)
    }
}

@Composable
@LightDarkModePreview
fun Preview_LegItemMultipleNotes() {
    SlTheme {
        // Two identical entries show the 8.dp spacing between banners.
        LegItemNotes(model = previewLegItemNotesModel.plus(previewLegItemNotesModel))
    }
}
