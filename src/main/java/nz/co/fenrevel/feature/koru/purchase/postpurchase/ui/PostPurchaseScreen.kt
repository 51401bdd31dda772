/*
 * Renders the post-purchase checkout screen from a view-model State: a centred spinner while
 * loading, an empty box for an unrecoverable error, and a scrolling form when content is present.
 * The screen holds no form state of its own. Every edit goes up through callbacks: a payment
 * choice becomes a copied form-data object passed to updateForm, and the confirm button passes the
 * current form data to submitForm. What the button shows, and whether it works, comes only from
 * state flags, so the screen changes only when the caller supplies a new state.
 * ProductSummaryLayout pads the shared product summary for the first list row.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel
import nz.co.fenrevel.feature.koru.purchase.sharedUI.BuyerProtectionStyleNoticeView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.DeliveryAddressView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentSelection
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ProductSummaryView
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.ui.components.price.PriceSummaryView
import nz.co.fenrevel.koru.common.ui.views.BuyerProtectionDetailsView
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The same modifier goes to both the outer Box and the LazyColumn, so any size or padding in it
 * affects both. values is used only as the list's content padding, separate from the scaffold's
 * inner padding.
 */
@Composable
internal fun PostPurchaseScreen(
    modifier: Modifier = Modifier,
    state: PostPurchaseViewModel.State,
    values: PaddingValues = PaddingValues(0.dp),
    onInstantPaymentChangeClicked: (Double, PaymentOption.Ping) -> Unit,
    updateForm: (PostPurchaseViewModel.State.PostPurchaseFormData) -> Unit,
    submitForm: (PostPurchaseViewModel.State.PostPurchaseFormData) -> Unit,
    onAfterpayLearnMoreClicked: (url: String) -> Unit,
    onInstructionsChanged: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onDeliveryAddressChangeClicked: (addressDetails: PostPurchaseViewModel.State.DeliveryAddress?) -> Unit,
    onPaymentOptionSelected: (() -> Unit)? = null,
    onUrlClicked: (url: String) -> Unit,
    onServiceFeesClicked: (component: LearnMoreComponent) -> Unit,
) {
    // Wrapping everything in TangramTheme makes TangramTheme.colors and LocalTangramColors resolve
    // to this theme's values inside the content.
    TangramTheme {
        // The scaffold's inner padding is applied to the Box below, so the content stays clear of
        // any scaffold chrome.
        Scaffold(
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TangramTheme.colors.TGSurface,
        ) { padding ->
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each branch draws inside the same Box, whose default alignment is top-start.
                // Only the spinner overrides that alignment.
                when (state) {
                    PostPurchaseViewModel.State.Loading -> {
                        // Modifier.align comes from the Box scope, which centres the spinner both
                        // ways.
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = LocalTangramColors.current.TGPrimary,
                        )
                    }
                    is PostPurchaseViewModel.State.UnRecoverableError -> {
                        // Nothing is shown for an unrecoverable error
                    }
                    is PostPurchaseViewModel.State.WithContent -> {
                        // Each item below is a separate lazy row, in this order: product,
                        // delivery, payment, buyer protection, price, notices, confirm.
                        LazyColumn(
                            modifier = modifier,
                            contentPadding = values,
                        ) {
                            item {
                                ProductSummaryLayout(
                                    productSummary = state.productSummary,
                                )
                            }
                            item {
                                // When deliveryOptionRequiresBuyerInformation flips, the delivery
                                // section animates in or out instead of jumping. The row stays in
                                // the list and takes no space while hidden.
                                AnimatedVisibility(
                                    visible = state.deliveryOptionRequiresBuyerInformation,
                                ) {
                                    // Name and address are read null-safely, so nothing breaks
                                    // when no address is selected. Instructions and phone number
                                    // are only initial values, and edits are reported through the
                                    // callbacks rather than written into formData here. The change
                                    // button passes the current address, possibly null, back to
                                    // the caller.
                                    DeliveryAddressView(
                                        modifier = Modifier.padding(16.dp),
                                        userName = state.formData.selectedDeliveryAddress?.name,
                                        deliveryAddress = state.formData.selectedDeliveryAddress?.address,
                                        initialInstructions = state.formData.deliveryInstructions,
                                        initialPhoneNumber = state.formData.phoneNumber,
                                        onInstructionsEntered = onInstructionsChanged,
                                        onPhoneNumberEntered = onPhoneNumberChanged,
                                        onTaxUrlClicked = {},
                                        onChangeButtonClicked = {
                                            onDeliveryAddressChangeClicked(state.formData.selectedDeliveryAddress)
                                        },
                                    )
                                }
                            }
                            item {
                                // On a new selection, the optional onPaymentOptionSelected runs
                                // first. Then a copy of formData with only selectedPaymentOption
                                // replaced goes to updateForm, and the current state object is
                                // never changed. An instant-payment change pairs the chosen option
                                // with the price summary's total amount.
                                PaymentSelection(
                                    modifier = Modifier.padding(16.dp),
                                    options = state.paymentOptions,
                                    option = state.formData.selectedPaymentOption,
                                    selectedPaymentOptionUpdating = state.formData.selectedPaymentOptionUpdating,
                                    onSelectionChanged = {
                                        onPaymentOptionSelected?.invoke()
                                        val updatedForm = state.formData.copy(
                                            selectedPaymentOption = it,
                                        )
                                        updateForm(updatedForm)
                                    },
                                    onInstantPaymentChangeClicked = {
                                        onInstantPaymentChangeClicked(
                                            state.priceSummary.total.amount,
                                            it,
                                        )
                                    },
                                    onAfterpayLearnMoreClicked = onAfterpayLearnMoreClicked,
                                )
                                // The divider sits in the same lazy item, so it appears and
                                // scrolls together with the payment selection.
                                TGDivider()
                            }
                            // The buyer-protection row is added only when details exist. A
                            // learn-more click with a null url is dropped instead of reaching
                            // onUrlClicked.
                            state.buyerProtectionDetails?.let { buyerProtectionDetails ->
                                item {
                                    Spacer(modifier = Modifier.height(8.dp))
                                    BuyerProtectionDetailsView(
                                        modifier = Modifier.padding(16.dp),
                                        buyerProtectionDetails = buyerProtectionDetails,
                                        onLearnMoreClicked = { url -> url?.let(onUrlClicked) },
                                    )
                                }
                            }
                            item {
                                // The price summary is titled from the summary string resource.
                                // Service-fee taps pass their LearnMoreComponent straight through
                                // to the caller.
                                PriceSummaryView(
                                    modifier = Modifier.padding(16.dp),
                                    priceSummary = state.priceSummary,
                                    onServiceFeesClicked = onServiceFeesClicked,
                                    title = stringResource(id = R.string.summary),
                                )
                            }
                            // The fixed key "notices" gives this row a stable identity in the
                            // list. A null notices list still leaves the 8dp spacer but draws no
                            // notice views.
                            item(key = "notices") {
                                val notices = state.notices
                                Spacer(modifier = Modifier.height(8.dp))
                                // Each notice is tagged by its title for tests, with a fallback
                                // when the title is null. A notice without linkUrl ignores link
                                // clicks.
                                notices?.forEach { notice ->
                                    BuyerProtectionStyleNoticeView(
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp, vertical = 8.dp)
                                            .testTag(notice.title ?: ""),
                                        boldText = notice.title,
                                        bodyText = notice.subTitle,
                                        footerText = notice.message,
                                        linkText = notice.linkText,
                                        onLearnMoreClicked = {
                                            notice.linkUrl?.let { url ->
                                                onUrlClicked(url)
                                            }
                                        },
                                        icon = notice.icon,
                                    )
                                }
                            }
                            item {
                                // The button is enabled only when no update is running and the
                                // form is complete. For example, isUpdating false with isComplete
                                // true gives an enabled button, and isUpdating true disables it
                                // whatever the form holds. isSubmitting shows the loading state.
                                TGButtonPrimary(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth(),
                                    text = stringResource(id = R.string.buy_now_screen_confirm_order),
                                    enabled = !state.isUpdating && state.formData.isComplete,
                                    isLoading = state.isSubmitting,
                                    onClick = {
                                        if (!state.isSubmitting) { // to prevent multiple clicks whilst loading
                                            // This submits the formData captured in this
                                            // composition's state, so any edit not yet reflected
                                            // in a new state is not included.
                                            submitForm(state.formData)
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps ProductSummaryView with 16dp horizontal padding added to the caller's modifier, passing
 * only the summary's title and thumbnail URL.
 */
@Composable
internal fun ProductSummaryLayout(
    modifier: Modifier = Modifier,
    productSummary: PostPurchaseViewModel.State.ProductSummary,
) {
    ProductSummaryView(
        modifier = modifier.padding(horizontal = 16.dp),
        title = productSummary.title,
        imageUrl = productSummary.thumbnailUrl,
    )
}
