/*
 * Renders the sold-item summary: a header with the sale time, optional next steps, buyer and
 * payment sub-sections, a success-fee refund info box, a trade-refund action with its dialog, and
 * a card for each recorded refund. All content comes from one SoldSummarySectionUiData. User
 * actions other than opening a dialog are passed to a SoldSummaryEventListener. SoldSummarySection
 * owns three remembered dialog flags. BuyerDetails receives the delivery flag and sets it when its
 * cell is tapped, and the section then draws the delivery dialog on the next recomposition.
 */
package nz.co.fenrevel.summary.sold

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.selleractions.ActionRow
import nz.co.fenrevel.summary.DeliveryDetailsDialog
import nz.co.fenrevel.summary.SectionHeader
import nz.co.fenrevel.summary.SuccessFeeRefundDialog
import nz.co.fenrevel.summary.TradeRefundDialog
import nz.co.fenrevel.summary.selling.DataRow
import nz.co.fenrevel.summary.won.PaymentStatus
import nz.torvinex.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Lays out its children in a fixed vertical order. Each conditional block below drops only its own
 * content when the state says so, and the rest of the order stays the same.
 */
@Composable
fun SoldSummarySection(
    modifier: Modifier = Modifier,
    state: SoldSummarySectionUiData,
    eventListener: SoldSummaryEventListener,
) {
    // Dialog visibility lives in remembered state rather than in the UI data, so it survives
    // recomposition. Each flag is read further down in this Column.
    val showDeliveryDetails = remember { mutableStateOf(false) }
    val showAutoRefundDialog = remember { mutableStateOf(false) }
    val showTradeRefundDialog = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle is the formatted sale date. A null date still yields the string resource,
        // with an empty date inserted.
        val subTitleText = getSubTitleText(state.date)
        SectionHeader(modifier, stringResource(R.string.title_sold_summary), subTitleText)

        // The next-steps block, holding the courier and seller feedback cells, appears only when
        // the UI data asks for it.
        if (state.isNextStepVisible) {
            NextSteps(modifier, eventListener, state)
        }

        // The delivery flag is passed in so that tapping the delivery cell can set it to true. The
        // dialog itself is drawn further down in this function.
        BuyerDetails(modifier, eventListener, state, showDeliveryDetails)

        PaymentDetails(modifier, state)

        // The refund info box appears only when a success fee applies. Its single action branches
        // on whether an automatic refund is offered.
        if (state.hasSuccessFee) {
            RefundInfoBox(
                modifier = Modifier.padding(top = 16.dp),
                autoRefundAvailable = state.isAutoSuccessFeeReturnVisible,
                onClick = {
                    if (state.isAutoSuccessFeeReturnVisible) {
                        // When an auto refund is available, tapping the box calls the listener
                        // directly rather than opening the confirmation dialog below.
                        eventListener.onAutoSuccessFeeRefundClick()
                    } else {
                        eventListener.onSuccessFeeRefundLearnMoreClick()
                    }
                },
            )
        }

        // takeIf yields null while the flag is false, so the dialog is composed only when delivery
        // details exist and the flag is set. The dialog receives the MutableState object itself,
        // not its current value.
        state.deliveryDetails?.takeIf { showDeliveryDetails.value }?.let {
            DeliveryDetailsDialog(showDeliveryDetails, it)
        }

        // Both conditions are required, so the dialog stays hidden whenever auto refund is not
        // offered, even if its flag is true.
        if (state.isAutoSuccessFeeReturnVisible && showAutoRefundDialog.value) {
            SuccessFeeRefundDialog(
                imageUrl = state.thumbnailUrl,
                title = state.title,
                saleId = state.saleReference,
                subtitle = getSubTitleText(state.date),
                onConfirmClick = eventListener::onAutoSuccessFeeRefundClick,
                onDismissClick = { showAutoRefundDialog.value = false },
            )
        }

        val tradeId = state.tradeId
        // Without a trade id, neither the refund action row nor its dialog is shown, whatever the
        // visibility flags say.
        if (tradeId != null) {
            // A missing maximum becomes 0.0, and that value is what the dialog receives as
            // maxRefundAmount.
            val maxRefundAmount = state.maxRefundableAmount ?: 0.0
            if (state.isTradeRefundVisible) {
                Spacer(modifier = Modifier.height(8.dp))
                // The action row only opens the dialog. The refund itself is requested from the
                // dialog's confirm callback.
                ActionRow(
                    modifier = Modifier.testTag("Refund"),
                    icon = R.drawable.arrow_uturn_left_24,
                    title = R.string.sold_summary_trade_refund_action,
                    onClick = { showTradeRefundDialog.value = true },
                )
            }
            if (showTradeRefundDialog.value) {
                // The title string is formatted with the trade id. Confirm passes the chosen
                // amount to the listener and then closes the dialog, while dismiss only closes it.
                TradeRefundDialog(
                    title = stringResource(R.string.sold_summary_trade_refund_dialog_title, tradeId),
                    label = stringResource(R.string.sold_summary_trade_refund_dialog_amount),
                    subTitle = stringResource(R.string.sold_summary_trade_refund_dialog_subtitle),
                    maxRefundAmount = maxRefundAmount,
                    onConfirmClick = {
                        eventListener.onTradeRefundClick(it)
                        showTradeRefundDialog.value = false
                    },
                    onDismissClick = { showTradeRefundDialog.value = false },
                )
            }
        }

        // Recorded refunds are listed after the actions, one card each, in list order.
        if (state.refunds.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Refunds(state.refunds)
        }

        // The divider closes the section regardless of which optional blocks were shown.
        TGDivider()
    }
}

@Composable
private fun Refunds(refunds: List<Refund>) {
    refunds.forEach { refund ->
        RefundCard(refund)
    }
}

/**
 * Draws one refund as a rounded, filled card, with its type as the heading and date and amount
 * rows beneath.
 */
@Composable
private fun RefundCard(refund: Refund) {
    // Modifier order matters here. The first padding is spacing outside the fill, clip rounds the
    // background, and the final 16dp padding insets the content inside the filled area. Reordering
    // these would paint the fill into the margins or remove the inner spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(TangramTheme.colors.TGFill)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyBold(toTitle(refund.refundType))
        TGDivider(modifier = Modifier.padding(top = 4.dp))
        // The pattern gives a two-digit day, an abbreviated month name and a four-digit year, in
        // the device's default time zone.
        RefundDetailRow(
            stringResource(R.string.sold_summary_date_label),
            DateTimeFormatter.ofPattern("dd MMM yyyy").format(refund.date?.atZone(ZoneId.systemDefault())),
        )
        RefundDetailRow(
            stringResource(R.string.sold_summary_total_refunded),
            CurrencyFormatter.format(refund.amount),
        )
    }
}

/**
 * A two-column label and value row. Equal weights of 1 give each text half of the row's width.
 */
@Composable
private fun RefundDetailRow(firstColumnText: String, secondColumnText: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBody(modifier = Modifier.weight(1F), text = firstColumnText)
        TGBodyBold(modifier = Modifier.weight(1F), text = secondColumnText)
    }
}

/**
 * The when has no else branch, so it must cover every RefundType. Adding a new value requires
 * adding a branch here.
 */
@Composable
private fun toTitle(type: RefundType): String {
    return when (type) {
        RefundType.FULL -> stringResource(R.string.sold_summary_full_refund)
        RefundType.PARTIAL -> stringResource(R.string.sold_summary_partial_refund)
        // This label is a literal rather than a string resource, so it is not localised like the
        // other two.
        RefundType.UNKNOWN -> "Unknown"
    }
}

/**
 * Shows the success-fee refund information box. The caller decides what a tap does, and this
 * function changes only the action label.
 */
@Composable
fun RefundInfoBox(modifier: Modifier = Modifier, autoRefundAvailable: Boolean, onClick: () -> Unit) {
    // When autoRefundAvailable is true, the request-refund label is used; otherwise the learn-more
    // label is used.
    val (actionButton, actionIcon) = if (autoRefundAvailable) {
        stringResource(R.string.sold_summary_refund_request_action) to null
    } else {
        stringResource(R.string.sold_summary_refund_learn_more_action) to nz.norbenex.R.drawable.link_external
    }
    // Horizontal 16dp padding is added on top of the caller's modifier, which in
    // SoldSummarySection already carries a top padding.
    TGInfoBox(
        modifier = modifier
            .padding(horizontal = 16.dp),
        onClick = onClick,
        type = InfoBoxTypes.TYPE_NORMAL,
        title = stringResource(R.string.sold_summary_refund_heading),
        text = stringResource(R.string.sold_summary_refund_body),
        actionText = actionButton,
        icon = { TGIcon(id = nz.norbenex.R.drawable.info, contentDescription = null) },
    )
}

/**
 * Shared sub-section layout: spacing, a header, then the caller's content directly underneath. The
 * modifier is applied only to the header.
 */
@Composable
fun SummarySubSection(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) {
    // The spacer and the header's top padding add up, so the title sits 32dp below whatever comes
    // before it.
    Spacer(modifier = Modifier.height(16.dp))
    TGHeader3(
        text = title,
        modifier = modifier.padding(start = 16.dp, top = 16.dp)
    )
    // The content is emitted into the caller's layout, so inside a Column it stacks under the
    // header.
    content()
}

/**
 * Builds the buyer sub-section. The buyer cell always appears, while the email, delivery and
 * feedback cells appear only when their data or flag is present.
 */
@Composable
private fun BuyerDetails(
    modifier: Modifier,
    listener: SoldSummaryEventListener,
    data: SoldSummarySectionUiData,
    showDeliveryDetails: MutableState<Boolean>
) {
    SummarySubSection(modifier, stringResource(R.string.buyer_details)) {
        // The arguments are positional: the modifier, then the main content, then the leading
        // icon.
        TGCell(
            Modifier.clickable { listener.onBuyerClick() },
            {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TGBody(text = stringResource(R.string.buyer), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Visible overflow lets a long user name draw past its bounds instead of
                        // being cut with an ellipsis like the label above.
                        TGBodyBold(text = data.buyerUserName, overflow = TextOverflow.Visible)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            },
            { TGIcon(id = R.drawable.people, contentDescription = null) },
            showDivider = true,
        )
        // A null email omits this cell entirely.
        data.buyerEmail?.let {
            TGCell(
                modifier = Modifier.clickable { listener.onEmailClick() },
                primaryText = stringResource(R.string.email),
                secondaryText = it,
                leading = { TGIcon(id = R.drawable.mail, contentDescription = null) },
                showDivider = true,
            )
        }
        data.deliveryDetails?.let {
            // Tapping only sets the shared flag; SoldSummarySection reads that flag to show the
            // delivery dialog.
            TGCell(
                modifier = Modifier.clickable { showDeliveryDetails.value = true },
                primaryText = stringResource(R.string.delivery_details),
                secondaryText = it.address,
                leading = { TGIcon(id = R.drawable.delivery, contentDescription = null) },
                showDivider = true,
            )
        }
        if (data.isFeedbackOptionVisible) {
            // Comparing with true makes a null feedback state read the same as feedback not yet
            // received.
            val feedback = if (data.isBuyerFeedbackPlaced == true) {
                stringResource(R.string.feedback_placed)
            } else {
                stringResource(R.string.feedback_not_yet_received)
            }
            // This is the last cell of the sub-section, so it draws no divider.
            TGCell(
                modifier = Modifier.clickable { listener.onFeedbackClick() },
                primaryText = stringResource(R.string.feedback),
                secondaryText = feedback,
                leading = { TGIcon(id = R.drawable.star, contentDescription = null) },
                showDivider = false,
            )
        }
    }
}

/**
 * Builds the payment rows. Optional prices and the shipping text are skipped when absent, but the
 * total row always appears.
 */
@Composable
private fun PaymentDetails(modifier: Modifier, data: SoldSummarySectionUiData) {
    SummarySubSection(modifier, stringResource(R.string.payment_details)) {
        DataRow(R.string.reference_number, data.saleReference)
        // A null price produces no row at all rather than a zero amount.
        if (data.basePrice != null) {
            DataRow(R.string.sold_for, CurrencyFormatter.format(data.basePrice.toDouble()))
        }
        // An empty shipping description hides its row.
        if (data.shippingDescription.isNotEmpty()) {
            DataRow(R.string.purchase_shipping, data.shippingDescription)
        }
        if (data.shippingPrice != null) {
            DataRow(R.string.shipping_price_label, CurrencyFormatter.format(data.shippingPrice.toDouble()))
        }

        // The total is labelled as paid, with the payment method, only when the status counts as
        // paid and a method is known. If either is missing, it falls back to the plain total
        // label. Both branches show the same amount.
        if (isPaid(data.paymentStatus) && data.paymentMethod != null) {
            Row(
                modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGBodyBold(
                    modifier = Modifier.weight(1.0f),
                    text = stringResource(R.string.total_paid, data.paymentMethod),
                    color = TangramTheme.colors.TGvalidationSuccess,
                )
                TGBodyBold(
                    modifier = Modifier.weight(1.0f),
                    text = CurrencyFormatter.format(data.totalPrice),
                )
            }
        } else {
            Row(
                modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGBodyBold(
                    modifier = Modifier.weight(1.0f),
                    text = stringResource(R.string.total),
                )
                TGBodyBold(
                    modifier = Modifier.weight(1.0f),
                    text = CurrencyFormatter.format(data.totalPrice),
                )
            }
        }
    }
}

/**
 * PROCESSING counts as paid alongside PAID; every other status returns false.
 */
fun isPaid(paymentStatus: PaymentStatus): Boolean =
    paymentStatus == PaymentStatus.PAID || paymentStatus == PaymentStatus.PROCESSING

/**
 * Builds the next-steps sub-section: a courier cell when a purchase id exists, and a seller
 * feedback cell when feedback is offered.
 */
@Composable
private fun NextSteps(modifier: Modifier, listener: SoldSummaryEventListener, data: SoldSummarySectionUiData) {
    // Computed once and used both as the cell's text and as its icon's content description.
    val feedback = if (data.isSellerFeedbackPlaced == true) {
        stringResource(R.string.feedback_placed)
    } else {
        stringResource(R.string.place_feedback)
    }
    SummarySubSection(modifier, stringResource(R.string.next_steps)) {
        // With no purchase id, no courier cell is drawn at all.
        data.purchaseId.let { purchaseId ->
            if (purchaseId != null) {
                // The courier cell has three states. With no booking and shipping available, it
                // reads book courier, a tap books one, and the icon is an empty circle. With no
                // booking and shipping unavailable, it shows the shipping message, the click is
                // disabled, and the icon is an empty circle. With a booking present, it reads
                // booked, a tap views the details, and the circle is ticked.
                TGCell(
                    modifier = Modifier.clickable(
                        enabled = data.fenreVelShippingBookingId != null || data.isFenreVelShippingAvailable,
                        onClick = {
                            when {
                                // When neither branch matches, the enabled flag above has already
                                // turned the click off, so nothing can reach this when.
                                data.fenreVelShippingBookingId == null && data.isFenreVelShippingAvailable -> {
                                    listener.onBookCourierClick(purchaseId.toInt())
                                }

                                data.fenreVelShippingBookingId != null -> {
                                    listener.onViewCourierDetailsClick(data.fenreVelShippingBookingId)
                                }
                            }
                        }
                    ),
                    primaryText = stringResource(R.string.courier),
                    secondaryText = when {
                        data.fenreVelShippingBookingId == null && data.isFenreVelShippingAvailable -> {
                            stringResource(R.string.book_courier)
                        }

                        // This branch applies only while no booking exists and courier shipping is
                        // unavailable. The else branch below therefore covers exactly the case
                        // where a booking id is present.
                        data.fenreVelShippingBookingId == null && !data.isFenreVelShippingAvailable -> {
                            data.fenreVelShippingMessage
                        }

                        else -> {
                            stringResource(R.string.courier_booked)
                        }
                    },
                    leading = {
                        TGIcon(
                            id = when {
                                // The icon depends on the booking alone, so it is ticked whenever
                                // a booking id exists, whatever the availability flag says.
                                data.fenreVelShippingBookingId == null -> {
                                    nz.co.fenrevel.common.R.drawable.circle
                                }

                                else -> {
                                    nz.co.fenrevel.common.R.drawable.circle_tick
                                }
                            },
                            contentDescription = ""
                        )
                    },
                    showDivider = true,
                )
            }
        }
        // Uses the same visibility flag as the buyer sub-section, but reports
        // isSellerFeedbackPlaced rather than the buyer's field.
        if (data.isFeedbackOptionVisible) {
            TGCell(
                modifier = Modifier.clickable { listener.onFeedbackClick() },
                primaryText = stringResource(R.string.feedback),
                secondaryText = feedback,
                leading = {
                    TGIcon(
                        id = when (data.isSellerFeedbackPlaced) {
                            // A null feedback state falls through to else and shows the empty
                            // circle.
                            true -> nz.co.fenrevel.common.R.drawable.circle_tick
                            else -> nz.co.fenrevel.common.R.drawable.circle
                        },
                        contentDescription = feedback
                    )
                },
                showDivider = false,
            )
        }
    }
}

/**
 * Formats the sale instant in the device's default time zone and inserts it into the subtitle
 * string resource.
 */
@Composable
internal fun getSubTitleText(instant: Instant?): String {
    // The pattern gives an abbreviated weekday, an unpadded day and the full month name, then
    // 12-hour time with minutes and the am/pm marker. Day and month names follow the default
    // locale.
    val formatter = DateTimeFormatter.ofPattern("EEE d MMMM, h:mma")
    // DateTimeFormatter.format throws on a null temporal, so a null instant gives an empty
    // formatted date instead.
    val date = instant?.atZone(ZoneId.systemDefault())
    return stringResource(R.string.sold_summary_subtitle, date?.let { formatter.format(it) } ?: "")
}
