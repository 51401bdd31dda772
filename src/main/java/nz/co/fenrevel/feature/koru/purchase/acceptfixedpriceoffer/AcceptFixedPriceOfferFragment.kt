/*
 * Hosts a Compose screen for accepting a fixed price offer on a listing, driven by
 * AcceptFixedPriceOfferViewModel state. Taps on the screen open older activity-based pickers for
 * the address, the instant payment method and Afterpay, and their results go back into the view
 * model. A second state observer reacts to one-shot events stored in the content state: it shows a
 * toast and leaves on success, launches Afterpay, or shows an error snackbar. It then calls
 * uiEventConsumed so the event is not handled again. The activity result launchers are property
 * initializers, so they are registered before the fragment is created, as the Activity Result API
 * requires.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.ui.AcceptFixedPriceOfferScreen
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler
import nz.co.fenrevel.feature.koru.purchase.sharedUI.LocalImageLoader
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesDialog
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class AcceptFixedPriceOfferFragment : DaggerFragment() {

    companion object {
        /**
         * Delegates to the arguments builder, so callers get a Bundle holding both ids without
         * knowing its keys.
         */
        fun buildArguments(listingId: String, offerId: String): Bundle =
            AcceptFixedPriceOfferFragmentArgumentsBuilder(listingId, offerId).buildArguments()
    }

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var legacyPaymentMethodsAndAddressNavigationHandler: BuyNowNavigationHandler

    @Inject
    internal lateinit var viewModelFactory: Factory

    /**
     * Created lazily on first access and scoped to this fragment, so the ids handed to the factory
     * bind the view model to one listing and offer.
     */
    private val viewModel: AcceptFixedPriceOfferViewModel by viewModels {
        AcceptFixedPriceOfferViewModelFactory.factory(
            factory = viewModelFactory,
            listingId = listingId,
            offerId = offerId,
        )
    }

    /**
     * Shared by the Compose host, which displays it, and the event observer, which posts error
     * messages into it.
     */
    private val snackbarHostState = SnackbarHostState()

    private val legacyAddressPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // A null picker result, such as a cancelled picker, leaves the current delivery address
        // untouched.
        legacyPaymentMethodsAndAddressNavigationHandler
            .getAddressPickerResults(it)
            ?.let(viewModel::updateDeliveryAddress)
    }

    private val legacyInstantPaymentMethodPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // When the handler yields no pair, the elvis branch clears the in-progress flag that
        // openInstantPaymentMethodPicker set before launching; otherwise that flag would stay on.
        legacyPaymentMethodsAndAddressNavigationHandler
            .getInstantPaymentMethodResults(it)
            ?.let { pair ->
                viewModel.updateInstantPaymentMethods(
                    pair.first,
                    pair.second,
                )
            }
            ?: viewModel.paymentMethodsUpdateInProgress(false)
    }

    private val afterpayActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Any null result, including a cancelled activity, is treated as a cancelled Afterpay
        // purchase rather than left pending.
        val result = legacyPaymentMethodsAndAddressNavigationHandler.getAfterpayResult(it)
        if (result != null) {
            viewModel.finaliseAfterpayPurchase(
                checkoutId = result.checkoutId,
                orderToken = result.orderToken,
            )
        } else {
            viewModel.cancelAfterpayPurchase()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than the
        // fragment's, so it is rebuilt with each new view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Makes the injected Coil loader available to every composable below that reads
            // LocalImageLoader.
            CompositionLocalProvider(
                LocalImageLoader provides imageLoader,
            ) {
                TangramTheme {
                    val uiState by viewModel.collectAsStateWithLifecycle()
                    // The screen is padded for navigation bars, cutouts and the keyboard but not
                    // the status bar.
                    val insets = WindowInsets.safeDrawing.exclude(WindowInsets.statusBars).asPaddingValues()
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        AcceptFixedPriceOfferScreen(
                            state = uiState,
                            values = insets,
                            onDeliveryAddressChangeClicked = ::openAddressPicker,
                            onInstantPaymentChangeClicked = ::openInstantPaymentMethodPicker,
                            onLearnMoreClickedWithUrl = ::openBuyerProtectionLearnMoreWithUrl,
                            onAfterpayLearnMoreClicked = ::openAfterpayLearnMore,
                            updateForm = viewModel::updateForm,
                            submitForm = viewModel::submitForm,
                            onServiceFeesClicked = viewModel::showServiceFeesDialog,
                        )
                        // The dialog shows only while the state has content and
                        // learnMoreDataToShow is non-null; dismissing calls hideServiceFeesDialog,
                        // and the next state drops the dialog.
                        if (uiState is AcceptFixedPriceOfferViewModel.State.WithContent) {
                            val serviceDialogData = (uiState as AcceptFixedPriceOfferViewModel.State.WithContent).learnMoreDataToShow
                            if (serviceDialogData != null) {
                                ServiceFeesDialog(
                                    learnMoreComponent = serviceDialogData,
                                    onDismissDialog = {
                                        viewModel.hideServiceFeesDialog()
                                    },
                                    onLearnMoreClicked = { link ->
                                        activity?.let {
                                            // Guarded by the activity null check, so a tap after
                                            // detaching does nothing.
                                            BrowserUtil.openUrlWithCustomTab(it, link, false)
                                        }
                                    },
                                )
                            }
                        }
                        // Drawn last inside the Box, so snackbars sit above the screen and dialog
                        // content, kept clear of system bars by safeContent padding.
                        TGSnackBarHost(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(WindowInsets.safeContent.asPaddingValues()),
                            snackbarHostState = snackbarHostState,
                            snackbar = { TGSnackBar(data = it) },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Runs each time a view is created, so the host activity's title is reset after the back
        // stack returns here.
        requireActivity().setTitle(R.string.accept_fixed_price_offer_screen_title)
        viewModel.onScreenView()
        observeUiEvents()
    }

    private fun observeUiEvents() = viewModel.subscribeToState(viewLifecycleOwner) {
        // Loading or other non-content states give a null event and fall through to the else
        // branch.
        val uiEvent = (it as? AcceptFixedPriceOfferViewModel.State.WithContent)?.uiEvent
        when (uiEvent) {
            is AcceptFixedPriceOfferViewModel.State.Event.Success -> {
                // The Success event is not consumed; the fragment leaves via the back dispatcher
                // instead.
                Toast.makeText(requireActivity(), uiEvent.message, Toast.LENGTH_LONG).show()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is AcceptFixedPriceOfferViewModel.State.Event.AfterpayFlowInitSuccess -> {
                openAfterpayActivity(uiEvent.url)
                // Consumed right after launching, so a later state emission does not start the
                // Afterpay activity a second time.
                viewModel.uiEventConsumed()
            }

            is AcceptFixedPriceOfferViewModel.State.Event.Error -> {
                // showSnackbar suspends until the snackbar is gone, so it runs in a coroutine
                // while the event is consumed at once.
                lifecycleScope.launch {
                    snackbarHostState.showSnackbar(uiEvent.message)
                }
                viewModel.uiEventConsumed()
            }

            else -> Unit
        }
    }

    private fun openInstantPaymentMethodPicker(
        total: Double,
        paymentOption: PaymentOption.Ping,
    ) = lifecycleScope.launch {
        // Set before the picker opens and cleared by the picker callback, either by an update or
        // by the null-result branch.
        viewModel.paymentMethodsUpdateInProgress(true)
        // For example, a Balance source with amountRaw 0 gives false, while one with amountRaw
        // 12.5 gives true.
        val hasPingBalance = paymentOption.selectedPaymentMethod.any {
            it.type == PaymentOption.FundSourceType.Balance && it.amountRaw > 0
        }
        // Takes the id of the first non-balance source, or null when only the balance is selected.
        val selectedBankAccount = paymentOption.selectedPaymentMethod.firstOrNull {
            it.type != PaymentOption.FundSourceType.Balance
        }?.id

        legacyInstantPaymentMethodPicker.launch(
            legacyPaymentMethodsAndAddressNavigationHandler.getInstantPaymentMethodIntent(
                requireActivity(),
                total,
                hasPingBalance,
                selectedBankAccount,
            ),
        )
    }

    /**
     * With no address selected, a null currentAddressId is passed, leaving the picker with no
     * preselection.
     */
    private fun openAddressPicker(currentlySelectedAddress: AcceptFixedPriceOfferViewModel.State.DeliveryAddress?) {
        legacyAddressPicker.launch(
            legacyPaymentMethodsAndAddressNavigationHandler.getAddressPickerIntent(
                activity = requireActivity(),
                currentAddressId = currentlySelectedAddress?.id,
            ),
        )
    }

    private fun openBuyerProtectionLearnMore() {
        legacyPaymentMethodsAndAddressNavigationHandler.navigateToBuyerProtectionLearnMore(
            activity = requireActivity(),
        )
    }

    private fun openBuyerProtectionLearnMoreWithUrl(url: String) {
        // A blank url, including an empty or whitespace-only one, falls back to the handler's
        // default learn-more page.
        if (url.isBlank()) {
            openBuyerProtectionLearnMore()
        } else {
            legacyPaymentMethodsAndAddressNavigationHandler.navigateToBuyerProtectionLearnMoreWithLink(
                activity = requireActivity(),
                url = url,
            )
        }
    }

    /**
     * The result comes back through afterpayActivityLauncher, which either finalises or cancels
     * the purchase.
     */
    private fun openAfterpayActivity(url: String) {
        afterpayActivityLauncher.launch(
            legacyPaymentMethodsAndAddressNavigationHandler.getAfterpayIntent(
                activity = requireActivity(),
                uri = url,
            ),
        )
    }

    /**
     * Passes the uri from the screen straight to the handler together with the host activity.
     */
    private fun openAfterpayLearnMore(uri: String) {
        legacyPaymentMethodsAndAddressNavigationHandler.navigateToAfterpayLearnMore(requireActivity(), uri)
    }
}
