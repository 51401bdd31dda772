/*
 * Hosts the post-purchase checkout screen as a Compose view inside a Dagger-injected fragment,
 * with a view model keyed by the listing id. The view model's state is drawn either as a
 * full-screen error dialog or as the purchase form, plus an optional service fees dialog. One-off
 * events carried inside the content state are handled separately in observeUiEvents and then
 * marked consumed. Address, Afterpay and instant payment method flows start activity result
 * launchers, and each launcher feeds its result, or the lack of one, back into the view model.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.AlertDialog
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler
import nz.co.fenrevel.feature.koru.purchase.postpurchase.ui.PostPurchaseScreen
import nz.co.fenrevel.feature.koru.purchase.sharedUI.LocalImageLoader
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesDialog
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
class PostPurchaseFragment : DaggerFragment() {
    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigationHandler: BuyNowNavigationHandler

    @Inject
    internal lateinit var viewModelFactory: PostPurchaseViewModel.PostPurchaseViewModelFactory

    /**
     * The factory lambda runs on the first access of viewModel, so that access must come after the
     * injected viewModelFactory has been set.
     */
    private val viewModel: PostPurchaseViewModel by viewModels {
        PostPurchaseViewModel.factory(viewModelFactory, listingId)
    }

    /**
     * Kept on the fragment rather than inside the composition so the Compose snackbar host and the
     * event handler in observeUiEvents share one instance.
     */
    internal val snackbarHostState = SnackbarHostState()

    @Composable
    private fun ErrorDialog(onDismiss: () -> Unit) {
        // Tapping OK and dismissing from outside both go to the same onDismiss, so every way of
        // closing the dialog leaves the screen.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    TGButtonText(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        text = stringResource(nz.co.fenrevel.common.R.string.button_ok),
                        onClick = onDismiss,
                    )
                }
            },
            title = {
                Text(text = stringResource(nz.co.fenrevel.common.R.string.error_title))
            },
            text = {
                Text(text = stringResource(nz.co.fenrevel.common.R.string.error_generic))
            },
            backgroundColor = LocalTangramColors.current.TGCardFill
        )
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle, so the UI is torn down with
        // the fragment's view and not the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Composables below read LocalImageLoader, so images in the screen load through the
            // injected loader.
            CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                TangramTheme {
                    val state = viewModel.collectAsStateWithLifecycle()
                    // Drops the status bar insets from the safe drawing area, so the content
                    // padding covers the other system bars and cutouts but not the status bar.
                    val contentPadding = WindowInsets.safeDrawing
                        .exclude(
                            WindowInsets.statusBars
                        ).asPaddingValues()
                    Box(modifier = Modifier.fillMaxSize()) {

                        //check if error
                        if (state.value == PostPurchaseViewModel.State.UnRecoverableError) {
                            // An unrecoverable error replaces the whole form, and closing the
                            // dialog runs a back press to leave the screen.
                            ErrorDialog {
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        } else {
                            // The instructions and phone callbacks cast the current state to
                            // WithContent to copy its formData, so they must only fire while
                            // content is shown, or the cast throws.
                            PostPurchaseScreen(
                                state = state.value,
                                values = contentPadding,
                                onInstantPaymentChangeClicked = { total, option -> openInstantPaymentMethodPicker(total, option) },
                                updateForm = viewModel::updateForm,
                                submitForm = viewModel::submitForm,
                                onAfterpayLearnMoreClicked = { openAfterpayLearnMore(it) },
                                onDeliveryAddressChangeClicked = { openAddressPicker(it) },
                                onInstructionsChanged = {
                                    viewModel.updateForm(
                                        (state.value as PostPurchaseViewModel.State.WithContent).formData.copy(
                                            deliveryInstructions = it
                                        )
                                    )
                                },
                                onPhoneNumberChanged = {
                                    viewModel.updateForm(
                                        (state.value as PostPurchaseViewModel.State.WithContent).formData.copy(
                                            phoneNumber = it
                                        )
                                    )
                                },
                                onPaymentOptionSelected = {
                                    viewModel.trackPaymentSelectionChanged()
                                },
                                onUrlClicked = { url ->
                                    activity?.let {
                                        BrowserUtil.openUrlWithCustomTab(it, url, false)
                                    }
                                },
                                onServiceFeesClicked = { viewModel.showServiceFeesDialog(it) }
                            )

                            //check if need service dialog
                            (state.value as? PostPurchaseViewModel.State.WithContent)?.learnMoreDataToShow?.let {
                                // The dialog stays up while learnMoreDataToShow is non-null;
                                // onServiceFeesClicked sets it through showServiceFeesDialog, and
                                // dismissing clears it through hideServiceFeesDialog.
                                ServiceFeesDialog(learnMoreComponent = it,
                                    onDismissDialog = {
                                        viewModel.hideServiceFeesDialog()
                                    }, onLearnMoreClicked = { url ->
                                        activity?.let {
                                            BrowserUtil.openUrlWithCustomTab(it,
                                                url,
                                                false)
                                        }
                                    })
                            }
                        }

                        // Placed last in the Box so snackbars draw above the form, aligned to the
                        // bottom and padded clear of system bars and the keyboard.
                        TGSnackBarHost(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(WindowInsets.safeContent.asPaddingValues()),
                            snackbar = { TGSnackBar(data = it) },
                            snackbarHostState = snackbarHostState
                        )
                    }
                }
            }
        }
    }

    /**
     * A null picker result is ignored, so cancelling the picker keeps the address already in the
     * form.
     */
    private val legacyAddressPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            navigationHandler.getAddressPickerResults(it)?.let { address ->
                viewModel.updateDeliveryAddress(address)
            }
        }

    /**
     * Any result the navigation handler can parse finalises the purchase with its checkout id and
     * order token, and a null result cancels the Afterpay purchase.
     */
    private val afterpayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            navigationHandler.getAfterpayResult(result)?.let {
                viewModel.finaliseAfterpayPurchase(
                    checkoutId = it.checkoutId,
                    orderToken = it.orderToken,
                )
            } ?: run {
                viewModel.cancelAfterpayPurchase()
            }
        }

    private val legacyInstantPaymentMethodPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A null picker result makes no update, so the loading flag set on open is cleared
            // here instead.
            navigationHandler.getInstantPaymentMethodResults(it)?.let { (enabled, source) ->
                viewModel.updateInstantPaymentMethods(
                    useBalance = enabled,
                    fundSource = source
                )
            } ?: viewModel.paymentMethodsUpdateInProgress(false)
        }

    /**
     * Passes the current address id so the picker can show it selected, or null when no address is
     * chosen yet; tracking runs right after the launch.
     */
    internal fun openAddressPicker(
        currentlySelectedAddress: PostPurchaseViewModel.State.DeliveryAddress?
    ) = legacyAddressPicker.launch(
        navigationHandler.getAddressPickerIntent(
            requireActivity(),
            currentlySelectedAddress?.id
        )
    ).also {
        //track
        viewModel.trackAddressSelection()
    }

    internal fun openAfterpayLearnMore(uri: String) =
        navigationHandler.navigateToAfterpayLearnMore(requireActivity(), uri)


    /**
     * Sets the loading flag before launching, and the picker result callback later clears it in
     * either branch. For example, a selected Balance of 12.5 plus a card with id c1 opens the
     * picker with useBalance true and selectedFundSourceId c1.
     */
    internal fun openInstantPaymentMethodPicker(
        total: Double,
        paymentOption: PaymentOption.Ping
    ) = lifecycleScope.launch {
        //appears that we have been selected, lets tell the viewmodel to start loading
        viewModel.paymentMethodsUpdateInProgress(true)

        //then open payment picker
        legacyInstantPaymentMethodPicker.launch(
            navigationHandler.getInstantPaymentMethodIntent(
                requireActivity(),
                total,
                useBalance = paymentOption.selectedPaymentMethod.any {
                    // A Balance entry only counts as using the balance when its amount is above
                    // zero, so a Balance of 0.0 gives useBalance false.
                    it.type == PaymentOption.FundSourceType.Balance && it.amountRaw > 0.0
                },
                selectedFundSourceId = paymentOption.selectedPaymentMethod.firstOrNull { it.type != PaymentOption.FundSourceType.Balance }?.id
            )
        )
    }

    /**
     * Runs here rather than in onCreate because observeUiEvents subscribes with
     * viewLifecycleOwner, which only exists once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setTitle(R.string.buy_now_screen_title)
        viewModel.onScreenView()
        observeUiEvents()
    }

    private fun observeUiEvents() = viewModel.subscribeToState(this.viewLifecycleOwner) { state ->

        (state as? PostPurchaseViewModel.State.WithContent)?.uiEvent?.let {
            // Afterpay and Error events are marked consumed after handling, so a later state that
            // still holds the same event does not repeat it. Success is not consumed, because the
            // screen is left through a back press instead.
            when (it) {
                is PostPurchaseViewModel.State.Event.AfterpayFlowInitSuccess -> {
                    openAfterpayActivity(url = it.url)
                    viewModel.uiEventConsumed()
                }

                is PostPurchaseViewModel.State.Event.Error -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine and the event is marked consumed at once instead of after the
                    // snackbar closes.
                    lifecycleScope.launch {
                        snackbarHostState.showSnackbar(
                            message = it.message
                        )
                    }

                    viewModel.uiEventConsumed()
                }

                is PostPurchaseViewModel.State.Event.Success -> {
                    // The toast is shown with the activity's context just before the back press
                    // leaves this screen.
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()

                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                PostPurchaseViewModel.State.Event.None -> Unit
            }
        }
    }

    private fun openAfterpayActivity(url: String) =
        afterpayLauncher.launch(navigationHandler.getAfterpayIntent(this.requireActivity(),
            url))

    /**
     * The view model is told the UI is going away before the fragment finishes detaching.
     */
    override fun onDetach() {
        viewModel.onUiDetached()
        super.onDetach()
    }

    companion object {
        /**
         * Arguments accepted are: listingId - String
         */
        fun buildArguments(listingId: String): Bundle {
            // Callers set the returned bundle as this fragment's arguments so it can supply the
            // listing id used to build the view model.
            return PostPurchaseFragmentArgumentsBuilder(
                listingId = listingId
            ).buildArguments()
        }
    }
}
