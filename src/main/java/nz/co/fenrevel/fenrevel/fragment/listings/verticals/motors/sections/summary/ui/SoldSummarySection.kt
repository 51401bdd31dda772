/*
 * Renders the summary of a sold listing as one column read top to bottom: title and subtitle, a
 * next-steps feedback cell, optional buyer details, payment rows, a sale-status picker with its
 * dropdown, and an optional sell-similar button. All content comes from a `SoldState` read-only,
 * and every tap is forwarded to a `SummarySectionListener`. The composable itself changes nothing
 * in that state. The only local state is whether the status dropdown is open.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummarySectionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SoldState
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.co.fenrevel.wrapper.model.Sale
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's `modifier` is not applied to the outer `Column`, which always uses its own 16dp
 * vertical padding. Instead, it is passed to most headers, text and rows inside, so any padding or
 * width it carries repeats on each of them.
 */
@Composable
fun SoldSummarySection(modifier: Modifier = Modifier, state: SoldState, listener: SummarySectionListener) {
    // This is remembered across recompositions, so the menu stays open while the state updates.
    // The arrow row toggles it. Dismissing the menu or choosing any item sets it back to false.
    var dropDownExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Title
        TGHeader2(text = state.header, modifier = modifier)
        // The 32dp bottom padding is added to the caller's modifier, so it separates the title
        // block from the next-steps header.
        TGBody(
            text = state.subTitle,
            modifier = modifier.padding(bottom = 32.dp),
            color = TangramTheme.colors.TGtextSecondary,
        )

        // NEXT STEPS
        TGHeader3(text = stringResource(R.string.next_steps), modifier = modifier)
        // Used as the seller feedback cell's subtitle.
        val feedbackSubTitle = stringResource(if (state.isSellerFeedbackPlaced) R.string.feedback_placed else R.string.place_feedback)
        // This is the seller's own feedback cell. Tapping it calls `placeFeedback()` whatever the
        // state. The trailing icon switches between `circle_tick` (placed) and `circle` (not yet
        // placed), and carries the "feedback" test tag so tests can find it.
        TGCell(
            modifier = Modifier
                .clickable { listener.placeFeedback() },
            primaryText = stringResource(R.string.feedback),
            secondaryText = feedbackSubTitle,
            trailing = { TGIcon(if (state.isSellerFeedbackPlaced) R.drawable.circle_tick else R.drawable.circle, contentDescription = stringResource(R.string.feedback), modifier = Modifier.testTag("feedback")) },
            showDivider = true,
        )

        // BUYER DETAILS
        state.buyerNickName?.let {
            // Everything in this block depends on `buyerNickName` being non-null. If it is null,
            // the header, name, email and buyer-feedback cells are all left out, even when the
            // email or feedback fields have values.
            Spacer(modifier = Modifier.height(16.dp))
            val header = stringResource(R.string.buyer_details)
            TGHeader3(text = header, modifier = modifier)
            //Buyer name
            TGCell(
                modifier = Modifier.clickable { listener.viewBuyerProfile() },
                mainComposable = {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // The label is cut to one line with an ellipsis, while the nickname below
                        // uses visible overflow and may run past its bounds.
                        TGBody(text = stringResource(id = R.string.buyer), overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                            // `it` is the non-null buyer nickname from the enclosing `let`.
                            TGBodyBold(text = it, overflow = TextOverflow.Visible)
                            Spacer(modifier = Modifier.width(8.dp))
                            // Stars and their count appear only when feedback data is present. The
                            // 8dp spacer before them is added either way.
                            state.buyerFeedbackData?.let { feedbackData -> FeedbackStars(feedbackState = feedbackData, showCount = true) }
                        }
                    }
                },
                trailing = { TGIcon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "") },
                showDivider = false,
            )

            //Buyer email
            state.buyerEmail?.let { buyerEmail ->
                TGCell(
                    modifier = Modifier.clickable { listener.emailBuyer() },
                    primaryText = stringResource(R.string.email),
                    secondaryText = buyerEmail,
                    trailing = { TGIcon(R.drawable.vd_email, contentDescription = stringResource(id = R.string.email)) },
                    showDivider = false,
                )
            }

            //Buyer Feedback
            TGCell(
                modifier = Modifier
                    .clickable { listener.placeFeedback() },
                primaryText = stringResource(R.string.feedback),
                secondaryText = stringResource(if (!state.isBuyerFeedbackPlaced) R.string.feedback_not_yet_received else R.string.feedback_placed),
                trailing = { TGIcon(R.drawable.ic_feedback, contentDescription = stringResource(if (!state.isBuyerFeedbackPlaced) R.string.feedback_not_yet_received else R.string.feedback_placed)) },
                showDivider = true,
            )
        }

        // Payment details section
        Spacer(modifier = Modifier.height(16.dp))
        // This header is always shown, even if every payment value below is null. Each row after
        // it appears only when its own value is non-null, and the rows keep this fixed order.
        TGHeader3(text = stringResource(R.string.payment_details), modifier = modifier)
        // The reference number comes first, and only when the sale has one.
        state.saleReference?.let { refNo ->
            EquallySpacedRows(modifier = modifier, title = stringResource(R.string.reference_number), value = refNo)
        }
        // Sold for
        state.soldPrice?.let { EquallySpacedRows(modifier = modifier, title = stringResource(R.string.sold_for), value = it) }
        // The shipping description and the shipping price are separate optional rows, so either
        // one can appear without the other.
        state.shippingDescription?.let { EquallySpacedRows(modifier = modifier, title = stringResource(R.string.shipping), value = it) }
        state.shippingPrice?.let { EquallySpacedRows(modifier = modifier, title = stringResource(R.string.shipping_price_label), value = it) }
        // A tax row needs both the description and the amount. For example, a description with a
        // null amount shows no row, and the description itself is used as the row title.
        state.taxDescription?.let { taxDesc -> state.taxAmount?.let { taxAmount -> EquallySpacedRows(modifier = modifier, title = taxDesc, value = taxAmount) } }
        // The total row appears only when `totalPrice` is set. Its label depends on
        // `paymentMethod`, and both branches split the row into two equal halves with weight 1f.
        state.totalPrice?.let { totalPrice ->
            if (state.paymentMethod != null) {
                Row(
                    modifier = modifier.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // With a payment method, the label is the `total_paid` string formatted with
                    // that method and shown in the success colour. Otherwise the plain `total`
                    // label is used.
                    TGBodyBold(text = stringResource(R.string.total_paid, state.paymentMethod), modifier = Modifier.weight(1f), color = TangramTheme.colors.TGvalidationSuccess)
                    TGBodyBold(text = totalPrice, modifier = Modifier.weight(1f))
                }
            } else {
                Row(
                    modifier = modifier.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    TGBodyBold(text = stringResource(R.string.total), modifier = Modifier.weight(1f))
                    TGBodyBold(text = totalPrice, modifier = Modifier.weight(1f))
                }
            }
        }
        // The payment-received date and the Afterpay order number are the last optional rows
        // before the divider.
        state.paymentReceivedDate?.let { EquallySpacedRows(modifier = modifier, title = stringResource(R.string.payment_received), value = it) }
        state.afterPayId?.let { EquallySpacedRows(modifier = modifier, title = stringResource(R.string.afterpay_order_number), value = it) }
        // The divider closes the payment block and comes before the status picker.
        TGDivider()
        // Status picker
        Row(
            modifier = modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The current status takes the left half. When `saleStatus` is null, the `add_status`
            // prompt is shown instead.
            TGBody(
                text = state.saleStatus?.displayText ?: stringResource(R.string.add_status),
                modifier = Modifier.weight(1f),
            )
            // Only this right half, which holds the drop-down arrow, is clickable. Each tap flips
            // the menu open or closed.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable { dropDownExpanded = !dropDownExpanded },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) { TGIcon(id = R.drawable.arrow_drop_down, contentDescription = "") }
        }
        // Its visibility is driven entirely by `dropDownExpanded`, and a dismiss request only
        // closes the menu.
        DropdownMenu(
            expanded = dropDownExpanded,
            onDismissRequest = { dropDownExpanded = false },
            modifier = Modifier.background(TangramTheme.colors.TGSurface),
        ) {
            // One item is built per entry of `saleStatusList`, in list order. `NONE` is labelled
            // `add_status` and calls `removeSaleStatus()`. Any other status calls
            // `updateSaleStatus` and uses `displayText!!`, so every non-`NONE` entry must have a
            // non-null display text or rendering throws. Either choice closes the menu.
            state.saleStatusList.forEach { saleStatus ->
                DropdownMenuItem(onClick = {
                    if (saleStatus == Sale.SaleStatus.NONE) {
                        listener.removeSaleStatus()
                    } else {
                        listener.updateSaleStatus(saleStatus)
                    }
                    dropDownExpanded = false
                }, modifier = Modifier.background(TangramTheme.colors.TGSurface)) {
                    TGBody(
                        text = if (saleStatus == Sale.SaleStatus.NONE) stringResource(id = R.string.add_status) else saleStatus.displayText!!,
                        modifier = modifier,
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                }
            }
        }
        //empty space at the end
        Spacer(modifier = Modifier.height(16.dp))

        // The sell-similar button appears only when `canSellSimilar` is true, below the 16dp end
        // spacer.
        if (state.canSellSimilar) {
            TGButtonText(text = stringResource(R.string.sell_similar)) { listener.sellSimilar() }
        }
    }
}
