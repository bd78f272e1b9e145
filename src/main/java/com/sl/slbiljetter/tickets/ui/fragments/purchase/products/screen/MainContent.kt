/*
 * Renders a product purchase screen as a scrollable row of tab buttons above a horizontal pager,
 * with one page per list of content items. The pager reports its current page outward through
 * pageToShow. The caller moves the pager by setting pageFocus, which MainContent applies by
 * scrolling or animating to that index. Each tab button builds its own accessibility text from its
 * selected state and passes its list index to the tab item's onClick. Page rows are chosen by item
 * type: two divider styles, info, link, price and title rows, and a card-style info row with an
 * accent bar.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitle
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.PageFocus
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenTabItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables.InfoItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables.LinkItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables.PriceItem

import kotlinx.coroutines.launch

/**
 * Tabs and pages arrive as separate lists and nothing here checks that tabs.size equals
 * pageContents.size, so a tab index lines up with a page only if the caller keeps the two lists
 * aligned.
 */
@Composable
fun MainContent(
    pageFocus: MutableState<PageFocus?>,
    pageToShow: (Int) -> Unit,
    tabs: List<ProductScreenTabItem>,
    pageContents: List<List<ContentItem>>
) {
    // The pager state and the coroutine scope are remembered across recompositions, so the same
    // pager is both observed by the effect below and scrolled by focus requests.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on pagerState, so the collector starts once for the remembered state; snapshotFlow
    // emits the current page when collection begins and again on each change, so pageToShow also
    // receives the starting page, not only later swipes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            pageToShow(it)
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.backgroundColors.primary
                ),
            contentPadding = PaddingValues(
                start = 8.dp,
                end = 16.dp
            )
        ) {
            // Each tab receives its position in the list, which it hands back through its onClick.
            itemsIndexed(items = tabs) { index, item ->
                TabButton(
                    index = index,
                    item = item
                )
            }
        }
        // The page count is taken from pageContents, and the lambda's index selects which inner
        // list a page shows.
        HorizontalPager(
            count = pageContents.size,
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { index ->
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 24.dp)
            ) {
                // Items matching none of the listed types fall into the empty else branch and draw
                // nothing.
                items(items = pageContents[index]) { item ->
                    when (item) {
                        is ProductContentItem.BroadDivider -> Divider(
                            color = MaterialTheme.colors.background,
                            thickness = 32.dp
                        )
                        is ProductContentItem.HorizontalDivider -> {
                            // The thin divider is drawn in the surface color, while the broad
                            // divider uses the background color and so reads as a 32dp blank gap.
                            Divider(
                                color = MaterialTheme.colors.surface,
                                thickness = 0.5.dp
                            )
                        }
                        is ProductContentItem.Info -> InfoItem(item = item)
                        is ProductContentItem.InfoWithBackground -> InfoWithBackgroundItem(item = item)
                        is ProductContentItem.Link -> LinkItem(item = item)
                        is ProductContentItem.Price -> PriceItem(item = item)
                        is ProductContentItem.Title -> ListTitle(item)
                        else -> {}
                    }
                }
            }
        }
    }
    // This block sits in the composition body, so while pageFocus holds a value each recomposition
    // launches another scroll; the bound check drops requests past the last page, e.g. index 3
    // with three pages does nothing.
    pageFocus.value?.let { pageIndexToFocus ->
        coroutineScope.launch {
            if (pageIndexToFocus.index < pagerState.pageCount) {
                // isAnimating chooses between a smooth scroll and an immediate jump to the same
                // page.
                if (pageIndexToFocus.isAnimating) {
                    pagerState.animateScrollToPage(pageIndexToFocus.index)
                } else {
                    pagerState.scrollToPage(pageIndexToFocus.index)
                }
            }
        }
    }
}

@Composable
fun TabButton(index: Int, item: ProductScreenTabItem) {
    // The spoken label is the tab text plus a state suffix, giving for example the label followed
    // by the selected string when the tab is active.
    var semanticText = stringResource(item.textResource)
    if (item.isSelected.value) {
        semanticText = semanticText + " " + stringResource(R.string.filter_selected)
    } else {
        semanticText = semanticText + " " + stringResource(R.string.click_to_select)
    }
    TextButton(
        onClick = { item.onClick(index) },
        modifier = Modifier.semantics(mergeDescendants = false) {
            // The composed label with its suffix is set as the button's semantic text, so
            // accessibility services announce the tab's state as well as its name.
            text = AnnotatedString(
                text = semanticText
            )
        },
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = 0.dp
        )
    ) {
        // Max intrinsic width sizes the column to the label, so the underline's fillMaxWidth
        // matches the text width rather than the whole row.
        Column(modifier = Modifier.width(IntrinsicSize.Max)) {
            // Single line without wrapping keeps every tab one text line high regardless of label
            // length.
            Text(
                text = stringResource(item.textResource),
                style = MaterialTheme.typography.button,
                color = if (item.isSelected.value) {
                    MaterialTheme.textColors.primary
                } else {
                    MaterialTheme.colors.onBackground
                },
                softWrap = false,
                maxLines = 1,
                modifier = Modifier.padding(
                    top = 8.dp,
                    bottom = 8.dp
                )
            )
            // The 2dp underline uses the item's own underlineColor when selected and the theme
            // primary color otherwise.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .clip(RectangleShape)
                    .background(
                        if (item.isSelected.value) {
                            item.underlineColor
                        } else {
                            MaterialTheme.colors.primary
                        }
                    )
            )
        }
    }
}

@Composable
fun InfoWithBackgroundItem(item: ProductContentItem.InfoWithBackground) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Max intrinsic height gives the card the height of its text, which lets the accent bar's
        // fillMaxHeight span exactly that height.
        Card(
            backgroundColor = MaterialTheme.colors.background,
            elevation = 16.dp,
            modifier = Modifier.height(IntrinsicSize.Max)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(8.dp)
                    .clip(RectangleShape)
                    .background(
                        color = MaterialTheme.accentColors.brandSecondary
                    )
            )
            // The card stacks its children, so the 24dp start padding keeps the text clear of the
            // 8dp accent bar drawn at the left edge.
            Text(
                text = stringResource(item.textResource),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.textColors.primary,
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
            )
        }
    }
}

@Composable
fun Voucher() {
}

@Preview
@Composable
fun MainContentPreview() {
    SlTheme {
    }
}
