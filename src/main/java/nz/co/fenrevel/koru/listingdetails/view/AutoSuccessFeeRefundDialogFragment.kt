/*
 * Shows a dialog that refunds a listing's success fee, drawn in Compose inside a Material alert
 * dialog. Callers use start, which registers a result listener on the activity's fragment manager
 * and then shows the fragment built with the listing id argument. The view model is created lazily
 * from the injected factory and that id, so injection in onAttach must precede the first read of
 * viewModel. On success the dialog posts an empty result under the shared key, which runs the
 * caller's callback, and then dismisses itself.
 */
package nz.co.fenrevel.koru.listingdetails.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.newrelic.agent.android.api.v2.TraceFieldInterface

import javax.inject.Inject

import com.newrelic.agent.android.tracing.Trace
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.view.layout.AutoSuccessFeeRefundDialogContent
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundState
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundViewModel
import nz.co.fenrevel.webview.api.TMWebView

@com.newrelic.agent.android.instrumentation.Instrumented
class AutoSuccessFeeRefundDialogFragment : DialogFragment(), HasDefaultViewModelProviderFactory, TraceFieldInterface {

    @Inject
    lateinit var tmWebView: TMWebView

    @Inject
    lateinit var viewModelFactory: AutoSuccessFeeRefundViewModel.Factory

    /**
     * Lazy, so the factory and listingId are first read during composition, after onAttach has
     * injected the factory; a missing listingId argument throws at that point.
     */
    private val viewModel: AutoSuccessFeeRefundViewModel by viewModels { AutoSuccessFeeRefundViewModel.factory(viewModelFactory, listingId) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both fields are set before any later lifecycle
        // step or the lazy view model reads them.
        context.getKoruListingComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * No-op: any trace passed in is ignored.
     */
    override fun _nr_setTrace(trace: Trace?) = Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            val isRefundSuccess = viewModel.collectAsStateWithLifecycle(AutoSuccessFeeRefundState::isRefundSuccess)
            val refundUiData = viewModel.collectAsStateWithLifecycle(AutoSuccessFeeRefundState::data)
            // Each callback is wrapped in remember keyed on the fragment, so the lambdas keep
            // their identity across recompositions.
            AutoSuccessFeeRefundDialogContent(
                isRefundSuccess = isRefundSuccess.value,
                uiData = refundUiData.value,
                onConfirm = viewModel::refundListing,
                onSuccess = remember(this) {
                    {
                        // Posts to the manager that holds this dialog; when it was opened through
                        // start, that is the activity's manager, whose listener then calls
                        // onSuccess.
                        parentFragmentManager.setFragmentResult(
                            REQUEST_KEY,
                            Bundle.EMPTY
                        )
                        dismiss()
                    }
                },
                onError = remember(this) {
                    {
                        dismiss()
                    }
                },
                onCancel = remember(this) {
                    {
                        dismiss()
                    }
                },
                showToast = remember(this) {
                    { message: String ->
                        Toast.makeText(
                            requireContext(),
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            )
        }
        // The ComposeView is the dialog's whole custom view; the builder adds no title or buttons
        // of its own.
        return MaterialAlertDialogBuilder(requireContext()).setView(composeView).create()
    }

    companion object {
        private const val REQUEST_KEY = "autoSuccessFeeRefundRequest"

        fun start(
            activity: FragmentActivity,
            listingId: String,
            onSuccess: () -> Unit
        ) {
            // Registered before show and scoped to the activity's lifecycle; a later call replaces
            // the earlier listener for this key, so only the newest onSuccess runs.
            activity.supportFragmentManager.setFragmentResultListener(
                REQUEST_KEY,
                activity
            ) { _, _ -> onSuccess() }
            AutoSuccessFeeRefundDialogFragmentArgumentsBuilder(listingId = listingId).buildFragment()
                .show(activity.supportFragmentManager, "")
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
