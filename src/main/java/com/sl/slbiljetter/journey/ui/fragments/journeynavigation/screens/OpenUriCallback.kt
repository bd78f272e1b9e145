package com.sl.slbiljetter.journey.ui.fragments.journeynavigation.screens

import androidx.compose.ui.platform.UriHandler

/**
 * Class representing onClick callback for opening an uri
 */
private class OpenUriCallback(
    private val uriHandler: UriHandler,
    private val url: String,
) : () -> Unit {
    /**
     * Opens the URL fixed at construction; the string is not validated here.
     */
    override fun invoke() {
        uriHandler.openUri(url)
    }
}
