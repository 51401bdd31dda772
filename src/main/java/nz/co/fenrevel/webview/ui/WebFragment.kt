package nz.co.fenrevel.webview.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.fenrevel.databinding.FragmentWebBinding
import nz.co.fenrevel.fenrevel.util.webview.AUTH_HOST_OTHERS
import nz.co.fenrevel.navigation.BackButtonListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.R
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.webview.di.TMWebViewComponent

import javax.inject.Inject

/**
 * Shows one web flow (sell, help, property...) in a WebView. Pages of the flow and the sign-in pages
 * stay in the view; any other link is handed to the app's link handling.
 */
@Instrumented
class WebFragment : Fragment(), BackButtonListener {

    @Inject
    lateinit var sessionManager: SessionManager

    private var binding: FragmentWebBinding? = null

    /**
     * Set once a sign-in page was shown, so the session is reloaded when the flow closes.
     */
    private var visitedAuthPage = false

    private val url: String
        get() = requireArguments().getString(ARG_URL).orEmpty()

    private val webFlow: WebFlow
        get() = requireArguments().getSerializable(ARG_WEB_FLOW) as? WebFlow ?: WebFlow.GENERIC

    override fun onAttach(context: Context) {
        (context.applicationContext as DaggerApplication)
            .createSubComponent(TMWebViewComponent::class.java)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        if (arguments.getBoolean(ARG_SHOW_TITLE)) {
            requireActivity().title = arguments.getString(ARG_TITLE)
        }
        val binding = binding ?: return
        binding.emptyState.emptyStateImage.setImageResource(R.drawable.empty_state_search)
        binding.emptyState.emptyStateTitle.setText(R.string.empty_state_webview_title)
        binding.emptyState.emptyStateBody.setText(R.string.empty_state_webview_body)
        binding.emptyState.emptyStateAction.setText(R.string.button_refresh)
        binding.emptyState.emptyStateAction.setOnClickListener { reload() }
        setupWebView(binding.webView)
        if (savedInstanceState == null) {
            showLoading()
            binding.webView.loadUrl(url)
        } else {
            binding.webView.restoreState(savedInstanceState)
            showPage()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url)

            override fun onPageFinished(view: WebView, url: String?) {
                if (binding?.emptyState?.emptyStateLayout?.visibility != View.VISIBLE) {
                    showPage()
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only the page itself failing shows the error; a failed image or script does not.
                if (request.isForMainFrame) {
                    showError()
                }
            }
        }
    }

    /**
     * Returns true when the link leaves the web view: links outside the flow and the sign-in pages
     * go to the app's link handling (or the browser when no handler was given).
     */
    private fun handleUrl(uri: Uri): Boolean {
        val host = uri.host.orEmpty()
        if (AUTH_HOST_OTHERS.containsMatchIn(host)) {
            visitedAuthPage = true
            return false
        }
        if (isInFlow(uri)) {
            return false
        }
        val appLinkClass = requireArguments().getSerializable(ARG_APP_LINK_CLASS) as? Class<*>
        val intent = if (appLinkClass != null) {
            Intent(requireContext(), appLinkClass).setAction(Intent.ACTION_VIEW).setData(uri)
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link; the current page stays shown.
        }
        return true
    }

    /**
     * A link is part of the flow when it stays on the start page's host or names one of the
     * flow's paths.
     */
    private fun isInFlow(uri: Uri): Boolean {
        val startHost = Uri.parse(url).host
        if (startHost != null && startHost == uri.host) return true
        val link = uri.toString()
        return listOf(webFlow.detailsPath, webFlow.processPath, webFlow.categoryPath)
            .any { it.isNotEmpty() && link.contains(it, ignoreCase = true) }
    }

    private fun reload() {
        val binding = binding ?: return
        showLoading()
        binding.webView.reload()
    }

    private fun showLoading() {
        val binding = binding ?: return
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyState.emptyStateLayout.visibility = View.GONE
        binding.webView.visibility = View.INVISIBLE
    }

    private fun showPage() {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        binding.emptyState.emptyStateLayout.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    private fun showError() {
        val binding = binding ?: return
        binding.webView.stopLoading()
        binding.progressBar.visibility = View.GONE
        binding.webView.visibility = View.INVISIBLE
        binding.emptyState.emptyStateLayout.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.webView?.saveState(outState)
    }

    override fun onBackButtonClicked(): Boolean {
        val webView = binding?.webView ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Signing in on the web changes the member's state; the app reloads it on its next read.
        if (visitedAuthPage) {
            sessionManager.invalidateSummary()
        }
        super.onDestroy()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"
        private const val ARG_WEB_FLOW = "web_flow"
        private const val ARG_SHOW_TITLE = "show_title"
        private const val ARG_APP_LINK_CLASS = "app_link_intent_class"

        /**
         * Opens the web flow in [activityClassWithToolbarToAttachTo] when a toolbar is given, else
         * in [activityClassToAttachTo]; the host activity attaches the fragment class named under
         * [classToAttachKey].
         */
        @JvmStatic
        fun start(
            activity: Activity,
            title: String,
            url: String,
            webFlow: WebFlow,
            showTitle: Boolean,
            toolbarIdRes: Int?,
            activityClassToAttachTo: Class<*>?,
            activityClassWithToolbarToAttachTo: Class<*>?,
            classToAttachKey: String?,
            createAppLinkIntentClass: Class<*>?,
            additionalIntentExtras: Map<String, Serializable>
        ) {
            val hostClass = (if (toolbarIdRes != null) activityClassWithToolbarToAttachTo else activityClassToAttachTo)
                ?: activityClassToAttachTo
                ?: return
            // The host activity hands its extras to the fragment as its arguments.
            val intent = Intent(activity, hostClass).apply {
                putExtra(classToAttachKey, WebFragment::class.java)
                putExtra(ARG_TITLE, title)
                putExtra(ARG_URL, url)
                putExtra(ARG_WEB_FLOW, webFlow)
                putExtra(ARG_SHOW_TITLE, showTitle)
                putExtra(ARG_APP_LINK_CLASS, createAppLinkIntentClass)
                additionalIntentExtras.forEach { (key, value) -> putExtra(key, value) }
            }
            activity.startActivity(intent)
        }
    }
}
