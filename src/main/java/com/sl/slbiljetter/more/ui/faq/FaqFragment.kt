/*
 * Shows the FAQ screen by inflating a data-bound layout and giving it the FaqViewModel supplied by
 * Koin. The fragment also registers itself as the toolbar's up-navigation listener. The binding is
 * held only from onCreateView until onDestroyView, where it is cleared.
 */
package com.sl.slbiljetter.more.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.more.databinding.FragmentFaqBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : Fragment(), ToolbarListener.Navigation {

    private val faqViewModel: FaqViewModel by viewModel()
    private var binding: FragmentFaqBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)

        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = faqViewModel
            toolbarNavigationListener = this@FaqFragment
        }

        // The binding was assigned just above, so this assertion cannot fail here, which lets the
        // method return a non-null View.
        return binding!!.root
    }

    /**
     * The toolbar's up arrow calls this, and navigateUp then moves one level up in the navigation
     * graph.
     */
    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // Dropping the binding releases its views once the view hierarchy is gone.
        binding = null
        super.onDestroyView()
    }
}
