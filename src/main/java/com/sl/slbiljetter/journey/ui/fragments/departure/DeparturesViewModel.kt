package com.sl.slbiljetter.journey.ui.fragments.departure

private const val TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER = 3
