/*
 * Shows a full-width dialog for a failed payment, with a title, body and code taken from the
 * navigation arguments and passed into its view model. The view model is created lazily on its
 * first use in onCreateView, and creating it also resolves the activity-scoped shared view model
 * and the arguments. A cancel click goes from the layout through the view model's onCancelClicked
 * event back to this fragment, which then closes the dialog.
 */
package com.sl.slbiljetter.tickets.ui.fragments.paymenterror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.sl.slbiljetter.commons.util.extensions.changeThemeForAnimatedDrawableIn
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentPaymentErrorBinding
import com.sl.slbiljetter.commons.util.layouts.DialogFullWidthFragment
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentErrorFragment : DialogFullWidthFragment() {

  val sharedViewModel: PaymentErrorSharedViewModel by sharedViewModel()
  val args: PaymentErrorFragmentArgs by navArgs()
  val viewModel: PaymentErrorViewModel by viewModel { parametersOf(sharedViewModel, args.title, args.body, args.code) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentPaymentErrorBinding.inflate(inflater, container, false).apply {
      viewModel = this@PaymentErrorFragment.viewModel
      lifecycleOwner = viewLifecycleOwner
    }
    changeThemeForAnimatedDrawableIn(
      binding.paymentErrorBarberShopAnimation,
      R.drawable.anim_barbershop,
      R.style.barbershopTicketAlertTheme
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.onCancelClicked.observe(viewLifecycleOwner, ObserverNonNull {
      // This branch runs only when the arguments carry an order result, while dismiss runs in
      // every case.
      if (args.orderResult != null) {
        navigateToConfimation()
      }
      dismiss()
    })
  }

  private fun navigateToConfimation() {
  }

}
