/*
 * Hosts the buy-now checkout screen as a Compose view inside a fragment, drawing every frame from
 * the state held by BuyNowViewModel. User actions on the screen go one of two ways: straight to
 * view-model methods, or out to other activities (address picker, instant payment method picker,
 * Afterpay) through activity-result launchers. Those launchers hand each result back to the view
 * model. One-off events carried in the state are handled in observeUiEvents: success shows a toast
 * and leaves the screen, errors show a snackbar, and an Afterpay init opens the Afterpay flow.
 * Views and launchers both depend on the injected fields being set first.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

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
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler
import nz.co.fenrevel.feature.koru.purchase.buynow.ui.BuyNowScreen
import nz.co.fenrevel.feature.koru.purchase.sharedUI.LocalImageLoader
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesDialog
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * Fragment for a single listing; Dagger injects its fields, and the view model is keyed to
 * listingId.
 */
@Instrumented
class BuyNowFragment : DaggerFragment() {

    /**
     * The delegate is lazy, so viewModelFactory is read only on first access to viewModel; that
     * first access must come after injection has filled the lateinit field.
     */
    private val viewModel: BuyNowViewModel by viewModels(
        factoryProducer = {
            BuyNowViewModelFactory.factory(viewModelFactory, listingId)
        }
    )

    @Inject
    internal lateinit var viewModelFactory: Factory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var buyNowNavigationHandler: BuyNowNavigationHandler

    /**
     * Shared by the snackbar host in the composition and by the error branch of observeUiEvents,
     * which shows messages on it.
     */
    internal val snackbarHostState = SnackbarHostState()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it survives
            // the view being detached and is torn down only when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                    TangramTheme {
                        val state by viewModel.collectAsStateWithLifecycle()
                        // Safe-drawing insets with the status bar removed, so the padding
                        // BuyNowScreen receives has no status-bar part.
                        val favPadding = WindowInsets
                            .safeDrawing
                            .exclude(WindowInsets.statusBars)
                            .asPaddingValues()

                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            BuyNowScreen(
                                state = state,
                                values = favPadding,
                                onDeliveryAddressChangeClicked = ::openAddressPicker,
                                onInstantPaymentChangeClicked = ::openInstantPaymentMethodPicker,
                                onLearnMoreClickedWithUrl = ::openBuyerProtectionLearnMoreWithUrl,
                                onAfterpayLearnMoreClicked = ::openAfterpayLearnMore,
                                updateForm = viewModel::updateForm,
                                submitForm = viewModel::submitForm,
                                onServiceFeesClicked = viewModel::showServiceFeesDialog,
                            )
                            (state as? BuyNowViewModel.State.WithContent)?.learnMoreDataToShow?.let {
                                ServiceFeesDialog(
                                    learnMoreComponent = it,
                                    onDismissDialog = { viewModel.hideServiceFeesDialog() },
                                    onLearnMoreClicked = { url ->
                                        activity?.let {
                                            // Does nothing if the fragment is no longer attached
                                            // to an activity.
                                            BrowserUtil.openUrlWithCustomTab(it, url, false)
                                        }
                                    }
                                )
                            }
                            // Pinned to the bottom centre and padded by the safe-content insets,
                            // so snackbars stay clear of system bars and the keyboard area.
                            TGSnackBarHost(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .let { it.padding(WindowInsets.safeContent.asPaddingValues()) },
                                snackbar = { Snackbar(it) },
                                snackbarHostState = snackbarHostState
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setTitle(R.string.buy_now_screen_title)
        // Screen-view reporting runs before the event subscription starts; both happen once for
        // each view creation.
        viewModel.onScreenView()
        observeUiEvents()
    }

    private fun observeUiEvents(): Job {
        // The subscription is bound to viewLifecycleOwner, so it stops with the view and starts
        // again if the view is recreated.
        return viewModel.subscribeToState(viewLifecycleOwner) { state ->
            when (val uiEvent = (state as? BuyNowViewModel.State.WithContent)?.uiEvent) {
                is BuyNowViewModel.State.Event.Success -> {
                    // The toast uses the activity context, and a back press then leaves the
                    // screen.
                    Toast.makeText(requireActivity(), uiEvent.message, Toast.LENGTH_LONG).show()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                is BuyNowViewModel.State.Event.Error -> {
                    // The snackbar runs in the fragment's lifecycleScope. The event is marked
                    // consumed right away rather than when the snackbar closes, so the next state
                    // emission does not show it again.
                    lifecycleScope.launch {
                        snackbarHostState.showSnackbar(uiEvent.message)
                    }
                    viewModel.uiEventConsumed()
                }
                is BuyNowViewModel.State.Event.AfterpayFlowInitSuccess -> {
                    // The URL comes from the event, and consuming the event stops a second
                    // Afterpay launch on a later emission.
                    openAfterpayActivity(uiEvent.url)
                    viewModel.uiEventConsumed()
                }
                else -> {}
            }
        }
    }

    internal fun openAddressPicker(
        currentlySelectedAddress: BuyNowViewModel.State.DeliveryAddress?
    ) {
        // Passes the id of the address now selected, or null when none is, so the picker can mark
        // the current choice.
        legacyAddressPicker.launch(
            buyNowNavigationHandler.getAddressPickerIntent(
                activity = requireActivity(),
                currentAddressId = currentlySelectedAddress?.id
            )
        )
    }

    private val legacyAddressPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // When the handler can't read an address from the result (for example, after
        // cancellation), the current address is kept.
        buyNowNavigationHandler.getAddressPickerResults(it)?.let {
            viewModel.updateDeliveryAddress(it)
        }
    }

    internal fun openBuyerProtectionLearnMoreWithUrl(url: String) {
        buyNowNavigationHandler.navigateToBuyerProtectionLearnMoreWithLink(requireActivity(), url)
    }

    private val legacyInstantPaymentMethodPicker =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The handler's pair is passed on in order as the two arguments; with no usable
            // result, the in-progress flag is cleared here instead.
            buyNowNavigationHandler.getInstantPaymentMethodResults(it)?.let {
                viewModel.updateInstantPaymentMethods(it.first, it.second)
            } ?: viewModel.paymentMethodsUpdateInProgress(false)
        }

    internal fun openInstantPaymentMethodPicker(
        total: Double,
        paymentOption: PaymentOption.Ping
    ): Job {
        return lifecycleScope.launch {
            // The in-progress flag is raised before the picker opens; it is cleared through what
            // the view model does with the picker result, or directly when there is no result.
            viewModel.paymentMethodsUpdateInProgress(true)
            buyNowNavigationHandler.getInstantPaymentMethodIntent(
                    activity = requireActivity(),
                    listingId = this@BuyNowFragment.listingId,
                    totalToPay = total,
                    useBalance = paymentOption.selectedPaymentMethod.any {
                        it.type == PaymentOption.FundSourceType.Balance && it.amountRaw > 0.0
                    },
                    selectedFundSourceId = paymentOption.selectedPaymentMethod
                        .firstOrNull { it.type != PaymentOption.FundSourceType.Balance }?.id
                )?.let { legacyInstantPaymentMethodPicker.launch(it) }
                ?: viewModel.paymentMethodsUpdateInProgress(false)
        }
    }

    private fun openAfterpayActivity(url: String) {
        afterpayActivityLauncher.launch(
            buyNowNavigationHandler.getAfterpayIntent(
                activity = requireActivity(),
                uri = url
            )
        )
    }

    /**
     * Registered as a property initializer, as are the other launchers, so registration happens
     * while the fragment is being constructed, which the Activity Result API requires.
     */
    private val afterpayActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result with checkoutId and orderToken completes the purchase; any result the handler
        // can't parse, including cancellation, cancels it.
        buyNowNavigationHandler.getAfterpayResult(it)?.let {
            viewModel.finaliseAfterpayPurchase(it.checkoutId, it.orderToken)
        } ?: run {
            viewModel.cancelAfterpayPurchase()
        }
    }

    internal fun openAfterpayLearnMore(uri: String) {
        buyNowNavigationHandler.navigateToAfterpayLearnMore(requireActivity(), uri)
    }

    companion object {
        /**
         * Packs listingId into the Bundle the caller sets as this fragment's arguments.
         */
        fun buildArguments(listingId: String): Bundle =
            BuyNowFragmentArgumentsBuilder(listingId)
                .buildArguments()
    }
}
