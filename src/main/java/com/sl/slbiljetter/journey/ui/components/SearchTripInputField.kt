package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.sl.slbiljetter.journey.R

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells an input field when it should take focus.
 */
interface FocusRequester {
    /**
     * true asks a SearchInputField to request focus. false does nothing and never clears focus.
     */
    val focus: StateFlow<Boolean>
}

/**
 * Decorative to/from icon for the trip input fields.
 */
internal val ToFromIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_to_from),
        contentDescription = null
    )
}
