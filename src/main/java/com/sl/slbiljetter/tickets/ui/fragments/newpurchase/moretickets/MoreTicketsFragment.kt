/*
 * Shows the more-tickets screen by inflating a data-bound layout and wiring it to a view model
 * created from the navigation argument. The fragment answers toolbar up-clicks itself and collects
 * the view model's navigation commands only while its view is started.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.moretickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.databinding.MoreTicketsFragmentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MoreTicketsFragment : Fragment(), ToolbarListener.Navigation {

    private val args: MoreTicketsFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access and gets showReducedProducts from the
     * navigation arguments as its constructor parameter.
     */
    private val moreTicketsViewModel: MoreTicketsViewModel by viewModel {
        parametersOf(args.showReducedProducts)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MoreTicketsFragmentBinding.inflate(inflater, container, false)
        binding.run {
            // The view's lifecycle owner lets observable values bound in the layout stop updating
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = moreTicketsViewModel
            toolbarNavigationListener = this@MoreTicketsFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val commands = moreTicketsViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Commands are collected while started but not acted on
                commands.collect {}
            }
        }
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }
}
