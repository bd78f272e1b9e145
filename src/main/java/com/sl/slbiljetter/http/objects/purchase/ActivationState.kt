/*
 * Two activation modes, each carrying a string value equal to its constant name.
 */
package com.sl.slbiljetter.http.objects.purchase

enum class ActivationState(val value: String) {
    IMMEDIATE("IMMEDIATE"),
    DORMANT("DORMANT")
}
