/*
 * Pop-up options that save the state of popped destinations so it can be restored.
 */
package com.sl.slbiljetter

import androidx.navigation.PopUpToBuilder

internal object PopUpToSaveStateLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.saveState = true
    }
}
