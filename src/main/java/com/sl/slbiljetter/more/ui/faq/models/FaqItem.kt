/*
 * Rows of the FAQ list: section titles or expandable question-and-answer entries.
 */
package com.sl.slbiljetter.more.ui.faq.models

internal sealed class FaqItem {
    data class Title(val title: String) : FaqItem()
    data class ExpandableItem(val title: String, val content: String) : FaqItem()
}
