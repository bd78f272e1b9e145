/*
 * Pop-up options that discard the state of popped destinations instead of saving it.
 */
package com.sl.slbiljetter

import androidx.navigation.PopUpToBuilder

internal object PopUpToNoSaveStateLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.saveState = false
    }
}
