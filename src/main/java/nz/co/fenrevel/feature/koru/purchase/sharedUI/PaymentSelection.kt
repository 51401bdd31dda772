/*
 * Renders the payment section of a purchase screen: a header above a single-choice group with one
 * card per entry in options, in list order. Each card's subtype decides which composable draws it,
 * and a card shows as selected when it equals option. No card keeps its own selection state: taps
 * go to onSelectionChanged, so the caller must pass the new option back in to move the highlight.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.buynow.ui.AfterpayPaymentOption
import nz.co.fenrevel.feature.koru.purchase.buynow.ui.InstantPaymentOption
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.model.TGTitleSubText

private val OffsitePaymentOption = PaymentOption.Offsite(
    "Pay the seller directly",
    "Cash, Bank transfer",
    "You'll receive instructions on how to pay after confirming your purchase. " +
        "By confirming you are legally obligated to make payment.",
    "You can not use your Shopfront account to pay for things you buy",
)
private val PingPaymentOption = PaymentOption.Ping(null, emptyList())

/**
 * A null option leaves every card unselected. selectedPaymentOptionUpdating only reaches the Ping
 * card, as its loading flag.
 */
@Composable
fun PaymentSelection(
    modifier: Modifier = Modifier,
    options: List<PaymentOption>,
    option: PaymentOption?,
    selectedPaymentOptionUpdating: Boolean = false,
    onSelectionChanged: (PaymentOption) -> Unit,
    onInstantPaymentChangeClicked: (PaymentOption.Ping) -> Unit,
    onAfterpayLearnMoreClicked: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(text = stringResource(R.string.buy_now_screen_payment))
        // selectableGroup marks the cards as one group for accessibility, so the selectable cards
        // inside are read as a set of choices.
        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Selection is checked with equality, not identity. If two entries both equal option,
            // both cards show as selected.
            for (thisOption in options) {
                // For Afterpay, the learn-more tap passes on learnMoreLink only when it is neither
                // null nor blank; otherwise the tap does nothing. Ping cards also forward their
                // "change" tap with the tapped option, so the caller knows which instant option to
                // edit.
                when (thisOption) {
                    is PaymentOption.Offsite -> {
                        OffsitePaymentOption(
                            modifier = Modifier.fillMaxWidth(),
                            thisOption,
                            thisOption == option,
                            onClick = {
                                onSelectionChanged(thisOption)
                            },
                        )
                    }

                    is PaymentOption.Afterpay -> AfterpayPaymentOption(
                        modifier = Modifier.fillMaxWidth(),
                        data = thisOption,
                        selected = thisOption == option,
                        onClick = { onSelectionChanged(thisOption) },
                        onLearnMoreClick = {
                            thisOption
                                .learnMoreLink
                                .takeIf { !it.isNullOrBlank() }
                                ?.let(onAfterpayLearnMoreClicked)
                        }
                    )

                    is PaymentOption.Ping -> InstantPaymentOption(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("InstantPaymentOption"),
                        data = thisOption,
                        isSelected = thisOption == option,
                        isLoading = selectedPaymentOptionUpdating,
                        onClick = { onSelectionChanged(thisOption) },
                        onInstantPaymentChangeClicked = { onInstantPaymentChangeClicked(thisOption) }
                    )
                }
            }
        }
    }
}

/**
 * Draws an offsite option as a PaymentOptionCard, with title and subtitle in the header and the
 * description and captions as the expandable body.
 */
@Composable
private fun OffsitePaymentOption(
    modifier: Modifier = Modifier,
    offsite: PaymentOption.Offsite,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selection and clicks go straight through to the card, so this composable holds no state.
    PaymentOptionCard(
        modifier = modifier,
        title = TGTitleSubText(
            mainText = offsite.title,
            subText = offsite.subtitle,
        ),
        isSelected = selected,
        onClick = onClick,
        expandedContent = {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                TGBody(
                    text = offsite.description
                )
                // A null captions value drops the caption line, but an empty string still renders
                // an empty TGCaption.
                offsite.captions?.let {
                    TGCaption(
                        text = it
                    )
                }
            }
        }

    )
}
