/*
 * Shows a camera preview that scans a travel card and passes the card id from the scanned value to
 * the card screen. On view creation it binds the layout to the view model, listens for the
 * permission-request command and the manual-entry navigation command, builds the Scanner on the
 * preview surface and then checks the camera permission. The permission check and its result only
 * set the view model's permission info flag. The Scanner reports each hit back through
 * onScanResult.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardScannerBinding
import com.sl.slbiljetter.tickets.util.barcode.Scanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TravelCardScannerFragment : Fragment(), Scanner.Callback, ToolbarListener.Navigation {

  private var _binding: FragmentTravelCardScannerBinding? = null
  /**
   * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  private val travelCardScannerViewModel: TravelCardScannerViewModel by viewModel()
  private lateinit var scanner: Scanner

  /**
   * Registered as a property initializer so it exists before the fragment starts, as the Activity
   * Result API requires. A denial changes nothing, so any permission info already shown stays
   * visible.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        travelCardScannerViewModel.showCameraPreview()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentTravelCardScannerBinding.inflate(inflater, container, false).apply {
      viewModel = travelCardScannerViewModel
      toolbarNavigationListener = this@TravelCardScannerFragment
      // Without a lifecycle owner the layout's LiveData bindings, such as the permission info
      // flag, would not update.
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    travelCardScannerViewModel.commands.observe(viewLifecycleOwner) { command ->
      if (command == TravelCardScannerViewModel.Command.RequestCameraPermission) {
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED and restarts on each return, so
      // navigation never fires from a stopped fragment.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        travelCardScannerViewModel.navigationCommands.collect { command ->
          if (command == TravelCardScannerViewModel.NavigationCommand.NavigateToEnterManually) {
            navigateToEnterManually()
          }
        }
      }
    }

    // Created after inflation because it needs the preview's surface holder; must exist before
    // onPause, which releases it.
    scanner = Scanner(binding.scannerPreview.holder, this@TravelCardScannerFragment, requireContext())
    checkCameraPermission()
  }

  override fun onPause() {
    super.onPause()
    scanner.release()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onScanResult(value: String) {
    Timber.d("Successfully scanned card: " + value)
    // The card number is the last path segment of the scanned value
    val travelCardId = value.substring(value.lastIndexOf("/") + 1, value.length)
    // Navigation runs on the main dispatcher in the view's scope, so it is cancelled if the view
    // is destroyed first.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
      findNavController().navigate(
        TravelCardScannerFragmentDirections.actionTravelCardScannerFragmentToTravelCardFragment(
          travelCardId
        )
      )
    }
  }

  override fun onNavigateUpClicked() {
    findNavController().navigateUp()
  }

  private fun checkCameraPermission() {
    val cameraPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
    val authorized = cameraPermission == PackageManager.PERMISSION_GRANTED
    val displayPermissionInfo = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    // Equal flags mean either no permission and no rationale to show, or granted with a rationale
    // flag set; both show the info. Otherwise the system request is launched, and if it is already
    // granted it returns at once and hides the info.
    if (authorized == displayPermissionInfo) {
      travelCardScannerViewModel.displayPermissionInfo()
    } else {
      requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
  }

  private fun navigateToEnterManually() {
    findNavController().navigate(
      TravelCardScannerFragmentDirections.actionTravelCardScannerFragmentToAddTravelCardManuallyFragment()
    )
  }
}
