/*
 * Lists the two bearer types, SLCARD and SLAPP.
 */
package com.sl.slbiljetter.tickets.ui.util

enum class BearerType {
    SLCARD,
    SLAPP
}
