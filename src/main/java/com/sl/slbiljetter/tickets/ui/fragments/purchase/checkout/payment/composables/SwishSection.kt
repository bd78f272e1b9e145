/*
 * Renders a Swish status notice that expands and shrinks vertically as isVisible changes.
 * SwishSection picks one child by precedence: the not-installed row, else the not-operational
 * warning, else an empty spacer. The notice composables read only theme colors and resources, so
 * they share no state and need no call order.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

@Composable
fun SwishSection(
    isVisible: Boolean,
    isInstalled: Boolean,
    isOperational: Boolean
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // Installation is checked first, so with isInstalled and isOperational both false only the
        // not-installed row shows.
        if (!isInstalled) {
            SwishNotInstalled(MaterialTheme.backgroundColors.secondary)
        } else if (!isOperational) {
            SwishNotOperational()
        } else {
            // When installed and operational, the visible section holds only an unsized Spacer, so
            // no notice appears.
            Spacer(modifier = Modifier)
        }
    }
}

@Composable
fun SwishNotOperational() {
    // Padding comes before clip and background, so the rounded box is inset 16dp at start, top and
    // end, with no gap at the bottom.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.secondary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the warning image as decorative, so screen readers
        // announce only the text.
        Image(
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        Text(
            text = stringResource(id = R.string.swish_not_operational),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun SwishNotInstalled(backgroundColor: Color) {
    // mergeDescendants lets accessibility services read the title and message as one node.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the width left after the spacer and icon, so long text
        // wraps instead of pushing the icon out.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f)
        ) {
            Text(
                text = stringResource(id = R.string.swish),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(id = R.string.swish_app_is_not_installed),
                modifier = Modifier.padding(bottom = 2.dp),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // A null contentDescription keeps the logo out of the merged announcement.
        Icon(
            painter = painterResource(id = R.drawable.ic_swish),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            tint = MaterialTheme.iconColors.primary
        )
    }
}
