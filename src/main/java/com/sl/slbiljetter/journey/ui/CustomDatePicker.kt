/*
 * Turns a NumberPicker into a day selector whose indices map to dates counted from today.
 * setDateRangeAndSelectedDate builds the list of dates and their formatted labels and picks the
 * starting index, and setPattern reformats the same range. The value-change listener and
 * getDisplayedDate both read displayedDates at the picker's current index, so displayedDates and
 * displayedValues must keep the same length and order.
 */
package com.sl.slbiljetter.journey.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.sl.slbiljetter.commons.util.asString
import java.time.LocalDate
import java.util.Locale

typealias OnDateChangedListener = (LocalDate) -> Unit

class CustomDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.numberPickerStyle
) : NumberPicker(context, attrs, defStyleAttr) {

    var onDateChangedListener: OnDateChangedListener? = null
    private var pattern: String = "EEE, dd MMM"
    private val displayedDates: MutableList<LocalDate> = ArrayList()
    private var minDays: Int = 0
    private var maxDays: Int = 0

    /**
     * Forwards the date at the new index; this relies on minValue being 0, so the picker value
     * equals the list position.
     */
    init {
        setOnValueChangedListener { _, _, newVal ->
            onDateChangedListener?.invoke(displayedDates[newVal])
        }
    }

    fun setDateRangeAndSelectedDate(
        minDays: Int,
        maxDays: Int,
        selectedDate: LocalDate = LocalDate.now()
    ) {
        this.minDays = minDays
        this.maxDays = maxDays
        // Clears the old labels before resizing, so a new range is never paired with an array
        // sized for the old one.
        displayedValues = null
        // Indices run from 0 to minDays + maxDays; with minDays 2 and maxDays 3 there are 6 dates
        // and today sits at index 2.
        maxValue = minDays + maxDays
        minValue = 0
        setDatesInternal(minDays, maxDays)
        // A selectedDate outside the built range falls back to today's index.
        value = displayedDates.indexOfOrNow(selectedDate)
        invalidate()
    }

    fun setPattern(newPattern: String) {
        pattern = newPattern
        setDatesInternal(minDays, maxDays)
        invalidate()
    }

    /**
     * Returns null instead of throwing when the current value has no matching date, for example
     * before any range has been set.
     */
    fun getDisplayedDate(): LocalDate? = try {
        displayedDates[value]
    } catch (e: Exception) {
        null
    }

    private fun setDatesInternal(minDays: Int, maxDays: Int) {
        val locale = Locale.getDefault()
        val dateList = createDateList(minDays, maxDays)
        displayedDates.run {
            clear()
            addAll(dateList)
        }
        displayedValues = dateList.map { it.asString(pattern, locale) }.toTypedArray()
    }

    private fun createDateList(minDays: Int, maxDays: Int): List<LocalDate> {
        val date = LocalDate.now()
        // Past days are listed nearest first, so with minDays 2 the list begins today-1, today-2,
        // then today, then today+1 onward.
        val pastDays = (0 until minDays).map { date.minusDays(it + 1L) }
        val futureDays = (0 until maxDays).map { date.plusDays(it + 1L) }
        return pastDays + date + futureDays
    }

    private fun List<LocalDate>.indexOfOrNow(date: LocalDate): Int {
        val index = indexOf(date)
        return if (index == -1) {
            indexOf(LocalDate.now())
        } else {
            index
        }
    }
}
