/*
 * Renders a buyer's next-steps summary as one vertical column of cells, and each cell's
 * visibility, text and icon come from flags and nullable fields on WonState. Sections appear in a
 * fixed order: header and subtitle, payment cells, a delivery cell, a feedback cell, optional
 * seller details, then optional payment instructions. Taps on each cell are forwarded to
 * SummarySectionListener. Adding a favourite takes a two-step route: the heart icon only sets
 * showFavouriteDialog on the state object, and when composition reads that flag as true it opens a
 * radio dialog whose selection reaches addToFavourites through the listener built at the top.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummarySectionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.WonState
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.text.TGExpandableBodyCompact
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WonSummarySection(modifier: Modifier = Modifier, wonState: WonState, summaryListener: SummarySectionListener) {
    // Keyed on summaryListener so the dialog callback is rebuilt only when a different listener
    // instance arrives. The selected option's value is cast to String, so it must be a String or
    // the cast fails at runtime; the second callback argument is ignored.
    val addToFavouriteListener = remember(summaryListener) {
        GenericRadioDialogListener { parcelable, _-> summaryListener.addToFavourites(parcelable.value as String) } }

    // The outer Column gets a fresh Modifier, not the caller's modifier. The caller's modifier is
    // instead applied to each header, body and expandable text below, so it can be applied several
    // times.
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader2(wonState.header, modifier)
        TGBody(
            wonState.subTitle,
            modifier = modifier.padding(bottom = 32.dp),
            color = TangramTheme.colors.TGtextSecondary)
        TGHeader3(stringResource(R.string.next_steps), modifier)

        // The payment-method cell shows only when paymentMethod is non-null. The method text fills
        // the paid_by format string, and a tap opens the receipt.
        wonState.paymentMethod?.let {
            TGCell(
                modifier = Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.viewReceipt() } }),
                primaryText = stringResource(R.string.payment),
                secondaryText = stringResource(R.string.paid_by, it),
                trailing = {
                    TGIcon(
                        id = R.drawable.circle_tick,
                        contentDescription = stringResource(R.string.payment)
                    )
                }
            )
        }
        // The payment flags below are checked independently, so several payment cells can appear
        // together if more than one flag is true.
        if (wonState.hasInstantPayment) {
            TGCell(
                modifier = Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.startInstantPayment() } }),
                primaryText = stringResource(R.string.payment),
                secondaryText = stringResource(R.string.make_payment),
                trailing = {
                    TGIcon(
                        id = R.drawable.circle,
                        contentDescription = stringResource(R.string.make_payment)
                    )
                }
            )
        }
        // This cell and the shouldMakePayment cell both call viewPaymentInstructions. They differ
        // only in text and in a ticked versus empty circle.
        if (wonState.isPaymentMarkedComplete) {
            TGCell(
                modifier = Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.viewPaymentInstructions() } }),
                primaryText = stringResource(R.string.payment),
                secondaryText = stringResource(R.string.payment_marked_as_complete),
                trailing = {
                    TGIcon(
                        id = R.drawable.circle_tick,
                        contentDescription = stringResource(R.string.payment_marked_as_complete)
                    )
                }
            )
        }
        if (wonState.shouldMakePayment) {
            TGCell(
                modifier = Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.viewPaymentInstructions() } }),
                primaryText = stringResource(R.string.payment),
                secondaryText = stringResource(R.string.make_payment),
                trailing = {
                    TGIcon(
                        id = R.drawable.circle,
                        contentDescription = stringResource(R.string.make_payment)
                    )
                }
            )
        }
        // A null successDeliveryMessage means the address prompt is shown. Any non-null message,
        // even an empty one, switches to the ticked cell that displays the message.
        if (wonState.successDeliveryMessage == null) {
            TGCell(
                modifier = Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.confirmDeliveryAddress() } }),
                primaryText = stringResource(R.string.delivery),
                secondaryText = stringResource(R.string.select_delivery_address),
                trailing = {
                    TGIcon(
                        id = R.drawable.circle,
                        contentDescription = stringResource(R.string.select_delivery_address)
                    )
                }
            )
        } else {
            TGCell(
                modifier = Modifier.clickable(onClick = remember(wonState, summaryListener) { {
                    // When details have not been sent, the cell is still clickable but the tap
                    // does nothing.
                    if (wonState.isDeliveryDetailsSent) {
                        summaryListener.viewDeliveryAddress()
                    }
                } }),
                primaryText = stringResource(R.string.delivery),
                secondaryText = wonState.successDeliveryMessage,
                trailing = {
                    TGIcon(
                        id = R.drawable.circle_tick,
                        contentDescription = wonState.successDeliveryMessage
                    )
                }
            )
        }
        // isBuyerFeedbackPlaced chooses both the text and the icon. The tap handler calls
        // placeFeedback in either case.
        val feedbackText = stringResource(if (wonState.isBuyerFeedbackPlaced) R.string.feedback_placed else R.string.place_feedback)
        TGCell(
            modifier = Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.placeFeedback() } }),
            primaryText = stringResource(R.string.feedback),
            secondaryText = feedbackText,
            trailing = {
                TGIcon(
                    id = if (wonState.isBuyerFeedbackPlaced) {R.drawable.circle_tick } else  R.drawable.circle,
                    contentDescription = feedbackText,
                )
            }
        )
        // The whole seller block, both the profile cell and the email cell, depends on this single
        // flag.
        if (wonState.showSellerDetails) {
            Spacer(Modifier.height(12.dp))
            TGHeader3(stringResource(R.string.seller_details), modifier)
            // Tapping the cell body opens the seller profile. The heart icon in the trailing slot
            // has its own clickable for favourites.
            TGCell(
                Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.viewSellerProfile() } }),
                {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TGBody(stringResource(R.string.seller), overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The nickname and the feedback stars are each optional. The 8dp
                            // spacer is always drawn, so the gap stays even when one of them is
                            // missing.
                            wonState.sellerNickName?.let {
                                TGBodyBold(it, overflow = TextOverflow.Visible)
                            }
                            Spacer(Modifier.width(8.dp))
                            wonState.sellerFeedbackData?.let { FeedbackStars(feedbackState = it, showStars = true) }
                        }
                    }
                },
                {},
                {
                    // The icon reflects favouriteId: null shows heart_plus, and any value shows
                    // heart_tick. The content description stays add_to_favourites in both states.
                    TGIcon(
                        if (wonState.favouriteId == null) R.drawable.heart_plus else R.drawable.heart_tick,
                        contentDescription = stringResource(R.string.add_to_favourites),
                        modifier = Modifier.clickable(onClick = remember(wonState, summaryListener) {
                            {
                                // An unfavourited seller does not call the listener directly.
                                // Instead the request flag is set and the dialog is opened from
                                // the composition block at the end.
                                if (wonState.favouriteId == null) {
                                    wonState.showFavouriteDialog = true
                                } else {
                                    summaryListener.removeFromFavourites()
                                }
                            }
                        }),
                    )
                }
            )
            // The email cell has an empty trailing slot and shows sellerEmail as its secondary
            // text.
            TGCell(
                modifier = Modifier.clickable(onClick = remember(summaryListener) { { summaryListener.emailSeller() } }),
                primaryText = stringResource(R.string.email),
                secondaryText = wonState.sellerEmail,
                trailing = {}
            )
        }
        // The payment-instructions block shows only when the instructions are non-null, with
        // spacers before and after its header.
        wonState.paymentInstructions?.let {
            Spacer(Modifier.height(12.dp))
            TGHeader3(stringResource(R.string.payment_instructions), modifier)
            Spacer(Modifier.height(12.dp))
            TGExpandableBodyCompact(
                modifier = modifier,
                text = it,
                showMoreText = stringResource(R.string.read_more),
                showLessText = stringResource(R.string.see_less)
            )
        }

        // Show the dialog once, then clear the request flag
        if (wonState.showFavouriteDialog) {
            // The dialog is created and shown with the current composition context. It is passed
            // the remembered listener, so a selection in it ends at addToFavourites.
            GenericRadioAlertDialog.newAddToFavouritesInstance(
                LocalContext.current, "Favourites_Alert",
                addToFavouriteListener).show(LocalContext.current)
            wonState.showFavouriteDialog = false
        }
    }
}
