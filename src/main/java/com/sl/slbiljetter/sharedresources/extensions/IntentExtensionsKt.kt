@file:JvmName("IntentExtensionsKt")

package com.sl.slbiljetter.sharedresources.extensions

import android.content.Intent
import android.net.Uri
import com.sl.slbiljetter.sharedresources.constants.BankIDConstants

fun Intent.asBankIdIntent(payload: Uri) = apply {
    action = Intent.ACTION_VIEW
    data = payload
    // This assignment replaces any existing flags. NEW_TASK allows starting from a non-Activity
    // context.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
}

//Points the intent at the BankID app with the given autostart token
fun Intent.asSlBankIdIntent(token: String) = apply {
    action = Intent.ACTION_VIEW
    data=  Uri.parse("${BankIDConstants.BANK_ID_BASE_URL}?autostarttoken=$token&redirect=null")
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
}


//Opens a chooser dialog for the user to select which app to open
fun Intent.withChooser(title: CharSequence? = null) = Intent.createChooser(this, title).apply {
    // The flags go on the chooser intent, not on the wrapped intent.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
}
