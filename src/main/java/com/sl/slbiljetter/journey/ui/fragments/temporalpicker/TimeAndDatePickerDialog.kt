/*
 * A full-width dialog where the user picks now, arrival or departure from tabs. Its state lives in
 * a view model built from the navigation arguments. Tabs and the view model's three selection
 * flags stay in sync both ways. When the view model sends Done, the dialog returns the chosen
 * option as a navigation result under KEY_RESULT.
 */
package com.sl.slbiljetter.journey.ui.fragments.temporalpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.Option
import com.sl.slbiljetter.commons.util.extensions.setNavigationResult
import com.sl.slbiljetter.commons.util.layouts.DialogFullWidthFragment
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentTimeAndDatePickerBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class TimeAndDatePickerDialog : DialogFullWidthFragment() {
    private val args: TimeAndDatePickerDialogArgs by navArgs()
    /**
     * This is only created on first access, once the navigation args can be read, and Koin passes
     * the setup values to the view model's constructor. NONE skips locking, so it assumes
     * main-thread access.
     */
    private val timeAndDatePickerViewModel: TimeAndDatePickerViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel { parametersOf( args.setupValues ) } }

    companion object {
        const val KEY_RESULT = "time_picker_result"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTimeAndDatePickerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = timeAndDatePickerViewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMarginToTabs()
        addTabSelectionListener()

        // A true flag selects its tab. If that tab is already selected, TabLayout only calls
        // onTabReselected, which does nothing, so this doesn't loop back through the listener.
        timeAndDatePickerViewModel.optionNowSelected.observe(viewLifecycleOwner) {
            if (it == true )
                tabs().getTabAt( Option.NOW.index)?.select()
        }

        timeAndDatePickerViewModel.optionArrivalSelected.observe(viewLifecycleOwner) {
            if (it == true )
                tabs().getTabAt( Option.ARRIVAL.index)?.select()
        }

        timeAndDatePickerViewModel.optionDepartureSelected.observe(viewLifecycleOwner) {
            if (it == true )
                tabs().getTabAt( Option.DEPARTURE.index)?.select()
        }


        // Done stores the selected option and then dismisses. Dismiss closes without storing
        // anything. Any other command is ignored.
        timeAndDatePickerViewModel.commands.observe(viewLifecycleOwner, ObserverNonNull {
            it.let {
                if( it == TimeAndDatePickerViewModel.Command.Dismiss )
                    dismiss()
                else if( it is TimeAndDatePickerViewModel.Command.Done ) {
                    setNavigationResult( KEY_RESULT, it.selectedOption )
                    dismiss()
                }
            }
        })
    }

    private fun addTabSelectionListener() {
        with( tabs() ) {
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // All three flags are rewritten on each selection, so flags for other tabs
                        // go false. A null tab sets all three to false.
                        timeAndDatePickerViewModel.optionNowSelected.value = (tab != null && tab.position == Option.NOW.index)
                        timeAndDatePickerViewModel.optionArrivalSelected.value = (tab != null && tab.position == Option.ARRIVAL.index)
                        timeAndDatePickerViewModel.optionDepartureSelected.value = (tab != null && tab.position == Option.DEPARTURE.index)
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                }
            )
        }
    }

    // Adds an end margin to every tab except the last one
    private fun addMarginToTabs() {
        // Example: with three tabs, childCount is 2, so tabs 0 and 1 get the end margin. With one
        // or zero tabs, nothing runs.
        val childCount = tabs().tabCount - 1
        if (childCount > 0) {
            (0 until childCount).forEach {
                // The TabLayout's first child holds the tab views, so the margins are set on its
                // children.
                with(tabs().getChildAt(0) as ViewGroup) {
                    ((getChildAt(it).layoutParams) as ViewGroup.MarginLayoutParams).setMargins(
                            0, 0,
                            resources.getDimensionPixelOffset(R.dimen.time_and_date_tablayout_margin_end),
                            0
                    )
                }
            }
        }
    }

    /**
     * This looks up the TabLayout on each call. requireView throws if there is no view yet or it
     * has been destroyed.
     */
    private fun tabs() = requireView().findViewById<View>(R.id.time_pager) as TabLayout
}
