package com.sl.slbiljetter.commons.util.layouts

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog fragment whose window is as wide as the screen and as tall as its content. */
open class DialogFullWidthFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
