/*
 * Builds the payment section of the buy-now screen: a heading, then one card per payment option,
 * grouped so the cards act as a single-choice set. A card is marked selected when its option
 * equals the chosen option, so a null choice leaves every card unselected. Clicks change no local
 * state. They are reported through the callbacks, and the caller must pass the new option back for
 * the highlight to move. Offsite options use a shared card with body text and optional captions,
 * while instant options use their own card.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.model.TGTitleSubText

/**
 * Only the instant option receives the enabled flag, so offsite cards stay clickable whatever its
 * value. Because it defaults to false, instant cards start disabled unless the caller passes true.
 */
@Composable
fun PaymentSelection(
    modifier: Modifier = Modifier,
    options: List<BuyNowViewModel.State.PaymentOption>,
    option: BuyNowViewModel.State.PaymentOption?,
    enabled: Boolean = false,
    onSelectionChanged: (BuyNowViewModel.State.PaymentOption) -> Unit,
    onInstantPaymentChangeClicked: (BuyNowViewModel.State.PaymentOption.Ping) -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
) {
    TGHeader3(stringResource(R.string.buy_now_screen_payment))
    // selectableGroup gives the inner column group semantics, so accessibility services treat the
    // cards inside as one set of mutually exclusive choices.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Options are drawn in list order. An Afterpay entry matches a branch in the when but
        // draws nothing, so it never appears here and can't be selected from this list.
        options.forEach { paymentOption ->
            when (paymentOption) {
                is BuyNowViewModel.State.PaymentOption.Offsite -> OffsitePaymentOption(
                    modifier = Modifier.fillMaxWidth(),
                    offsite = paymentOption,
                    selected = paymentOption == option,
                    onClick = { onSelectionChanged(paymentOption) }
                )
                is BuyNowViewModel.State.PaymentOption.Afterpay -> {
                    // Afterpay has no card in this list
                }
                is BuyNowViewModel.State.PaymentOption.Ping -> InstantPaymentOption(
                    modifier = Modifier.fillMaxWidth(),
                    option = paymentOption,
                    selected = paymentOption == option,
                    enabled = enabled,
                    onSelectionChanged = { onSelectionChanged(paymentOption) },
                    onInstantPaymentChangeClicked = { onInstantPaymentChangeClicked(paymentOption) }
                )
            }
        }
    }
}

@Composable
private fun OffsitePaymentOption(
    modifier: Modifier,
    offsite: BuyNowViewModel.State.PaymentOption.Offsite,
    selected: Boolean,
    onClick: () -> Unit
) = PaymentOptionCard(
    modifier = modifier,
    title = TGTitleSubText(offsite.title, offsite.subtitle),
    selected = selected,
    onClick = onClick,
) {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGBody(offsite.description)
        // Captions are optional. When they are null, the caption line is left out and the column
        // holds only the description.
        offsite.captions?.let { TGCaption(it) }
    }
}

/**
 * This sample offsite option is built from fixed display texts.
 */
private val OffsitePaymentOption =
    BuyNowViewModel.State.PaymentOption.Offsite(
        "Pay the seller directly",
        "Cash, Bank transfer",
        "You'll receive instructions on how to pay after confirming your purchase. " +
                "By confirming you are legally obligated to make payment.",
        "You can not use your Trade Me account to pay for things you buy"
    )

private val PingPaymentOption =
    BuyNowViewModel.State.PaymentOption.Ping(null, emptyList())
