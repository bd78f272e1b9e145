/*
 * Shows a full-width dialog about tickets for the category given in the navigation arguments, with
 * its layout bound to a view model created for that category. Once the view exists, it collects
 * the view model's navigation commands while the view is at least started, and responds by
 * dismissing itself or opening a web page.
 */
package com.sl.slbiljetter.tickets.ui.fragments.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import com.sl.slbiljetter.tickets.databinding.FragmentAboutTicketsBinding
import com.sl.slbiljetter.commons.util.layouts.DialogFullWidthFragment

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AboutTicketsFragment : DialogFullWidthFragment() {
    private val args: AboutTicketsFragmentArgs by navArgs()
    /**
     * The category is read from the navigation arguments when the view model is first requested,
     * so it must be present in the fragment's arguments.
     */
    private val aboutTicketsViewModel: AboutTicketsViewModel by viewModel { parametersOf(args.category) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAboutTicketsBinding.inflate(inflater, container, false)
        binding.viewModel = aboutTicketsViewModel
        // Tying the binding to the view lifecycle lets observable layout bindings update only
        // while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationCommand = aboutTicketsViewModel.navigationCommand
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // commands are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Command types other than these two are ignored.
                navigationCommand.collect {
                    if (it is AboutTicketsViewModel.NavigationCommand.NavigateBack) {
                        this@AboutTicketsFragment.dismiss()
                    } else if (it is AboutTicketsViewModel.NavigationCommand.OpenWebPage){
                        navigateToWebPage(it.uri)
                    }
                }
            }
        }
    }

    /**
     * Hands the URI to whichever external activity handles ACTION_VIEW for it.
     */
    internal fun navigateToWebPage(uri: Uri){
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        startActivity(intent)
    }
}
