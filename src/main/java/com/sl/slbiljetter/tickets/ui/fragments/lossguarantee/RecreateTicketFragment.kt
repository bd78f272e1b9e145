/*
 * Shows the recreate-ticket screen and binds the view model into its layout. The fragment is also
 * bound as the toolbar menu listener. The view model's commands LiveData drives side effects: a
 * dial command opens a phone-call intent for the given number. A copy command puts the app id on
 * the clipboard and shows a short toast. Any toolbar menu item navigates up.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.toPhoneCallIntent
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentRecreateTicketBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecreateTicketFragment : Fragment(), ToolbarListener.Menu {
    private val recreateTicketsViewModel by viewModel<RecreateTicketViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // menuListener routes the layout's toolbar menu clicks to onMenuItemClicked.
        val binding =
            FragmentRecreateTicketBinding.inflate(inflater, container, false).apply {
                menuListener = this@RecreateTicketFragment
                viewModel = recreateTicketsViewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so recreating the view does not stack observers. Commands of any other type
        // are ignored.
        recreateTicketsViewModel.commands.observe(viewLifecycleOwner) { command ->
            if (command is RecreateTicketViewModel.Command.DialCustomerService) {
                openDialer(command.phoneNumber)
            } else if (command is RecreateTicketViewModel.Command.CopyAppId) {
                copyTextAndMakeToast(command.appId)
            }
        }
    }

    private fun copyTextAndMakeToast(appId: String?) {
        val service =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is only the clip's label. appId may be null and is passed through as-is.
        val clip = ClipData.newPlainText("text", appId)
        service.setPrimaryClip(clip)
        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    private fun openDialer(phoneNumber: String) {
        startActivity(phoneNumber.toPhoneCallIntent())
    }

    /**
     * itemId is not checked, so every menu item navigates up.
     */
    override fun onMenuItemClicked(itemId: Int) {
        findNavController().navigateUp()
    }
}
