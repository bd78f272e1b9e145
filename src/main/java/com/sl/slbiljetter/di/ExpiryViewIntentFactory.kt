/*
 * Creates an explicit ACTION_VIEW intent that carries a link Uri and targets MainActivity, so the
 * app itself handles the link rather than any other app.
 */
package com.sl.slbiljetter.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sl.slbiljetter.MainActivity

object ExpiryViewIntentFactory : (Context, Uri) -> Intent {

    override fun invoke(context: Context, linkUri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, linkUri, context, MainActivity::class.java)
    }
}
