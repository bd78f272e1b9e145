/*
 * Creates a new CameraX PreviewView from the given Context each time it is invoked.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import android.content.Context

import androidx.camera.view.PreviewView

internal object ScanCardPreviewFactory : (Context) -> PreviewView {
    override fun invoke(androidViewContext: Context): PreviewView = PreviewView(androidViewContext)
}
