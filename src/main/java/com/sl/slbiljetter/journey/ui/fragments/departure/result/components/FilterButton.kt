/*
 * Renders a tappable chip for a departure filter, showing the filter's icon and label, and hands
 * the tapped filter to the caller through onClick. The caller owns the selection and passes it
 * back as `selected`. Whether the two filters are equal decides both the background colour and the
 * spoken state description. The previews show one selected-style case and one unselected case in
 * light and dark modes.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    filter: Filter,
    selected: Filter?,
    onClick: (filter: Filter) -> Unit
) {
    // A null `selected` makes every button unselected, since a non-null filter never equals null.
    val isSelected = filter == selected
    // Both strings are read here because stringResource is composable and cannot be called inside
    // the non-composable semantics block below.
    val selectedText = stringResource(R.string.filter_selected)
    val notSelectedText = stringResource(R.string.filter_not_selected)
    // The selected state uses the surface colour and the unselected state uses primary. Both keep
    // a surface-coloured border, so the chip's outline matches its fill only when it is selected.
    Surface(
        modifier = modifier
            .clickable(
                onClickLabel = stringResource(R.string.filter_button_label) + " " + stringResource(filter.type.nameResource)
            ) { onClick(filter) }
            .semantics {
                stateDescription = if (isSelected) selectedText else notSelectedText
            },
        color = (if (isSelected) MaterialTheme.colors.surface else MaterialTheme.colors.primary),
        border = BorderStroke(2.dp, MaterialTheme.colors.surface),
        shape = MaterialTheme.shapes.medium
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null content description keeps the icon out of accessibility, since the Text
            // beside it already names the filter.
            Image(
                modifier = Modifier.padding(8.dp),
                painter = painterResource(filter.icon),
                contentDescription = null
            )

            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
                text = stringResource(filter.text),
                color = MaterialTheme.colors.onPrimary
            )
        }
    }
}

/**
 * The two Preview annotations render the same composable once in dark mode and once in light mode.
 */
@Preview(name = "Filter button Dark mode", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Filter button Light mode")
@Composable
fun FilterButtonPreview() {
    SlTheme {
        Surface(
            color = MaterialTheme.colors.background
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FilterButton(Modifier.padding(4.dp), Filter(TransportType.METRO, R.string.metro, R.drawable.ic_transport_metro), Filter(TransportType.METRO, R.string.metro, R.drawable.ic_transport_metro)) {}
                // Passing null as `selected` previews the unselected style for the bus filter.
                FilterButton(Modifier.padding(4.dp), Filter(TransportType.BUS, R.string.bus, R.drawable.ic_transport_bus), null) {}
            }
        }
    }
}
