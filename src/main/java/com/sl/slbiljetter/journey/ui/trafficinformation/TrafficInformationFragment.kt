/*
 * Shows the traffic information screen by inflating a data-bound layout wired to a Koin-provided
 * view model. It passes the view model's list commands to the recycler adapter and its navigation
 * commands to the navigation controller. List commands are observed against the view's lifecycle,
 * while navigation commands are collected only while the view is at least started. The binding
 * exists only from onCreateView to onDestroyView, so every later access goes through a nullable
 * reference.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.journey.databinding.FragmentTrafficInformationBinding

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class TrafficInformationFragment : Fragment(), ToolbarListener.Navigation {

    private val trafficInformationViewModel: TrafficInformationViewModel by viewModel()

    /**
     * Set to null in onDestroyView, so commands that arrive after that point do nothing because of
     * the safe calls.
     */
    private var binding: FragmentTrafficInformationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentTrafficInformationBinding.inflate(inflater, container, false).apply {
            viewModel = trafficInformationViewModel
            toolbarNavigationListener = this@TrafficInformationFragment
            // Uses the view's lifecycle so that data-bound observers in the layout follow the view
            // rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.trafficInformationList?.layoutManager = LinearLayoutManager(requireContext())

        // If no adapter is set yet, the safe call skips the notification.
        trafficInformationViewModel.commands.observe(viewLifecycleOwner) { command ->
            when (command) {
                is TrafficInformationViewModel.Command.NotifyListPresent -> binding?.trafficInformationList?.adapter?.notifyDataSetChanged()
                is TrafficInformationViewModel.Command.NotifyItemsInserted -> binding?.trafficInformationList?.adapter?.notifyItemRangeInserted(command.currentPos, command.numberOfItems)
                is TrafficInformationViewModel.Command.NotifyItemsRemoved -> binding?.trafficInformationList?.adapter?.notifyItemRangeRemoved(command.currentPos, command.numberOfItems)
            }
        }

        val navCommands = trafficInformationViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no navigation happens while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navCommands.collect { command ->
                    when (command) {
                        is TrafficInformationViewModel.NavigationCommand.NavigateToTrafficInformationDetails -> findNavController().navigate(command.direction)
                    }
                }
            }
        }
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
