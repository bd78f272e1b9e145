/*
 * Draws one tappable price row for the product purchase list from a ProductContentItem.Price. A
 * Row puts a weighted Column, holding a bold label and an optional subtitle, at the start and the
 * price text at the end. A tap anywhere on the row calls the item's onClick. PriceItemPreview
 * wraps a sample item in SlTheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem
import com.sl.slbiljetter.tickets.util.stringResources

@Composable
internal fun PriceItem(item: ProductContentItem.Price) {
  // clickable comes first in the chain, so the whole row is the tap target. Merging descendant
  // semantics lets accessibility services read the row's texts as one node. The 52dp minimum
  // height keeps a row with only a label as tall as a two-line one.
  Row(
    modifier =
      Modifier.clickable { item.onClick() }
        .semantics(mergeDescendants = true) {}
        .fillMaxWidth()
        .background(color = MaterialTheme.backgroundColors.primary)
        .defaultMinSize(minWidth = 0.dp, minHeight = 52.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    // weight(1f) gives the column all width the price text leaves, so long labels wrap instead of
    // pushing the price out of view.
    Column(
      modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp).weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The label can be built from several string resource ids, passed together to
      // stringResources.
      Text(
        text = stringResources(item.leftTextResources),
        style = MaterialTheme.typography.body1,
        color =
          if (item.leftTextColorIsGray) {
            MaterialTheme.textColors.secondary
          } else {
            MaterialTheme.textColors.primary
          },
        fontWeight = FontWeight.W700,
      )
      // With a null subtitle resource only the label is drawn.
      item.leftSubTextResource?.let { subTextResource ->
        Text(
          text = stringResource(id = subTextResource),
          style = MaterialTheme.typography.body2,
          color =
            if (item.leftSubTextColorIsGray) {
              MaterialTheme.textColors.secondary
            } else {
              MaterialTheme.textColors.primary
            },
          fontWeight = FontWeight.W400,
        )
      }
    }
    // price is the format argument of rightTextResource; in the preview, 150 fills R.string.x_kr.
    Text(
      text = stringResource(item.rightTextResource, item.price),
      style = MaterialTheme.typography.body1,
      color = MaterialTheme.textColors.secondary,
      modifier = Modifier.padding(start = 8.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
    )
  }
}

/**
 * Sample row with a black label, a gray subtitle and a price of 150; its onClick does nothing.
 */
@Composable
fun PriceItemPreview() {
  SlTheme {
    PriceItem(
      ProductContentItem.Price(
        leftTextResources = listOf(R.string.global_extra),
        leftTextColorIsGray = false,
        leftSubTextResource = R.string.validity_onboarding2_zone_c,
        leftSubTextColorIsGray = true,
        rightTextResource = R.string.x_kr,
        price = 150,
        onClick = {}
      )
    )
  }
}
