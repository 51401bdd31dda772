/*
 * Hosts a card-entry web form in three stages: an auth flow run against the WebView, then loading
 * the form HTML kept in the view model's store, then acting on the view model's events. The page
 * talks back through FormBridge, whose callbacks reach the view model on the UI thread. The view
 * model answers with ExecuteJavaScript, FundSourceAdded or SubmitError events, which this fragment
 * carries out. The binding exists only between onViewCreated and onDestroyView, so every later use
 * goes through a null-safe call.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.GringottsFragmentBinding
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsError

/**
 * Adds a card as a fund source through the Gringotts form: the form's page runs in a WebView once
 * the member's session has been handed to it, Save asks the form to submit, and the fund source it
 * reports is returned to the opening screen (result code 1412, extra "new_fund_source").
 */
@Instrumented
class GringottsFragment : Fragment() {

    /**
     * Run once per view creation in onViewCreated; its result decides between loading the form and
     * finishing the activity.
     */
    @Inject
    lateinit var gringottsAuthFlow: GringottsAuthFlow

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GringottsViewModel>

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Created in onCreate from the injected factory and scoped to this fragment, so it outlives a
     * re-created view.
     */
    lateinit var viewModel: GringottsViewModel

    private var binding: GringottsFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[GringottsViewModel::class.java]
        // Only a true argument sets the flag; a missing argument or false leaves the view model's
        // own value untouched.
        if (arguments?.getBoolean(ARG_HIDE_SAVE_CARD, false) == true) {
            viewModel.hideSaveCard = true
        }
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gringotts_fragment, container, false)

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also stores the binding in the field. The local val lets the observers and the coroutine
        // below use this view's binding without null checks.
        val binding = GringottsFragmentBinding.bind(view).also { binding = it }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = GringottsWebViewClient(this@GringottsFragment)
            // Registered before any page is loaded, so the form's scripts can reach
            // FenreVelAndroid from its first page.
            addJavascriptInterface(FormBridge(), JAVASCRIPT_INTERFACE_NAME)
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding.progressBar.isVisible = viewState == Loading
        }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)

        // Launched in the view's lifecycle scope, so the auth flow is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            // onLoadComplete is called here only on failure; the success path just loads the form.
            viewModel.onLoadStarted()
            when (val result = gringottsAuthFlow.run(binding.webView)) {
                GringottsAuthFlow.FlowResult.Success -> loadForm()
                is GringottsAuthFlow.FlowResult.Failure -> {
                    viewModel.onLoadComplete()
                    // Only a failure that asks for login opens the login screen; either way the
                    // activity then finishes.
                    if (result.promptLogin) {
                        loginNavigator.start(requireActivity(), REQUEST_LOGIN)
                    }
                    requireActivity().finish()
                }
            }
        }
    }

    private fun loadForm() {
        // The data is passed with the encoding "base64", so gringottsHtml must already be
        // base64-encoded.
        binding?.webView?.loadData(viewModel.store.state.gringottsHtml, "text/html", "base64")
    }

    /**
     * Each event maps to one action: run the given script in the page, return the fund source and
     * close, or show a toast. A Validation error shows its own message; any other error shows the
     * generic string.
     */
    private fun onViewEvent(event: GringottsViewEvent) {
        when (event) {
            is ExecuteJavaScript -> binding?.webView?.evaluateJavascript(event.jsToExecute, null)
            is FundSourceAdded -> requireActivity().run {
                // setResult has to come before finish(); otherwise the opener does not receive the
                // fund source.
                setResult(RESULT_FUND_SOURCE_ADDED, Intent().putExtra(EXTRA_NEW_FUND_SOURCE, event.fundSource))
                finish()
            }
            is SubmitError -> Toast.makeText(
                requireContext(),
                when (val error = event.error) {
                    is GringottsError.Validation -> error.message
                    else -> getString(R.string.error_generic)
                },
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_save, R.id.item_save -> {
                viewModel.onSaveClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroyView() {
        // Cleared before super so that view events arriving later find null instead of a dead
        // view.
        binding = null
        super.onDestroyView()
    }

    /** What the form's page calls as `FenreVelAndroid` (see GringottsHtml); it calls on a WebView thread. */
    private inner class FormBridge {
        @JavascriptInterface
        fun onSuccess(json: String) {
            // activity is null once the fragment is detached; the callback is then dropped, not
            // queued.
            activity?.runOnUiThread { viewModel.onSuccess(json) }
        }

        @JavascriptInterface
        fun onError(json: String) {
            activity?.runOnUiThread { viewModel.onError(json) }
        }
    }

    companion object {
        private const val JAVASCRIPT_INTERFACE_NAME = "FenreVelAndroid"
        private const val ARG_HIDE_SAVE_CARD = "hide_save_card"
        private const val EXTRA_NEW_FUND_SOURCE = "new_fund_source"
        private const val RESULT_FUND_SOURCE_ADDED = 1412
        private const val REQUEST_LOGIN = 1

        /**
         * Opens the card form for a result; [hideSaveCard] hides the form's "save for later".
         */
        @JvmStatic
        fun start(activity: Activity, requestCode: Int, hideSaveCard: Boolean) {
            // The host activity is given this fragment's class, plus the flag under
            // ARG_HIDE_SAVE_CARD, the same key onCreate reads from arguments.
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
                .putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, GringottsFragment::class.java)
                .putExtra(ARG_HIDE_SAVE_CARD, hideSaveCard)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
