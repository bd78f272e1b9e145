/*
 * An action whose invoke does nothing, usable wherever one is required.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

private object RefresherAction : () -> Unit { override fun invoke() {} }
