/*
 * Renders a centered row with a transport type's icon followed by a title, taking everything it
 * shows from a DepartureResultModel.TransportTypeHeader item. The painter and its content
 * description both come from resource ids on item.transportType, while the text is item.title as
 * given. The preview builds an item with TransportType.METRO.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.shared.TransportType

@Composable
fun DepartureTransportTypeHeader(item: DepartureResultModel.TransportTypeHeader) {

    // Center arrangement keeps the icon and the title together in the middle. Only vertical
    // padding is set, so a long title can reach the row's edges.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(item.transportType.imageResource),
            contentDescription = stringResource(item.transportType.nameResource)
        )

        // The 8dp start padding is the only gap between the icon and the text. The onPrimary color
        // and h4 style make this row stand out from the body2 labels in the time and destination
        // header.
        Text(
            text = item.title,
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h4
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DepartureTransportTypeHeaderPreview() {
    // Surface supplies a background and content color for the preview without SlTheme, so
    // MaterialTheme returns its default values here.
    Surface {
        DepartureTransportTypeHeader(
            item = DepartureResultModel.TransportTypeHeader(TransportType.METRO, "Tunnelbanna")
        )
    }
}
