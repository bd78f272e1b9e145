/*
 * Builds the toolbar content description by joining two string resources with a space: the
 * statement title, then the header text.
 */
package com.sl.slbiljetter.more.ui.accessibilitystatement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.more.R

internal class AccessibilityStatementViewModel(
    app: Application
) : AndroidViewModel(app) {

    val toolbarContentDescription = getString(R.string.accessibility_statement) + " " + getString(R.string.header)

}
