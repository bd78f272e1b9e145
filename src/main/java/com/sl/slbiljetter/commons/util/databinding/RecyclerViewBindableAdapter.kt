package com.sl.slbiljetter.commons.util.databinding

/** An adapter that the "items" binding adapter hands its bound value to. */
interface RecyclerViewBindableAdapter<T> {
    fun setList(items: T)
}
