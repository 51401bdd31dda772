/*
 * Renders the buy-now checkout screen as one scrolling lazy list built from a content state, with
 * the product summary pinned as a sticky header (the reason for the file-wide experimental
 * opt-in). Each section edit is sent to updateForm as a copy of the current form data with one
 * field changed. The caller is expected to return a new state that recomposes the list. Pressing
 * the order button only opens a confirmation dialog. The real submitForm runs from that dialog's
 * confirm action.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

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
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.co.fenrevel.feature.koru.purchase.sharedUI.BuyerProtectionStyleNoticeView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentSelection
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ProductSummaryView
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.ui.components.price.PriceSummaryView
import nz.co.fenrevel.koru.common.ui.views.BuyerProtectionDetailsView
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * Entry point that wraps FormLayout and puts a confirmation step between the order button and the
 * caller's submitForm.
 */
@Composable
internal fun BuyNowForm(
    modifier: Modifier = Modifier,
    state: BuyNowViewModel.State.WithContent,
    values: PaddingValues = PaddingValues(0.dp),
    onDeliveryAddressChangeClicked: (BuyNowViewModel.State.DeliveryAddress?) -> Unit,
    onInstantPaymentChangeClicked: (PaymentOption.Ping) -> Unit,
    onLearnMoreClickedWithUrl: (link: String) -> Unit,
    onAfterpayLearnMoreClicked: (link: String) -> Unit,
    updateForm: (formData: BuyNowViewModel.State.FormData) -> Unit,
    submitForm: (formData: BuyNowViewModel.State.FormData) -> Unit,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit,
) {

    // Saved with rememberSaveable, so an open dialog survives configuration changes and reappears
    // after recreation.
    var showConfirmation by rememberSaveable { mutableStateOf(false) }

    // FormLayout receives a submitForm that ignores its formData argument and only raises the
    // dialog flag. Nothing reaches the caller's submitForm from the button directly.
    FormLayout(
        modifier = modifier,
        state = state,
        values = values,
        onDeliveryAddressChangeClicked = onDeliveryAddressChangeClicked,
        onInstantPaymentChangeClicked = onInstantPaymentChangeClicked,
        onAfterpayLearnMoreClicked = onAfterpayLearnMoreClicked,
        onLearnMoreClickedWithUrl = onLearnMoreClickedWithUrl,
        updateForm = updateForm,
        submitForm = { showConfirmation = true },
        onServiceFeesClicked = onServiceFeesClicked,
    )

    // The dialog is in the composition only while the flag is set. Clearing the flag on either
    // action removes it.
    if (showConfirmation) {
        // Confirm clears the flag first, then submits state.formData as it stands at confirmation
        // time, not as it was when the button was pressed. Dismiss only clears the flag, so
        // nothing is submitted.
        ConfirmationDialog(onConfirm = {
            showConfirmation = false
            submitForm(state.formData)
        }, onDismiss = { showConfirmation = false })
    }
}

/**
 * Header row for the sticky header. The surface background makes it opaque, so rows scrolling
 * beneath it stay hidden.
 */
@Composable
private fun ProductSummaryWithProgressIndicator(
    modifier: Modifier = Modifier,
    summary: BuyNowViewModel.State.ProductSummary,
    updating: Boolean,
) = Box(
    contentAlignment = Alignment.BottomStart,
    modifier = modifier.background(TangramTheme.colors.TGSurface)
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal padding matches the 16dp inset used by the other sections. Vertical padding
        // is zero so the divider sits directly under the summary.
        ProductSummaryView(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            title = summary.title,
            imageUrl = summary.thumbnailUrl
        )
        TGDivider()
    }
    AnimatedVisibility(visible = updating) {
    }
}

/**
 * Builds the list rows in a fixed order: shipment, payment, optional buyer protection, price
 * summary, optional footnote, notices, then the order button. The caller's PaddingValues are
 * applied as contentPadding, so the first and last rows are inset rather than the list itself.
 */
@Composable
private fun FormLayout(
    modifier: Modifier,
    state: BuyNowViewModel.State.WithContent,
    values: PaddingValues,
    onDeliveryAddressChangeClicked: (BuyNowViewModel.State.DeliveryAddress?) -> Unit,
    onInstantPaymentChangeClicked: (PaymentOption.Ping) -> Unit,
    onAfterpayLearnMoreClicked: (link: String) -> Unit,
    onLearnMoreClickedWithUrl: (link: String) -> Unit,
    updateForm: (formData: BuyNowViewModel.State.FormData) -> Unit,
    submitForm: (formData: BuyNowViewModel.State.FormData) -> Unit,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit,
) = LazyColumn(modifier = modifier, contentPadding = values) {

    // Stays pinned at the top while the rows below scroll. It reflects state.isUpdating for the
    // whole form.
    stickyHeader {
        ProductSummaryWithProgressIndicator(
            summary = state.productSummary,
            updating = state.isUpdating
        )
    }

    item {
        // Each shipment callback copies formData and changes only one field. For example, a new
        // phone number yields formData.copy(phoneNumber = it) with the delivery option and
        // instructions unchanged.
        with(state) {
            ShipmentSelection(
                modifier = Modifier.padding(16.dp),
                formData,
                deliveryOptions,
                onSelectionChanged = { updateForm(formData.copy(selectedDeliveryOption = it)) },
                onInstructionsChanged = {
                    updateForm(
                        formData.copy(
                            deliveryInstructions = it
                        )
                    )
                },
                onPhoneNumberChanged = { updateForm(formData.copy(phoneNumber = it)) },
                onDeliveryAddressChangeClicked = onDeliveryAddressChangeClicked
            )

            TGDivider()
        }
    }

    item {
        with(state) {
            // The selected option and its updating flag come from formData. A new selection is
            // sent back through updateForm as a copy with only selectedPaymentOption replaced.
            PaymentSelection(
                modifier = Modifier.padding(16.dp),
                options = paymentOptions,
                formData.selectedPaymentOption,
                formData.selectedPaymentOptionUpdating,
                onSelectionChanged = { updateForm(formData.copy(selectedPaymentOption = it)) },
                onInstantPaymentChangeClicked = onInstantPaymentChangeClicked,
                onAfterpayLearnMoreClicked = onAfterpayLearnMoreClicked
            )

            TGDivider()
        }
    }

    // This row is added only when buyerProtectionDetails is non-null. A learn-more click with a
    // null url is ignored.
    state.buyerProtectionDetails?.let { buyerProtectionDetails ->
        item {
            Spacer(Modifier.height(8.dp))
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
            state.priceSummary,
            onServiceFeesClicked = onServiceFeesClicked
        )
    }

    // Added only when both footNote and its text are non-null. The fixed key and test tag identify
    // this row.
    state.footNote?.text?.let {
        item(key = "serviceFeeNote") {
            TGCaption(
                text = it,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .testTag("serviceFeeNote")
            )
        }
    }
    // This row is always added, so the 8dp spacer appears even when notices is null and no notice
    // is drawn. Each notice is tagged by its title, and its link opens only if linkUrl is
    // non-null.
    item(key = "notices") {
        with(state.notices) {
            Spacer(Modifier.height(8.dp))

            this?.forEach { notice ->
                BuyerProtectionStyleNoticeView(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .testTag(
                            notice.title.orEmpty()
                        ),
                    notice.title,
                    notice.subTitle,
                    notice.message,
                    notice.linkText,
                    onLearnMoreClicked = {
                        notice.linkUrl?.let { onLearnMoreClickedWithUrl(it) }
                    },
                    notice.icon
                )
            }
        }
    }

    item {
        with(state) {
            // The button is enabled only when no update is running and the form is complete. For
            // example, while isUpdating is true it stays disabled even if formData.isComplete is
            // true.
            val enabled = !isUpdating && formData.isComplete
            // The enabled state does not consider isSubmitting, so the click handler checks it
            // instead. While a submission is loading, a press does not open the confirmation
            // again.
            TGButtonPrimary(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.buy_now_screen_confirm_order),
                enabled = enabled,
                isLoading = isSubmitting,
                onClick = { if (!isSubmitting) submitForm(formData) }
            )
        }
    }
}
