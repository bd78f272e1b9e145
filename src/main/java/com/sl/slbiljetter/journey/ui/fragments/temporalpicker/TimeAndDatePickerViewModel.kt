/*
 * Holds the state of a date and time picker that starts from a given DateAndTimeOption and reports
 * the result as a command. Three boolean LiveData for the option buttons are merged into one
 * Option. The hour, minute and date LiveData are merged into one instant. Choosing NOW resets
 * those fields to the current clock. When OK is clicked, the latest combined option is posted as
 * Done; dismissing posts Dismiss.
 */
package com.sl.slbiljetter.journey.ui.fragments.temporalpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.DateAndTimeOption
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.Option
import com.sl.slbiljetter.commons.util.toLocalDateForZoneOfDevice
import com.sl.slbiljetter.commons.util.toLocalTimeForZoneOfDevice
import com.sl.slbiljetter.util.extensions.combineLatest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TimeAndDatePickerViewModel(initParams: DateAndTimeOption) : ViewModel() {

    private val _commands = MutableLiveData<Command>()
    val commands: LiveData<Command> = _commands

    // mutable livedata
    private val onOkClicked = MutableLiveData<Unit>()
    /**
     * Only the flag that matches the initial option starts as true.
     */
    val optionNowSelected = MutableLiveData<Boolean>(initParams.option == Option.NOW)
    val optionArrivalSelected = MutableLiveData<Boolean>(initParams.option == Option.ARRIVAL)
    val optionDepartureSelected = MutableLiveData<Boolean>(initParams.option == Option.DEPARTURE)
    val selectedDate =
        MutableLiveData<LocalDate>(initParams.dateAndTime.toLocalDateForZoneOfDevice())
    val selectedHour =
        MutableLiveData<Int>(initParams.dateAndTime.toLocalTimeForZoneOfDevice().hour)
    val selectedMinute =
        MutableLiveData<Int>(initParams.dateAndTime.toLocalTimeForZoneOfDevice().minute)

    /**
     * Hour and minute are paired into a time, so 9 and 5 become 09:05.
     */
    private val selectedTime: LiveData<LocalTime> =
        selectedHour.combineLatest(selectedMinute).map { (hour, min) ->
            LocalTime.of(hour, min)
        }

    // flows
    private val selectedOption = combine(
        optionNowSelected.asFlow(),
        optionArrivalSelected.asFlow(),
        optionDepartureSelected.asFlow()
    ) { a, b, c ->
        Triple(a, b, c)
    }.debounce(100).map { (isNow, isArrivalSelected, isDepartureSelected) ->
        when {
            // The 100 ms debounce means only the combination that is still in place 100 ms later
            // gets read. The first true flag wins, so NOW outranks ARRIVAL, which outranks
            // DEPARTURE.
            isNow -> Option.NOW
            isArrivalSelected -> Option.ARRIVAL
            isDepartureSelected -> Option.DEPARTURE
            else -> throw RuntimeException("Nothing was chosen! Impossible")
        }
    }.onEach { option ->
        if (option == Option.NOW) {
            // reset date and time
            val time = LocalDateTime.now()
            // Because of flowOn(Dispatchers.Main), this onEach runs on the main thread, which the
            // value setters require.
            selectedHour.value = time.hour
            selectedMinute.value = time.minute
            selectedDate.value = time.toLocalDate()
        }
    }.flowOn(Dispatchers.Main)

    /**
     * The date and time are read in the device's default zone, and repeated equal results are
     * dropped.
     */
    private val selectedTimeOption = combine(
        selectedOption,
        selectedDate.asFlow(),
        selectedTime.asFlow()
    ) { option, date, time ->
        DateAndTimeOption(
            option = option,
            dateAndTime = LocalDateTime.of(date, time).atZone(ZoneId.systemDefault()).toInstant()
        )
    }.distinctUntilChanged()

    /**
     * The picker is disabled while NOW is the chosen option.
     */
    val isPickerEnabled = selectedOption
        .map { it != Option.NOW }
        .asLiveData(Dispatchers.Main)

    init {
        // combine emits only after the first OK click. After that, any later change to the
        // selection emits again with that click.
        onOkClicked.asFlow().combine(selectedTimeOption) { _, option -> option }
            .onEach {
                // postValue is used because this may run off the main thread.
                _commands.postValue(Command.Done(selectedOption = it))
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun onOkClicked() {
        // Every call sets the value again, even though it is always Unit.
        onOkClicked.postValue(Unit)
    }

    fun onDismissClicked() {
        // Dismiss is posted directly, without going through the selection flows.
        _commands.postValue(Command.Dismiss)
    }

    sealed class Command {
        data class Done(val selectedOption: DateAndTimeOption) : Command()
        object Dismiss : Command()
    }
}
