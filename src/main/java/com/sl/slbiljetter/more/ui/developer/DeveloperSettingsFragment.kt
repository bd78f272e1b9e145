package com.sl.slbiljetter.more.ui.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.more.databinding.FragmentDeveloperBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperSettingsFragment : Fragment(), ToolbarListener.Navigation {

    var binding: FragmentDeveloperBinding? = null
    private val viewModel: DeveloperSettingsViewModel by viewModel()

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between [onCreate] and [onViewCreated].
     *
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDeveloperBinding.inflate(inflater, container, false)

        binding?.run {
            // Binding LiveData then follows the view's lifecycle, so updates stop once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            // Qualified because inside run, plain viewModel names the binding's variable, not this
            // fragment's property.
            viewModel = this@DeveloperSettingsFragment.viewModel
            toolbarNavigationListener = this@DeveloperSettingsFragment
        }

        return binding?.root
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been
     * restored in to the views. This gives subclasses a chance to initialize themselves once they
     * know their view hierarchy has been completely created.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not add a second one.
        viewModel.commands.observe(viewLifecycleOwner) {
            when (it) {
                is DeveloperSettingsViewModel.Command.HideKeyboard -> hideKeyboard()
            }
        }
    }

    override fun onDestroyView() {
        (binding?.settingsList?.adapter as? RecyclerViewAdapter)?.setLifecycleDestroyed()
        binding = null
        super.onDestroyView()
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }
}
