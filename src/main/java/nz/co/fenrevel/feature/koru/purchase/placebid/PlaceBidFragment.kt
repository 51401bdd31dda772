/*
 * Shows the place-bid screen in a Compose view and renders whatever state the view model exposes.
 * When the view is first created, the view model is asked to load the listing. A listing error
 * shows a dialog that backs out of the screen. A loaded listing shows PlaceBidScreen, which
 * forwards each user action to the matching view-model call, plus a service-fees dialog when one
 * is requested. When a bid succeeds while the reserve is met and the user leads, the activity is
 * finished with a success message as its result.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.analytics.BidAction
import nz.co.fenrevel.feature.koru.purchase.analytics.BidEvent
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesDialog
import nz.co.fenrevel.webview.api.TMWebView

class PlaceBidFragment : DaggerFragment() {

    @Inject
    internal lateinit var viewModelFactory: PlaceBidViewModel.Factory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var webView: TMWebView

    /**
     * The view model is built lazily on first access, with the listing id and minimum next bid
     * price handed to its factory.
     */
    private val viewModel: PlaceBidViewModel by viewModels {
        PlaceBidViewModel.factory(
            viewModelFactory,
            listingId,
            minimumNextBidPrice,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so the entry event is tracked again each time the fragment is
        // recreated, such as after a configuration change.
        analytics.track(BidEvent.Entry(BidAction.PLACE_BID_ENTRY, listingId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Each state slice is collected separately, so a change to either data or listingEvent
            // recomposes this content.
            val placeBidData by viewModel.collectAsStateWithLifecycle { it.data }
            val listingEvent by viewModel.collectAsStateWithLifecycle { it.listingEvent }

            // Only Error and Success render anything. Any other listing event leaves the compose
            // view empty.
            when (listingEvent) {
                is ListingEvent.Error -> showErrorDialog()
                is ListingEvent.Success -> {
                    placeBidData?.let {
                        // All three conditions must hold to close the screen. A successful bid
                        // that is below the reserve, or that does not lead, falls to the else
                        // branch and keeps showing the form.
                        if (
                            it.isPlaceBidSuccess is Async.Success<Boolean> &&
                            it.hasReserveBeenMet &&
                            it.isLeading
                        ) {
                            val isPlaceBidSuccess = it.isPlaceBidSuccess.invoke()
                            // A Success carrying false neither finishes the activity nor draws the
                            // form, so nothing is rendered in that case.
                            if (isPlaceBidSuccess == true) {
                                val message = getSuccessMessage(it)
                                val returnIntent = Intent().apply {
                                    putExtra("extra_text", message)
                                }
                                // The message goes back to the launching activity under the
                                // "extra_text" key with result code 161, and the activity is then
                                // finished.
                                requireActivity().setResult(
                                    161,
                                    returnIntent,
                                )
                                requireActivity().finish()
                            }
                        } else {
                            // Each action is passed straight through to the view model. The only
                            // exception is the learn-more link, which opens a custom tab here
                            // without going through the view model.
                            PlaceBidScreen(
                                data = it,
                                actions = object : PlaceBidScreenActions {
                                    override fun onDialogMessageDisplayed() {
                                        viewModel.clearMessage()
                                    }

                                    override fun onPlaceBidClick() {
                                        viewModel.onBidClicked()
                                    }

                                    override fun onBidValueChanged(value: Double?) {
                                        viewModel.onBidValueChanged(value)
                                    }

                                    override fun onAutoBidChanged(isEnabled: Boolean) {
                                        viewModel.onAutoBidChanged(isEnabled)
                                    }

                                    override fun onOutbidEmailChanged(isEnabled: Boolean) {
                                        viewModel.onOutbidEmailChanged(isEnabled)
                                    }

                                    override fun onShippingOptionChanged(option: String) {
                                        viewModel.onShippingOptionChanged(option)
                                    }

                                    override fun onLearnMoreClick(url: String) {
                                        webView.launchCustomTab(requireActivity(), url, true)
                                    }

                                    override fun showLearnMoreComponent(learnMoreComponent: LearnMoreComponent) {
                                        viewModel.showServiceFeesDialog(learnMoreComponent)
                                    }

                                    override fun onBidAgainstMyselfChanged(isEnabled: Boolean) {
                                        viewModel.onBidAgainstMyselfChanged(isEnabled)
                                    }
                                },
                            )
                            // The service-fees dialog is drawn over the screen while the data
                            // holds learnMoreDataToShow. Dismissing it calls hideServiceFeesDialog
                            // on the view model.
                            placeBidData?.learnMoreDataToShow?.let { learnMoreComponent ->
                                ServiceFeesDialog(
                                    learnMoreComponent = learnMoreComponent,
                                    onDismissDialog = { viewModel.hideServiceFeesDialog() },
                                    onLearnMoreClicked = { url ->
                                        webView.launchCustomTab(requireActivity(), url, true)
                                    },
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The dialog has only an OK button. Pressing it cancels the dialog and then performs a back
     * press, so the user leaves this screen.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.generic_error_loading_listing_title)
            setMessage(R.string.generic_error_loading_listing)
            setPositiveButton(
                nz.co.fenrevel.common.R.string.button_ok,
            ) { dialog, _ ->
                dialog.cancel()
                requireActivity().onBackPressed()
            }
        }.show()
    }

    /**
     * The title is set and the screen view is reported on every view creation. The listing is
     * fetched only when there is no saved state, so after recreation the retained view model's
     * existing state is shown instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setTitle(nz.co.fenrevel.feature.koru.purchase.R.string.place_bid_title)
        viewModel.onScreenView()
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.getListing() }
        }
    }

    /**
     * With auto-bid on, the message includes the formatted yourBid amount, for example a bid of
     * 25.0 passed through CurrencyFormatter. Otherwise a fixed "you lead" string is used.
     */
    private fun getSuccessMessage(placeBidData: PlaceBidUiData): String {
        return if (placeBidData.isAutoBidEnabled) {
            getString(
                R.string.reserve_price_met_your_auto_bid_placed,
                CurrencyFormatter.format(placeBidData.yourBid),
            )
        } else {
            getString(R.string.reserve_price_met_you_lead_the_bid)
        }
    }

    companion object {
        /**
         * Builds an intent that opens hostActivityClass with the listing id, the minimum next bid
         * price and this fragment's class as extras.
         */
        fun startingIntent(
            activity: Activity,
            listingId: String,
            minimumNextBidPrice: Double,
            hostActivityClass: Class<*>,
        ): Intent {
            return Intent(activity, hostActivityClass)
                .apply {
                    putExtra("listingId", listingId)
                    putExtra("minimumNextBidPrice", minimumNextBidPrice)
                    putExtra("fragment_class_to_attach", PlaceBidFragment::class.java)
                }
        }
    }
}
