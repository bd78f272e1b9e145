/*
 * Lets the user type a travel card number by hand and then opens the travel card screen with it. A
 * FormattingTextWatcher reformats the field while typing and hands each value to onTextChanged,
 * which passes it to the view model's setPan. When the view model emits a ManuallyEnteredPan
 * command, the fragment hides the keyboard and navigates with that pan. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.asSlCardEditablePan
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.tickets.databinding.FragmentAddTravelCardManuallyBinding
import com.sl.slbiljetter.tickets.ui.util.FormattingTextWatcher

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddTravelCardManuallyFragment :
    Fragment(),
    ToolbarListener.Navigation,
    FormattingTextWatcher.OnTextChangeListener {

    private val addTravelCardManuallyViewModel by viewModel<AddTravelCardManuallyViewModel>()

    private var _binding: FragmentAddTravelCardManuallyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddTravelCardManuallyBinding.inflate(inflater, container, false).apply {
            viewModel = addTravelCardManuallyViewModel
            toolbarNavigationListener = this@AddTravelCardManuallyFragment
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle so the observer is removed when the view is destroyed and
        // re-added when the view is recreated.
        addTravelCardManuallyViewModel.commands.observe(viewLifecycleOwner) {
            // Command is sealed with one subclass today; other subclasses added later would be
            // ignored here.
            if (it is AddTravelCardManuallyViewModel.Command.ManuallyEnteredPan) {
                hideKeyboard()
                navigateToSlkFragment(it.pan)
            }
        }

        // The watcher shows the text through formatSlCardPan and reports values to this fragment;
        // setPan strips whitespace, so the spacing the formatter adds never reaches the stored
        // pan.
        binding.cardInput.addTextChangedListener(
            FormattingTextWatcher(
                prefix = "",
                formatter = ::formatSlCardPan,
                textChangeListener = this,
                textField = binding.cardInput
            )
        )
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onTextChanged(value: String) {
        addTravelCardManuallyViewModel.setPan(value)
    }

    private fun navigateToSlkFragment(pan: String) {
        findNavController().navigate(
            AddTravelCardManuallyFragmentDirections.actionAddTravelCardManuallyFragmentToTravelCardFragment(pan)
        )
    }

    private fun formatSlCardPan(pan: String) = pan.asSlCardEditablePan()
}
