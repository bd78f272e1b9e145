/*
 * Builds a stateless prompt screen from caller-supplied values: a heading, an information text, a
 * labelled personal number and a loading indicator, stacked top-down and centered horizontally.
 * Each child composable takes a string resource id and resolves it itself through stringResource,
 * so only ids cross between them. The personal number is the one raw string and is shown as given.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.display

/**
 * The three Int parameters must be valid string resource ids, because each one is passed straight
 * to stringResource.
 */
@Composable
fun BankIdStartAppPromptContent(
    headingStringResource: Int,
    informationStringResource: Int,
    personalNumberLabelStringResource: Int,
    personalNumber: String
) {
    // Horizontal padding is 16dp with no vertical padding, so the spacers below set all vertical
    // spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The gaps run 32, 16, 16 and 40dp, leaving the widest gap before the loading indicator.
        Spacer(Modifier.height(32.dp))
        Heading(headingStringResource)
        Spacer(Modifier.height(16.dp))
        InformationText(informationStringResource)
        Spacer(Modifier.height(16.dp))
        PersonalNumber(
            personalNumberStringResource = personalNumberLabelStringResource,
            personalNumber = personalNumber
        )
        Spacer(Modifier.height(40.dp))
        LoadingSpinner()
    }
}

@Composable
fun Heading(
    headingStringResource: Int
) {
    // Size 24sp and bold are set directly here instead of taken from the theme typography.
    Text(
        text = stringResource(headingStringResource),
        color = MaterialTheme.colors.onPrimary,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun InformationText(
    informationStringResource: Int
) {
    // Center alignment keeps wrapped lines of a long message centered under the heading.
    Text(
        text = stringResource(informationStringResource),
        color = MaterialTheme.colors.onPrimary,
        fontFamily = display,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}


@Composable
fun PersonalNumber(
    personalNumberStringResource: Int,
    personalNumber: String
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(personalNumberStringResource),
            color = MaterialTheme.colors.onPrimary,
            fontWeight = FontWeight.Bold,
            fontFamily = display,
            style = MaterialTheme.typography.body1
        )
        Spacer(Modifier.width(8.dp))
        // The number is printed without any formatting, 8dp to the right of its bold label.
        Text(
            text = personalNumber,
            color = MaterialTheme.colors.onPrimary,
            fontWeight = FontWeight.Bold,
            fontFamily = display,
            style = MaterialTheme.typography.body1
        )
    }
}


@Composable
fun LoadingSpinner() {
    // Box wraps its content, so the column's horizontal alignment is what centers the indicator on
    // screen.
    Box(contentAlignment = Alignment.Center) {
        LoadingBar()
    }
}
