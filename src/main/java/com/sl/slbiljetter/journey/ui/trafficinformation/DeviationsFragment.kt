/*
 * Shows the deviations passed in through the navigation arguments for one transport type, split
 * into current and future lists and narrowed by a free-text filter. onCreateView inflates the
 * binding and sets the toolbar text from the header type. onViewCreated wires the filter field,
 * clear button, tab toggle and list, then shows the current list. Every path ends in update, which
 * hands the chosen list to DeviationsViewModel to build the recycler items, so the selected tab
 * and the filter text together decide what is shown.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.DeviationInfo
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.commons.util.extensions.showKeyboard
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentDeviationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.Instant

class DeviationsFragment : Fragment(), ToolbarListener.Navigation {

    private val deviationsViewModel: DeviationsViewModel by viewModel()
    /**
     * Set in onCreateView and cleared when the view goes away, so listeners reach it through safe
     * calls.
     */
    var binding: FragmentDeviationsBinding? = null
    val args by navArgs<DeviationsFragmentArgs>()

    /**
     * Both lists are computed once, on first access, against the clock at that moment, so a
     * deviation that becomes valid while the screen is open stays in the future list. A deviation
     * whose validFrom equals that instant is in neither list, since isBefore and isAfter are both
     * false.
     */
    internal val currentDeviations by lazy { args.deviations.filter { it.validFrom.isBefore(Instant.now()) } }
    internal val futureDeviations by lazy { args.deviations.filter { it.validFrom.isAfter(Instant.now()) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeviationsBinding.inflate(inflater, container, false)
        val header = args.header
        val title = getHeaderText(header)
        binding?.apply {
            viewModel = deviationsViewModel
            toolbarTitle = title
            toolbarDescription = "$title ${resources.getString(R.string.header)}"
            toolbarNavigationListener = this@DeviationsFragment
            // Ties the data-bound LiveData in the layout to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // If the field holds the hint text as real content, focusing it empties the field so
            // typing starts clean; filterDeviations treats the same string as no filter.
            deviationsFilter.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && (v as EditText).text.toString() == resources.getString(R.string.deviation_hint)) {
                    v.setText("")
                }
            }

            deviationsFilter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Tab position 0 is the current list; any other position means the future
                    // list.
                    val currentTabSelected = binding?.toggle?.selectedTabPosition == 0

                    // A blank query shows the whole list for the selected tab; any other text is
                    // narrowed by filterDeviations.
                    if (text.isNullOrBlank()) {
                        update(if (currentTabSelected) currentDeviations else futureDeviations)
                    } else {
                        update(
                            filterDeviations(
                                text.toString(),
                                if (currentTabSelected) currentDeviations else futureDeviations
                            )
                        )
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })

            // Done drops focus and hides the keyboard, returning true to consume the action; other
            // actions return false and fall through to default handling.
            deviationsFilter.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    deviationsFilter.clearFocus()
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }

            clearDeviationFilterButton.setOnClickListener {
                val currentTabSelected = binding?.toggle?.selectedTabPosition == 0

                // Setting empty text also fires onTextChanged, which already pushes the unfiltered
                // list; the keyboard is shown only when focus is actually granted.
                deviationsFilter.setText("")
                if (deviationsFilter.requestFocus()) {
                    deviationsFilter.showKeyboard()
                }

                update(if (currentTabSelected) currentDeviations else futureDeviations)
            }

            toggle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Switching tabs keeps the filter text and applies it to the other list.
                    if (toggle.selectedTabPosition == 0) { // Current
                        update(
                            filterDeviations(
                                deviationsFilter.text.toString(),
                                currentDeviations
                            )
                        )
                    } else {
                        update(
                            filterDeviations(
                                deviationsFilter.text.toString(),
                                futureDeviations
                            )
                        )
                    }
                }
            })

            deviationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            deviationRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any scroll state change, including the start of a drag, hides the keyboard
                    // so it does not cover the list.
                    hideKeyboard()
                }
            })

            // Initial content assumes the first tab is selected and applies whatever text the
            // field already holds.
            update(filterDeviations(deviationsFilter.text.toString(), currentDeviations))
        }
    }

    override fun onDestroyView() {
        // The adapter is detached and the binding released along with the view.
        binding?.deviationRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the reference again in case it is still set when the fragment itself is
        // destroyed.
        binding = null
        super.onDestroy()
    }

    override fun onNavigateUpClicked() {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        hideKeyboard()
        findNavController().navigateUp()
    }

    internal fun update(deviations: List<DeviationInfo>) {
        // The transport type comes from the navigation header, not from each deviation, so all
        // items share one name and icon.
        val header = args.header
        deviationsViewModel.updateItems(deviations, header)
    }

    internal fun filterDeviations(
        query: String,
        deviations: List<DeviationInfo>
    ): List<DeviationInfo> {
        // Text equal to the hint string returns the list unchanged. Other text matches
        // case-insensitively on scope, header or details; for example, the query "bus" matches
        // details "Bus 4 delayed". An empty query keeps every item, since every string contains
        // the empty string.
        return if (query != resources.getString(R.string.deviation_hint)) {
            deviations.filter { deviationInfo ->
                deviationInfo.scope.contains(query, true) ||
                        deviationInfo.header.contains(query, true) ||
                        deviationInfo.details.contains(query, true)
            }
        } else {
            deviations
        }
    }

    private fun getHeaderText(type: TransportType): String {
        // The when is exhaustive over TransportType, so each new enum value needs its own branch
        // here.
        return when (type) {
            TransportType.METRO -> resources.getString(R.string.metro)
            TransportType.TRAIN -> resources.getString(R.string.train)
            TransportType.LIGHT_RAIL -> resources.getString(R.string.light_rail)
            TransportType.TRAM -> resources.getString(R.string.tram)
            TransportType.BUS -> resources.getString(R.string.bus)
            TransportType.FERRY -> resources.getString(R.string.ferry)
            TransportType.UNKNOWN -> resources.getString(R.string.unknown)
        }
    }
}
