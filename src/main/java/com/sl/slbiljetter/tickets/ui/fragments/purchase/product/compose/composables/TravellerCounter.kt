/*
 * Draws a counter for choosing how many travellers of one kind to buy for: a bold title, a
 * subtitle line, a large count in a rounded box, and plus and minus buttons stacked to its right.
 * It holds no state of its own. The caller passes the current count and whether each button is
 * enabled, and must handle onAdd and onSubtract by recomposing with a new counterValue. A preview
 * shows one instance at count 1 with the minus button disabled.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.regular
import com.sl.slbiljetter.tickets.R

/**
 * titleRes is resolved twice: once for the heading and again for the count's spoken description.
 * That keeps the two in step.
 */
@Composable
fun TravellerCounter(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    subtitle: String? = null,
    @StringRes subtitleRes: Int? = null,
    counterValue: Int,
    addAllowed: Boolean,
    subtractAllowed: Boolean,
    onAdd: () -> Unit,
    onSubtract: () -> Unit,
    @StringRes addButtonContentDescriptionRes: Int,
    @StringRes subtractButtonContentDescriptionRes: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(titleRes),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = regular,
        )
        // A direct subtitle string wins over subtitleRes. For example, subtitle = "Under 20"
        // together with a subtitleRes shows "Under 20". If both are null, the subtitle Text is
        // still composed, just with no characters.
        val subtitleText = subtitle ?: (subtitleRes?.let { stringResource(it) } ?: "")
        Text(
            text = subtitleText,
            color = MaterialTheme.colors.onSecondary,
            fontSize = 16.sp,
            fontFamily = regular
        )

        // IntrinsicSize.Min sizes the row from its children's minimum intrinsic heights, so the
        // row is only as tall as its tallest child needs. That gives fillMaxHeight on the count
        // box a bounded height, letting it stretch to match the two stacked buttons.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            // weight(1f) gives the count box all the width left after the button column and its
            // 8dp start padding are measured.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.accentColors.backgroundSecondary,
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Read out the count together with the title, e.g. "2  Adults".
                    val description = "$counterValue  ${stringResource(titleRes)}"

                    // The semantics modifier sets this Text's contentDescription to the combined
                    // count and title, so accessibility services have more than the bare digit to
                    // announce.
                    Text(
                        text = counterValue.toString(),
                        modifier = Modifier.semantics {
                            contentDescription = description
                        },
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = regular,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Both enabled flags are passed through unchanged. Nothing here clamps
                // counterValue, so any lower or upper limit has to come from the caller through
                // addAllowed and subtractAllowed.
                ButtonWithIcon(
                    iconDrawableId = R.drawable.plus,
                    enabled = addAllowed,
                    contentDescription = stringResource(addButtonContentDescriptionRes),
                    onClick = onAdd,
                )
                ButtonWithIcon(
                    iconDrawableId = R.drawable.minus,
                    enabled = subtractAllowed,
                    contentDescription = stringResource(subtractButtonContentDescriptionRes),
                    onClick = onSubtract,
                )
            }
        }
    }
}

/**
 * The preview uses a white background and wraps the counter in SlTheme, so the MaterialTheme and
 * accentColors lookups inside the counter get the app's theme values.
 */
@Preview(showBackground = true,
backgroundColor = 0xFFFFFFFF,
)
@Composable
fun TravellerCounterPreview() {

    SlTheme {
            // counterValue = 1 with subtractAllowed = false shows the disabled minus state, and
            // the empty lambdas mean clicks do nothing here.
            TravellerCounter(
                modifier = Modifier.fillMaxWidth(),
                titleRes = R.string.infinitySingleCardField,
                counterValue = 1,
                addAllowed = true,
                subtractAllowed = false,
                onAdd = { },
                onSubtract = { },
                addButtonContentDescriptionRes = R.string.a11yAdd,
                subtractButtonContentDescriptionRes = R.string.a11ySubtract,
            )

        }
}
