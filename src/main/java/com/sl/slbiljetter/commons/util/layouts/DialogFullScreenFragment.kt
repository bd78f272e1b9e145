package com.sl.slbiljetter.commons.util.layouts

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog fragment whose window fills the screen. */
open class DialogFullScreenFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
