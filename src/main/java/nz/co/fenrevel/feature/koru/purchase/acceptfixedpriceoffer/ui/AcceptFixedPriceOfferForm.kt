/*
 * Renders the screen for accepting a fixed price offer as one scrolling list: a pinned product
 * summary with a progress bar, then delivery, payment, buyer protection, price summary, a foot
 * note, notices and an accept button. Apart from whether the confirmation dialog is open, nothing
 * is held locally. Each edit copies the current form data with one field changed and passes it to
 * updateForm. Delivery data is converted into the buy-now view model's types for the shared
 * ShipmentSelection component, and converted back before it leaves. Pressing accept only opens a
 * confirmation dialog, and only confirming calls submitForm. The file-level opt-in covers
 * stickyHeader, which the foundation library marks experimental.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.co.fenrevel.feature.koru.purchase.buynow.ui.ConfirmationDialog
import nz.co.fenrevel.feature.koru.purchase.buynow.ui.ShipmentSelection
import nz.co.fenrevel.feature.koru.purchase.sharedUI.BuyerProtectionStyleNoticeView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentSelection
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ProductSummaryView
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.ui.components.price.PriceSummaryView
import nz.co.fenrevel.koru.common.ui.views.BuyerProtectionDetailsView
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * Wraps FormLayout and puts a confirmation step in front of submission. The layout's submit
 * callback is swapped for a lambda that only sets showConfirmation. rememberSaveable keeps an open
 * dialog open across activity recreation.
 */
@Composable
internal fun AcceptFixedPriceOfferForm(
    modifier: Modifier = Modifier,
    state: AcceptFixedPriceOfferViewModel.State.WithContent,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onDeliveryAddressChangeClicked: (AcceptFixedPriceOfferViewModel.State.DeliveryAddress?) -> Unit,
    onInstantPaymentChangeClicked: (PaymentOption.Ping) -> Unit,
    onLearnMoreClickedWithUrl: (String) -> Unit,
    onAfterpayLearnMoreClicked: (String) -> Unit,
    updateForm: (AcceptFixedPriceOfferViewModel.State.FormData) -> Unit,
    submitForm: (AcceptFixedPriceOfferViewModel.State.FormData) -> Unit,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit
) {
    // Submitting the form first asks the user for confirmation
    var showConfirmation: Boolean by rememberSaveable { mutableStateOf(false) }

    // Arguments are passed by position, so they must follow FormLayout's parameter order. That
    // order lists the Afterpay callback before the learn-more-with-url callback, the reverse of
    // this function's own parameter list.
    FormLayout(
        modifier,
        state,
        contentPadding,
        onDeliveryAddressChangeClicked,
        onInstantPaymentChangeClicked,
        onAfterpayLearnMoreClicked,
        onLearnMoreClickedWithUrl,
        updateForm,
        { showConfirmation = true },
        onServiceFeesClicked
    )

    // Confirming clears the flag before submitting, so the dialog closes even if submission leads
    // straight to another state. The form data is read from the state of the latest composition at
    // the moment of confirming.
    if (showConfirmation) {
        // Dismissing only clears the flag, so nothing is submitted and the form stays as it was.
        ConfirmationDialog(
            onDismiss = { showConfirmation = false },
            onConfirm = {
                showConfirmation = false
                submitForm(state.formData)
            }
        )
    }
}

/**
 * The Box aligns content bottom-start, so the progress bar is drawn over the bottom edge of the
 * summary and its divider. It takes no height of its own, and the list does not jump when the bar
 * appears. The surface background is drawn behind the header, which stays pinned while items
 * scroll beneath it.
 */
@Composable
private fun ProductSummaryWithProgressIndicator(
    modifier: Modifier = Modifier,
    summary: AcceptFixedPriceOfferViewModel.State.ProductSummary,
    isUpdating: Boolean
) {
    Box(
        modifier = modifier.background(TangramTheme.colors.TGSurface),
        contentAlignment = Alignment.BottomStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProductSummaryView(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = summary.title,
                imageUrl = summary.thumbnailUrl,
                buyNowPrice = summary.buyNowPrice,
                offerPrice = summary.offerPrice
            )
            TGDivider()
        }
        // Shown over the bottom edge of the summary while the form is updating
        AnimatedVisibility(visible = isUpdating) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Stateless list layout in which every section is its own lazy item. Here submitForm is whatever
 * the caller passes in; from AcceptFixedPriceOfferForm it opens the confirmation dialog instead of
 * submitting.
 */
@Composable
private fun FormLayout(
    modifier: Modifier,
    content: AcceptFixedPriceOfferViewModel.State.WithContent,
    contentPadding: PaddingValues,
    onDeliveryAddressChangeClicked: (AcceptFixedPriceOfferViewModel.State.DeliveryAddress?) -> Unit,
    onInstantPaymentChangeClicked: (PaymentOption.Ping) -> Unit,
    onAfterpayLearnMoreClicked: (String) -> Unit,
    onLearnMoreClickedWithUrl: (String) -> Unit,
    updateForm: (AcceptFixedPriceOfferViewModel.State.FormData) -> Unit,
    submitForm: (AcceptFixedPriceOfferViewModel.State.FormData) -> Unit,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        // Stays pinned at the top while the rest scrolls. isUpdating drives the progress bar
        // inside it.
        stickyHeader {
            ProductSummaryWithProgressIndicator(
                summary = content.productSummary,
                isUpdating = content.isUpdating
            )
        }

        item {
            // ShipmentSelection works on buy-now form data, so the offer form data is rebuilt
            // field by field. The delivery option is mapped type for type, and a null option stays
            // null. The address is mapped only when present. The payment fields and isComplete
            // pass through unchanged.
            ShipmentSelection(
                modifier = Modifier.padding(16.dp),
                data = BuyNowViewModel.State.FormData(
                    selectedDeliveryOption = when (val selectedDeliveryOption = content.formData.selectedDeliveryOption) {
                        // As an expression this when must be exhaustive. A new delivery option
                        // type would need a branch here, in the options mapping and in
                        // onSelectionChanged.
                        null -> null
                        is AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup -> BuyNowViewModel.State.DeliveryOption.Pickup(
                            data = selectedDeliveryOption.data
                        )
                        is AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment -> BuyNowViewModel.State.DeliveryOption.Shipment(
                            data = selectedDeliveryOption.data
                        )
                    },
                    selectedDeliveryAddress = content.formData.selectedDeliveryAddress?.let { address ->
                        BuyNowViewModel.State.DeliveryAddress(
                            id = address.id,
                            name = address.name,
                            address = address.address
                        )
                    },
                    deliveryInstructions = content.formData.deliveryInstructions,
                    phoneNumber = content.formData.phoneNumber,
                    selectedPaymentOption = content.formData.selectedPaymentOption,
                    selectedPaymentOptionUpdating = content.formData.selectedPaymentOptionUpdating,
                    isComplete = content.formData.isComplete
                ),
                options = content.deliveryOptions.map { option ->
                    when (option) {
                        is AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup -> BuyNowViewModel.State.DeliveryOption.Pickup(
                            data = option.data
                        )
                        is AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment -> BuyNowViewModel.State.DeliveryOption.Shipment(
                            data = option.data
                        )
                    }
                },
                onSelectionChanged = { selected ->
                    val converted = when (selected) {
                        is BuyNowViewModel.State.DeliveryOption.Pickup -> AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup(
                            data = selected.data
                        )
                        is BuyNowViewModel.State.DeliveryOption.Shipment -> AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                            data = selected.data
                        )
                    }
                    updateForm(content.formData.copy(selectedDeliveryOption = converted))
                },
                onInstructionsChanged = { updateForm(content.formData.copy(deliveryInstructions = it)) },
                onPhoneNumberChanged = { updateForm(content.formData.copy(phoneNumber = it)) },
                onDeliveryAddressChangeClicked = { deliveryAddress ->
                    onDeliveryAddressChangeClicked(
                        deliveryAddress?.let {
                            // Converts the buy-now address back to the offer type field by field;
                            // a null address is passed on as null.
                            AcceptFixedPriceOfferViewModel.State.DeliveryAddress(
                                id = deliveryAddress.id,
                                name = deliveryAddress.name,
                                address = deliveryAddress.address
                            )
                        }
                    )
                }
            )
            TGDivider()
        }

        item {
            // Payment options are already shared types, so they are passed through without
            // conversion. A new selection replaces only selectedPaymentOption in a copy of the
            // current form data.
            PaymentSelection(
                modifier = Modifier.padding(16.dp),
                options = content.paymentOptions,
                option = content.formData.selectedPaymentOption,
                selectedPaymentOptionUpdating = content.formData.selectedPaymentOptionUpdating,
                onSelectionChanged = { updateForm(content.formData.copy(selectedPaymentOption = it)) },
                onInstantPaymentChangeClicked = onInstantPaymentChangeClicked,
                onAfterpayLearnMoreClicked = onAfterpayLearnMoreClicked
            )

            TGDivider()
        }

        // The item is added only when details exist; otherwise the list has no buyer protection
        // entry and no extra spacing. A learn-more click with a null url is ignored.
        content.buyerProtectionDetails?.also { buyerProtectionDetails ->
            item {
                Spacer(modifier = Modifier.height(8.dp))
                BuyerProtectionDetailsView(
                    modifier = Modifier.padding(16.dp),
                    buyerProtectionDetails = buyerProtectionDetails,
                    onLearnMoreClicked = { url -> url?.let(onLearnMoreClickedWithUrl) }
                )
            }
        }

        item {
            PriceSummaryView(
                modifier = Modifier.padding(16.dp),
                priceSummary = content.priceSummary,
                onServiceFeesClicked = onServiceFeesClicked,
                title = stringResource(id = R.string.summary)
            )
        }

        // Added only when both footNote and its text are non-null. The same string serves as the
        // stable item key and the test tag.
        content.footNote?.text?.also { footNote ->
            item(key = "serviceFeeNote") {
                TGCaption(
                    text = footNote,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .testTag("serviceFeeNote")
                )
            }
        }

        // This keyed item is always present. When notices is null or empty, it holds just the 8 dp
        // spacer. Each notice gets the same 8 dp vertically, so the gap between two notices is 16
        // dp. A notice without a title gets an empty test tag, and its click does nothing when
        // linkUrl is null.
        item(key = "notices") {
            val padding = 8.dp
            Spacer(modifier = Modifier.height(padding))
            // The notice fields are mapped crosswise: title becomes the link text, subTitle the
            // bold text and linkText the footer text.
            content.notices?.also {
                it.forEach { notice ->
                    BuyerProtectionStyleNoticeView(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = padding)
                            .testTag(notice.title ?: ""),
                        linkText = notice.title,
                        boldText = notice.subTitle,
                        bodyText = notice.message,
                        footerText = notice.linkText,
                        onLearnMoreClicked = {
                            notice.linkUrl?.also { onLearnMoreClickedWithUrl(it) }
                        },
                        icon = notice.icon
                    )
                }
            }
        }

        // The button is disabled while the form is updating or incomplete. For example, a complete
        // form that is updating is still disabled. isSubmitting is not part of enabled: with
        // isUpdating false, isComplete true and isSubmitting true, the button is enabled but shows
        // loading.
        item {
            val updating = content.isUpdating
            val notComplete = !content.formData.isComplete
            val disabled = updating || notComplete

            TGButtonPrimary(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.accept_fixed_price_offer_screen_accept_offer),
                enabled = !disabled,
                isLoading = content.isSubmitting,
                onClick = {
                    if (!content.isSubmitting) {
                        // The isSubmitting check above makes clicks during submission do nothing.
                        // That matters because enabled alone would still accept them.
                        submitForm(content.formData)
                    }
                }
            )
        }
    }
}
