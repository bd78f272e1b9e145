/*
 * Shows real-time positions for the departure passed in the navigation arguments and returns to
 * departures when the view model asks. The view model is resolved through Koin with that departure
 * as its parameter. onCreateView binds the view model to the layout and sets the bottom sheet's
 * peek height, and onViewCreated observes the command flow and navigates up on
 * NavigateBackToDepartures.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sl.slbiljetter.journey.databinding.FragmentRealTimePositionsBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import com.sl.slbiljetter.util.extensions.dpToPixels
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.parameter.parametersOf

class RealTimePositionsFragment : Fragment() {

    private val args: RealTimePositionsFragmentArgs by navArgs()

    /**
     * The lambda runs on first access, so args must already be available from the fragment's
     * arguments.
     */
    private val viewModel: RealTimePositionsViewModel by viewModel {
        parametersOf(args.departure)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentRealTimePositionsBinding.inflate(inflater, container, false).apply {
            realTimePositionsViewModel = viewModel
            // Using the view lifecycle stops binding updates when the view is destroyed, even if
            // the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
            // set peek height of bottom sheet
            BottomSheetBehavior.from(standardBottomSheet).peekHeight = 120.dpToPixels()
            return root
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Nulls are dropped before conversion to LiveData, and any command other than
        // NavigateBackToDepartures is ignored.
        viewModel.commands.filterNotNull().asLiveData().observe(viewLifecycleOwner, ObserverNonNull {
            if (it is RealTimePositionsViewModel.Commands.NavigateBackToDepartures)
                navigateBackToDepartures()
        })
    }

    private fun navigateBackToDepartures() {
        // This pops back to the previous destination instead of navigating to a specific one.
        findNavController().navigateUp()
    }
}
