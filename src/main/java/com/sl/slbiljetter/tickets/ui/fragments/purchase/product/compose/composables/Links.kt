/*
 * Draws a tappable, full-width link row with a text label and an external-link icon on the primary
 * background, with a thin divider below it. WebLinkItem takes its click action from the caller,
 * and the preview shows it inside SlTheme with sample text.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.tickets.R

/**
 * The whole row is clickable and calls onClick on each tap, so the caller decides what opens.
 */
@Composable
fun WebLinkItem(
  text: String,
  onClick: () -> Unit
) {

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.primary)
        .clickable(onClick = onClick),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the text all the width the icon leaves free, which keeps the icon at the
      // right edge and makes long labels wrap.
      Text(
        text = text,
        modifier = Modifier.weight(1f),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.subtitle1
      )
      // With a null contentDescription, screen readers skip the icon, so the label alone describes
      // the link.
      Icon(
        painter = painterResource(id = R.drawable.ic_link_external),
        contentDescription = null,
        tint = MaterialTheme.accentColors.iconSecondary,
      )
    }
    // Padding comes before background in the chain, so the 16dp gap above the line is left
    // unpainted.
    Divider(modifier = Modifier
      .padding(top = 16.dp)
      .background(MaterialTheme.colors.surface)
      .height(0.5.dp))
  }
}

/**
 * The empty onClick lets the preview render without any navigation.
 */
@Preview(name = "NotificationItem > Preview")
@Composable
fun WebLinkItemPreview() {
  SlTheme {
    WebLinkItem(
      text = "Stå af tidligt!",
      onClick = {})
  }
}
