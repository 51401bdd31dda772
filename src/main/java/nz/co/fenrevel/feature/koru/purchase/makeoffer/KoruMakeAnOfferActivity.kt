/*
 * Hosts the make-an-offer flow as a Compose activity driven by MakeOfferViewModel. start() packs
 * the listing id and an optional suggested price into the intent, and the view model factory reads
 * them back. onCreate injects dependencies, sets the screen content and subscribes to one-shot UI
 * events. The screen renders from the view model's data and forwards user actions to it. The
 * activity itself handles only the address picker, the snackbar, toasts, browser links and
 * finishing.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.chassis.extensions.subscribeToSingleProperty
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.getMakeOfferComponent
import nz.co.fenrevel.feature.koru.purchase.makeoffer.view.MakeAnOfferScreenView
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.DeliveryAddressData
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.UIEvent
import nz.co.fenrevel.feature.koru.purchase.sharedUI.LocalImageLoader
import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesDialog
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The buyer's make-an-offer screen for a listing: the offer amount, delivery and payment options,
 * the delivery address (changed through the legacy address picker) and the send button. A sent
 * offer shows its message and closes the screen; errors show in the warning snackbar.
 */
@Instrumented
class KoruMakeAnOfferActivity : AppCompatActivity() {

    @Inject
    internal lateinit var viewModelFactory: MakeOfferViewModel.Companion.Factory

    @Inject
    lateinit var addressNavigationHandler: BuyNowNavigationHandler

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Held by the activity so observeUiEvents can post error messages, from outside composition,
     * to the same host the Compose tree draws.
     */
    internal val snackbarHostState = SnackbarHostState()

    /**
     * Created on first access, which comes after injection in onCreate, so viewModelFactory is set
     * by then. A missing listing id throws with the given message.
     */
    internal val viewModel: MakeOfferViewModel by viewModels(
        factoryProducer = {
            MakeOfferViewModel.Companion.MakeOfferViewModelFactory.factory(
                viewModelFactory,
                requireNotNull(intent.getStringExtra(EXTRA_LISTING_ID)) { "A listing id is required" },
                if (intent.hasExtra(EXTRA_INITIAL_SUGGESTED_PRICE)) {
                    // The 0.0 default is never used here because hasExtra was checked first.
                    // Without that check an absent price could not be told apart from zero, so
                    // null marks "no suggestion".
                    intent.getDoubleExtra(EXTRA_INITIAL_SUGGESTED_PRICE, 0.0)
                } else {
                    null
                }
            )
        }
    )

    /**
     * Registered before the activity starts, as result launchers must be; no address picked leaves
     * the current one.
     */
    private val addressPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        addressNavigationHandler.getAddressPickerResults(result)?.let {
            viewModel.updateDeliveryAddress(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory, imageLoader and addressNavigationHandler are
        // set before the view model or the content reads them.
        getMakeOfferComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            // Makes the injected Coil loader available to composables below that read
            // LocalImageLoader.
            CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                TangramTheme {
                    val data by viewModel.collectAsStateWithLifecycle { it.data }
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The send button is disabled while an update runs, even if the offer is
                        // otherwise valid, and the same flag shows the overlay. offerAmount falls
                        // back to 0.0 when no price has been offered.
                        MakeAnOfferScreenView(
                            shippingOptions = data.shippingOptions,
                            paymentOptions = data.paymentOptionsViewData,
                            deliveryAddress = data.selectedDeliveryAddress,
                            showDeliveryAddress = data.isDeliveryAddressAvailable,
                            isMakeOfferEnabled = data.isMakeOfferButtonEnabled && !data.isUpdating,
                            navigateBack = { onBackPressedDispatcher.onBackPressed() },
                            onMakeOfferButtonClicked = viewModel::makeOffer,
                            onChangeAddressButtonClicked = ::openAddressPicker,
                            openMakeAnOfferUrl = viewModel::openMaoUrl,
                            offerText = data.formattedSuggestedPrice,
                            onOfferChanged = viewModel::onOfferPriceChanged,
                            onDeliveryOptionChanged = viewModel::onShippingOptionSelected,
                            onPaymentChanged = viewModel::onPaymentOptionSelected,
                            onInstructionsEntered = viewModel::onInstructionsEntered,
                            onPhoneNumberEntered = viewModel::onPhoneNumberEntered,
                            isLoading = data.isLoading,
                            isOverlayVisible = data.isUpdating,
                            selectedShippingIndex = data.selectedShippingOptionIndex,
                            selectedPaymentIndex = data.selectedPaymentOptionIndex,
                            remark = data.encourageBetterOfferRemark,
                            isOfferEnabled = !data.isLoading,
                            summary = data.productSummary,
                            newOffer = data.newOfferData,
                            onServiceFeesClicked = viewModel::showServiceFeesDialog,
                            onUrlClicked = viewModel::openUrl,
                            offerAmount = data.offeredPrice ?: 0.0,
                        )
                        // The service fees dialog is composed only while the view model holds
                        // learn-more data. Dismissing it goes back through hideServiceFeesDialog.
                        data.learnMoreDataToShow?.let {
                            ServiceFeesDialog(
                                learnMoreComponent = it,
                                onDismissDialog = viewModel::hideServiceFeesDialog,
                                onLearnMoreClicked = viewModel::openUrl,
                            )
                        }
                        // Placed last in the Box so snackbars draw above the screen. The safe
                        // content insets keep them clear of the system bars and the keyboard.
                        TGSnackBarHost(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(WindowInsets.safeContent.asPaddingValues()),
                            snackbar = ComposableSingletonsKoruMakeAnOfferActivity.getWarningSnackbar(),
                            snackbarHostState = snackbarHostState
                        )
                    }
                }
            }
        }
        // Called on each onCreate, so a recreated activity reports a screen view again.
        viewModel.onScreenView()
        observeUiEvents()
    }

    /**
     * Reacts to each uiEvent value. Error and OpenURL call uiEventConsumed after handling so the
     * same event is not acted on twice, and Uninitialized is ignored.
     */
    private fun observeUiEvents() {
        viewModel.subscribeToSingleProperty(viewModel, this, { it.uiEvent }, { it }, null) { uiEvent ->
            when (uiEvent) {
                is UIEvent.Error -> {
                    // The message is shown from a coroutine in lifecycleScope, so uiEventConsumed
                    // runs without waiting for the snackbar to close. A null message is consumed
                    // without showing anything.
                    uiEvent.message?.let { message -> lifecycleScope.launch { showMessage(message) } }
                    viewModel.uiEventConsumed()
                }
                is UIEvent.MakeOfferSucceeded -> {
                    // The screen closes, so the event is not consumed.
                    Toast.makeText(this, uiEvent.message, Toast.LENGTH_LONG).show()
                    // RESULT_OK tells the calling screen that the offer was sent before this one
                    // finishes.
                    setResult(RESULT_OK)
                    finish()
                }
                is UIEvent.OpenURL -> {
                    // A null url is consumed without opening anything. The page opens in a custom
                    // tab.
                    uiEvent.url?.let { BrowserUtil.openUrlWithCustomTab(this, it, false) }
                    viewModel.uiEventConsumed()
                }
                UIEvent.Uninitialized -> Unit
            }
        }
    }

    /**
     * Passes the current address id, or null when none is selected, into the picker intent. The
     * chosen address comes back through addressPicker.
     */
    private fun openAddressPicker(deliveryAddress: DeliveryAddressData?) {
        addressPicker.launch(addressNavigationHandler.getAddressPickerIntent(this, deliveryAddress?.id))
    }

    companion object {
        /**
         * These keys are shared by start() and the view model factory lambda, so both must use the
         * same values.
         */
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_INITIAL_SUGGESTED_PRICE = "initial_suggested_price"

        @JvmStatic
        fun start(context: Context, listingId: String, initialSuggestedPrice: Double?) {
            val intent = Intent(context, KoruMakeAnOfferActivity::class.java).apply {
                putExtra(EXTRA_LISTING_ID, listingId)
                // A null price leaves the extra out, and hasExtra turns that back into null. For
                // example, start(ctx, "123", null) gives a null suggested price, while 25.0 gives
                // 25.0.
                initialSuggestedPrice?.let { putExtra(EXTRA_INITIAL_SUGGESTED_PRICE, it) }
            }
            context.startActivity(intent)
        }
    }
}
