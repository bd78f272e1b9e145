/*
 * Hosts a horizontal pager of ticket pages, filled from lists of ticket ids that the view model
 * sends as commands. While the screen is visible it sets brightness to full and turns NFC reader
 * mode on. On pause it puts back the brightness read in onCreate and turns reader mode off. The
 * first id list builds the adapter and the page spacing, and may scroll to a requested ticket,
 * while later lists only update that adapter.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.MarginPageTransformer
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentTicketContainerBinding
import com.sl.slbiljetter.tickets.util.extensions.getScreenBrightness
import com.sl.slbiljetter.tickets.util.extensions.setNfcReaderMode
import com.sl.slbiljetter.tickets.util.extensions.setScreenBrightness
import com.sl.slbiljetter.util.AccessibilityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TicketContainerFragment : Fragment() {

  private var binding: FragmentTicketContainerBinding? = null
  private val ticketContainerViewModel: TicketContainerViewModel by viewModel()
  private val args: TicketContainerFragmentArgs by navArgs()
  private var savedBrightness: Float? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // Brightness is read before onResume raises it to 1.0, so the value kept is the screen's own
    // setting. It stays null if no activity is attached.
    activity?.let { savedBrightness = it.getScreenBrightness() }
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentTicketContainerBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = ticketContainerViewModel
    }
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with the view lifecycle stops commands once the view is destroyed, which matches
    // the binding being set to null in onDestroyView.
    ticketContainerViewModel.command.observe(viewLifecycleOwner) { command ->
      when (command) {
        is TicketContainerViewModel.Command.UpdateListItems -> updateViewPager(command.data)
        is TicketContainerViewModel.Command.NavigateToBuyTicket -> navigateToBuyTicket()
        is TicketContainerViewModel.Command.ShowErrorMessage -> showErrorMessage(command.message)
      }
    }
  }

  override fun onResume() {
    requireContext().let { context ->
      AccessibilityUtil.sendAccessibilityEvent(context, getString(R.string.ticket_UPCASE))
    }
    requireActivity().apply {
      setScreenBrightness(1.0f)
      super.onResume()
      setNfcReaderMode(true)
    }
  }

  override fun onPause() {
    requireActivity().apply{
      // Brightness is put back only when a value was captured in onCreate, otherwise the full
      // brightness set in onResume is left as it is.
      savedBrightness?.let { setScreenBrightness(it) }
      super.onPause()
      setNfcReaderMode(false)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun updateViewPager(ticketIds: List<String>) {
    // If the pager already has an adapter, setup has run for this view, so only the id list is
    // replaced. A view created again after recreation has no adapter, so it is set up again.
    binding?.let { uiBinding ->
      when (val ticketAdapter = uiBinding.ticketViewViewpager.adapter) {
        is TicketContainerPagerStateAdapter -> {
          ticketAdapter.updateTickets(ticketIds)
        }
        else -> setupViewPager(ticketIds)
      }
    }
  }

  private fun setupViewPager(ticketIds: List<String>) {
    binding?.let { uiBinding ->
      val adapter = TicketContainerPagerStateAdapter(
        this@TicketContainerFragment,
        ticketIds
      ) { }
      uiBinding.ticketViewViewpager.adapter = adapter
      // The page margin is the page padding minus the peek width, so 48 px of padding and a 16 px
      // peek give 32 px, and a missing context gives 0.
      context?.resources?.getDimensionPixelOffset(R.dimen.ticket_gallery_page_padding).also { pageMargin ->
        uiBinding.ticketViewViewpager.setPageTransformer(
          MarginPageTransformer(
            (pageMargin?.minus(
              context?.resources?.getDimensionPixelOffset(
                R.dimen.ticket_gallery_peek_width
              ) ?: 0
            ) ?: 0)
          )
        )
      }

      // This runs only during setup, so later id updates do not jump back to the requested ticket.
      args.showTicketWithId?.let {
        uiBinding.ticketViewViewpager.setCurrentItem(adapter.getItemIndex(it), true)
      }
    }
  }

  private fun navigateToBuyTicket() {
    Timber.d("Navigate to buy ticket pressed..")
  }

  private fun showErrorMessage(message: String) {
    context?.let {
      AlertDialog.Builder(it)
        .setMessage(message)
        .show()
    }
  }
}
