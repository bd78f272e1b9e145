/*
 * Shows a screen for creating or editing a favourite location, with the data-bound layout backed
 * by SetEditFavoriteViewModel. onCreateView inflates the binding, hands it the view model,
 * forwards every address edit to the view model and registers this fragment for toolbar
 * navigation. onViewCreated then sets the view model's mode from the navigation arguments and
 * observes its edit actions and API error messages. A delete action first asks for confirmation. A
 * save action and the toolbar back button both hide the keyboard and pop the navigation stack.
 */
package com.sl.slbiljetter.journey.ui.fragments.favorites

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentFavoriteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetEditFavoriteFragment : Fragment(), ToolbarListener.Navigation {

    private val viewModel: SetEditFavoriteViewModel by viewModel()
    private val args: SetEditFavoriteFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a null
     * check.
     */
    var binding: FragmentFavoriteBinding? = null
    /**
     * Assigned in onViewCreated, and only when binding is present.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false).apply {
            setDataOwner(viewModel)

            addressSearchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Sends the whole current text on every change, not just the changed span, and
                // skips null text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { viewModel.onTextChanged(s.toString()) }
                }
            })
            setToolbarNavigationListener(this@SetEditFavoriteFragment)
            // Ties bound LiveData to the view's lifecycle, so updates stop once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchableLocation: SearchableLocation? = args.searchableLocation
        // A location passed in the arguments selects Edit mode for that location; no location
        // selects View mode.
        searchableLocation?.let { searchableLocation ->
            viewModel.setMode(SetEditFavoriteViewModel.Mode.Edit(searchableLocation))
        } ?: viewModel.setMode(SetEditFavoriteViewModel.Mode.View)

        binding?.let {
            recyclerView = it.favoritesAndAddressesRecyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, even
        // if the fragment itself survives.
        viewModel.editActionLiveData.observe(viewLifecycleOwner) { action ->
            when (action.action) {
                FavouriteEditActionWrapper.Action.DELETE -> showDeleteConfirmationDialog()
                FavouriteEditActionWrapper.Action.SAVE -> navigateUp()
                else -> {
                    /* nothing to do */
                }
            }
        }

        viewModel.searchLocationApiError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }

    /**
     * The neutral button only dismisses the dialog. Navigation is passed to deleteFavorite as a
     * callback, so the screen is left only when the view model invokes it.
     */
    private fun showDeleteConfirmationDialog() {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(getString(R.string.delete_favourite))
                .setMessage(getString(R.string.delete_favourite_confirmation))
                .setNeutralButton(getString(R.string.abort)) { _, _ -> }
                .setPositiveButton(getString(R.string.delete_confirm)) { _, _ ->
                    viewModel.deleteFavorite { navigateUp() }
                }
                .show()
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorMessage)
                .show()
        }
    }

    override fun onNavigateUpClicked() {
        navigateUp()
    }

    /**
     * The keyboard is hidden first, so it does not stay open over the previous screen.
     */
    fun navigateUp() {
        hideKeyboard()
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // Releases the destroyed view hierarchy, so the fragment does not hold it while on the
        // back stack.
        binding = null
        super.onDestroyView()
    }
}
