/*
 * Draws a fixed, full-width header on the primary colour: a top row holding an optional back
 * button and an optional right-side action button, then a spacer, then a large heading-styled
 * title with an optional icon before it. Which actions are passed decides both how the top row is
 * arranged and how tall the spacer is. The preview renders it in the light theme with only a
 * title.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

/**
 * Every parameter except the title may be left null, and each null removes its element from the
 * layout rather than leaving an empty slot.
 */
@Composable
fun NonCollapsableTopBar(
    @DrawableRes leftToTitleIconResource: Int? = null,
    title: String,
    navigationIconAction: (() -> Unit)? = null,
    rightSideAction: RightSideAction? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no back action, End pushes a lone right-side button to the right edge; otherwise
        // SpaceBetween keeps the back arrow left and the action right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (navigationIconAction == null) Arrangement.End else Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (navigationIconAction != null) {
                IconButton(
                    onClick = navigationIconAction
                ) {
                    // The description joins the title and the go-back string, so a screen reader
                    // reads the screen name together with the back label.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = "$title, ${stringResource(id = R.string.go_back)}",
                        tint = MaterialTheme.colors.onPrimary
                    )
                }
            }
            if (rightSideAction != null) {
                IconButton(
                    onClick = rightSideAction.onClick
                ) {
                    // The drawable is fixed here; RightSideAction only supplies the click handler
                    // and the description.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_tab_more_selected),
                        contentDescription = rightSideAction.contentDescription,
                        tint = MaterialTheme.colors.onPrimary
                    )
                }
            }
        }
        // With neither action the top row is empty, so 48dp takes the place of its height;
        // otherwise the buttons already give the row height and only 8dp is added.
        Spacer(modifier = Modifier.height(if (navigationIconAction == null && rightSideAction == null) 48.dp else 8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leftToTitleIconResource != null) {
                // A null description marks the icon as decorative, and Color.Unspecified keeps the
                // drawable's own colours instead of tinting it.
                Icon(
                    painter = painterResource(id = leftToTitleIconResource),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp),
                    tint = Color.Unspecified
                )
            }


            // The heading semantics let accessibility services jump to the title, and the explicit
            // 34.sp overrides the font size from the h4 style.
            Text(
                text = title,
                modifier = Modifier
                    .semantics {
                        heading()
                    }
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.textColors.primary,
                fontSize = 34.sp,
                style = MaterialTheme.typography.h4
            )
        }
    }
}

@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun NonCollapsableToolbarPreview() {
    SlTheme {
        // Passing only a title exercises the empty-top-row branch with the 48dp spacer.
        NonCollapsableTopBar(title = "Titlen")
    }
}
