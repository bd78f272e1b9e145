/*
 * Displays a bundled HTML accessibility statement in a web view on a data-bound screen with a
 * toolbar. The binding gets the view model for the toolbar text, and the fragment acts as the
 * toolbar's up listener, which pops the navigation back stack. Tapping a link inside the page
 * opens it through a browser chooser instead of loading it in place.
 */
package com.sl.slbiljetter.more.ui.accessibilitystatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.toBrowserIntentWithChooser
import com.sl.slbiljetter.more.databinding.FragmentAccessibilityStatementBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccessibilityStatementFragment : Fragment(), ToolbarListener.Navigation {

    private val accessibilityStatementViewModel: AccessibilityStatementViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccessibilityStatementBinding.inflate(
            inflater,
            container,
            false)
            .apply {
                // Lets the binding observe lifecycle-aware data only while the fragment's view
                // exists.
                lifecycleOwner = viewLifecycleOwner
                viewModel = accessibilityStatementViewModel
                toolbarNavigationListener = this@AccessibilityStatementFragment
                accessibilityStatementWebview.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                        // Open links in an external browser instead of the web view
                        startActivity(url.toBrowserIntentWithChooser())
                        // Returning true marks the load as handled, so the web view itself stays
                        // on the statement.
                        return true
                    }
                }
                accessibilityStatementWebview.loadUrl("file:///android_asset/accessibility_statement.html")
            }
        return binding.root
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

}
