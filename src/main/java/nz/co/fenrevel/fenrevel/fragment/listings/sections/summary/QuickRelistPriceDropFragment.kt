/*
 * Runs the quick relist price drop sheet in Compose; the view model owns the prices, the selected
 * drop and the events. The view model is created lazily from the injected factory and the listing
 * set by newInstance. Injection in onAttach therefore has to come before the first use of
 * viewModel, which happens in onCreateView. Taps on chips and on the relist button go straight to
 * view model methods. The view model's events come back through subscribeToState in onViewCreated,
 * which drives the progress dialog, the error dialog, the edit-and-relist dialog and the fragment
 * results.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.wrapper.model.Listing
import javax.inject.Inject

/**
 * The price-drop content of QuickRelistPriceDropBottomSheetFragment. It posts its outcome to the
 * parent under "result_key_quick_relist_price_drop": the new listing's id, or the flag to go to
 * edit and relist on Koru.
 */
@Instrumented
class QuickRelistPriceDropFragment : Fragment(), MessageDialogFragment.OnDialogButtonClickListener {

    @Inject
    lateinit var viewModelFactory: Factory

    /**
     * Set only by newInstance; after recreation it is null and the view model has no listing.
     */
    var listing: Listing? = null

    private val viewModel: QuickRelistPriceDropViewModel by viewModels {
        // listing is read when viewModel is first accessed, so a listing set after that moment
        // never reaches the view model.
        QuickRelistPriceDropViewModelFactory.factory(viewModelFactory, listing)
    }

    /**
     * Kept so that repeated Loading events don't stack dialogs, and so later events and
     * onDestroyView can dismiss it.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInjectionUtil.getApplicationComponent(context).plus(SummaryModule()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Until the flow emits, the screen draws the defaults: no prices and the
            // ten-percent-off chip selected.
            val state by viewModel.stateFlow.collectAsState(initial = QuickRelistPriceDropState())
            FenreVelTheme {
                QuickRelistPriceDropScreen(
                    reservePrice = getFormattedPriceString(state.reservePriceDouble),
                    startingPrice = getFormattedPriceString(state.startPriceDouble),
                    buyNowPrice = getFormattedPriceString(state.buyNowPriceDouble),
                    onClick = viewModel::onPriceDropChipClicked,
                    selectedPriceDropChipType = state.newPriceType,
                    onRelistButtonClicked = viewModel::onQuickRelistButtonClicked,
                    quickRelistType = if (state.newPriceType == PriceDropChipType.KEEP_PRICE) {
                        // Any chip other than keep price counts as a lowered price; for example,
                        // the default TEN_PERCENT_OFF gives LOWERED_PRICE.
                        QuickRelistType.KEEP_PRICE
                    } else {
                        QuickRelistType.LOWERED_PRICE
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscribeToState(viewLifecycleOwner) { state ->
            // Each event is handled once and then consumed, so it is not replayed on recreation.
            when (val event = state.uiEvent) {
                // Returns before uiEventConsumed is called, so nothing is consumed when no event
                // is pending.
                UIEvent.Uninitialized -> return@subscribeToState
                UIEvent.Loading -> showProgressDialog()
                is UIEvent.RelistSuccess -> {
                    hideProgressDialog()
                    // The parent receives the new listing's id under RESULT_KEY.
                    setFragmentResult(
                        RESULT_KEY,
                        bundleOf(BUNDLE_KEY_LISTING_ID to event.listingId),
                    )
                }
                is UIEvent.RelistError -> {
                    hideProgressDialog()
                    // A null message falls back to the generic error string.
                    showErrorMessage(event.errorMessage ?: getString(R.string.error_generic))
                }
                is UIEvent.ShowNavigateToEditAndRelistOnKoruDialog -> {
                    hideProgressDialog()
                    // The event alone is not enough: the dialog shows only while the state flag is
                    // set. Its message falls back to the default string when the state carries
                    // none.
                    if (state.showNavigateToEditAndRelistOnKoruDialog) {
                        MessageDialogFragment.show(
                            this,
                            getString(R.string.quick_relist_failed_on_kuro_heading),
                            state.messageToShowOnNavigateToEditAndRelistOnKoruDialog
                                ?: getString(R.string.quick_relist_failed_on_kuro_message),
                            getString(R.string.quick_relist_failed_on_kuro_action),
                            getString(R.string.button_cancel),
                            EDIT_AND_RELIST_DIALOG_TAG,
                        )
                    }
                }
                is UIEvent.NavigateToEditAndRelistOnKoru -> setFragmentResult(
                    RESULT_KEY,
                    bundleOf(BUNDLE_KEY_IS_NAVIGATE_TO_KORU_EDIT_AND_RE_LIST to true),
                )
            }
            // Reached for every event except Uninitialized, including the ones that only hide the
            // progress dialog.
            viewModel.uiEventConsumed()
        }
    }

    override fun onDestroyView() {
        // Dismissed here so the progress dialog does not stay on screen after the fragment's view
        // is gone.
        hideProgressDialog()
        super.onDestroyView()
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // Both dialog buttons clear the dialog flag first; only the positive one then asks the
        // view model to navigate.
        viewModel.hideNavigateToEditAndRelistOnKoruDialog()
        viewModel.onNavigateToEditAndRelistOnKoruClicked()
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        viewModel.hideNavigateToEditAndRelistOnKoruDialog()
    }

    private fun showProgressDialog() {
        // A detached fragment has no context, so nothing is shown.
        val context = context ?: return
        if (progressDialog?.isShowing == true) {
            return
        }
        // The same please-wait string serves as both the title and the message.
        progressDialog = ProgressDialog.show(
            context,
            context.getString(R.string.please_wait),
            context.getString(R.string.please_wait),
        )
    }

    private fun hideProgressDialog() {
        // Only a dialog that is showing gets dismissed, but the reference is cleared in either
        // case.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    private fun showErrorMessage(message: String) {
        val dialog = GenericDialog.newInstance(requireContext(), GenericDialog.DialogType.OK, null, message)
        // A back press dismisses the error dialog.
        dialog.setBackButtonDismisses()
        dialog.show(parentFragmentManager, "")
    }

    companion object {
        /**
         * The parent reads these keys, so they must match what the parent expects.
         */
        private const val RESULT_KEY = "result_key_quick_relist_price_drop"
        private const val BUNDLE_KEY_LISTING_ID = "bundle_key_listing_id"
        private const val BUNDLE_KEY_IS_NAVIGATE_TO_KORU_EDIT_AND_RE_LIST =
            "bundle_key_is_navigate_to_koru_edit_and_re_list"
        private const val EDIT_AND_RELIST_DIALOG_TAG = "QuickRelistPriceDropEditAndRelistDialog"

        /**
         * The listing is kept as a plain property, not in the arguments, so it lasts only as long
         * as this instance.
         */
        fun newInstance(listing: Listing?): QuickRelistPriceDropFragment =
            QuickRelistPriceDropFragment().apply {
                this.listing = listing
            }
    }
}
