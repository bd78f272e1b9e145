package com.sl.slbiljetter.ui.fragments.welcome

/** What the intro screen shows: the terms to accept first, then the welcome message. */
enum class IntroFragmentViewState {
    TAC,
    WELCOME
}
