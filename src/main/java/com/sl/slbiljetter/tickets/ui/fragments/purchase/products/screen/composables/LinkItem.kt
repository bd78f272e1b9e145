/*
 * Renders a full-width, clickable product-content row for a ProductContentItem.Link. The row shows
 * a bold title, an optional secondary line, and optional leading and trailing icons. The strings
 * are resolved first, so the same values feed both the visible Text elements and one merged
 * accessibility description. A parameterless preview overload renders two sample rows inside
 * SlTheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem

@Composable
fun LinkItem(item: ProductContentItem.Link) {
    // The list is converted to an array so it can be spread into the vararg of stringResource. The
    // same arguments format both the visible subtitle and its talkback variant. When the list is
    // null, both strings are resolved without formatting.
    val formatArgs = item.subTextFormatArgs?.toTypedArray()
    val text = stringResource(id = item.textResource)
    val subText = item.subTextResource?.let {
        if (formatArgs != null) stringResource(id = item.subTextResource, *formatArgs) else stringResource(id = item.subTextResource)
    }
    // Talkback resources are optional overrides. Null here means the visible text is read aloud
    // instead.
    val textTalkback =  item.textTalkbackResource?.let { stringResource(id = it) }
    val subTextTalkBack = item.subTextTalkbackResource?.let {
        if (formatArgs != null) stringResource(id = it, *formatArgs)
        else stringResource(id = it)
    }
    Row(
        modifier = Modifier
            .clickable { item.onClick() }
            .clearAndSetSemantics {
                // Each talkback string replaces its visible counterpart, and null entries are
                // dropped. With title "A", no title override and subtitle "B", the description is
                // "A\nB". With no subtitle at all, it is just "A", because the title always has a
                // non-null fallback.
                contentDescription = listOfNotNull(
                    textTalkback ?: text,
                    subTextTalkBack ?: subText
                ).joinToString(separator = "\n")
            }
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .defaultMinSize(minWidth = 0.dp, minHeight = 52.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row carries the padding, so the outer row's background and click area still
        // reach the full width and the 52dp minimum height.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative and has a null description. clearAndSetSemantics on the outer
            // row already replaces all child semantics.
            if (item.leftIconResource != null) {
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = painterResource(id = item.leftIconResource),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSecondary
                )
            }
            // Weight 1f lets the text column take all width left over by the icons, which pushes
            // the right icon to the trailing edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.body1
                )
                // The 4dp gap is added only when a subtitle exists, so a title-only row has no
                // extra space below the title.
                if (subText != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = subText,
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            if (item.rightIconResource != null) {
                Icon(
                    modifier = Modifier.padding(start = 8.dp),
                    painter = painterResource(id = item.rightIconResource),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSecondary
                )
            }
        }
    }
}

/**
 * This overload has no parameters, so the preview tool can call it. It renders one row with both
 * icons and one without a right icon for side-by-side comparison.
 */
@Preview(showSystemUi = true)
@Composable
fun LinkItem() {
    SlTheme {
        Column {
            LinkItem(
                item = ProductContentItem.Link(
                    textResource = R.string.s9_1_canada_forstar_legitimasjon,
                    subTextResource = R.string.du_m_inte_ha_forstar,
                    subTextFormatArgs = listOf("asds"),
                    textTalkbackResource = R.string.s9_1_canada_forstar_legitimasjon,
                    subTextTalkbackResource = R.string.du_m_inte_ha_forstar,
                    leftIconResource = R.drawable.ic_check_circle_two_tone,
                    rightIconResource = R.drawable.ic_arrow_next,
                    onClick = { }
                )
            )
            // Separates the two samples so each row's background bounds stay visible in the
            // preview.
            Spacer(modifier = Modifier.height(10.dp))
            LinkItem(
                item = ProductContentItem.Link(
                    textResource = R.string.s9_1_canada_forstar_legitimasjon,
                    subTextResource = R.string.du_m_inte_ha_forstar,
                    subTextFormatArgs = listOf("asds"),
                    textTalkbackResource = R.string.s9_1_canada_forstar_legitimasjon,
                    subTextTalkbackResource = R.string.du_m_inte_ha_forstar,
                    leftIconResource = R.drawable.ic_check_circle_two_tone,
                    onClick = { }
                )
            )
        }
    }
}
