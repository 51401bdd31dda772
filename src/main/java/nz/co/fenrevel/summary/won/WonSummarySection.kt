/*
 * Renders the buyer's won-item summary as a Compose column: a congratulations header with the sold
 * time, a next-steps group of payment, delivery and feedback cells, seller details, and an
 * optional purchase price summary. WonSummarySection reads all display values from
 * WonSummarySectionUiData and passes taps to WonSummaryEventListener. Two pieces of local state
 * are the exceptions: a flag that opens the delivery details dialog, and the selected
 * LearnMoreComponent that opens the service fees dialog. Each cell turns its statuses into text
 * and a check or uncheck icon through when expressions.
 */
package nz.co.fenrevel.summary.won

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.common.R
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.ui.components.price.PriceSummaryView
import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesDialog
import nz.co.fenrevel.summary.DeliveryDetailsDialog
import nz.co.fenrevel.summary.sold.PaymentMethod
import nz.co.fenrevel.summary.sold.SummarySubSection
import nz.torvinex.R.string
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The payment, delivery and feedback cells share these drawable ids: check marks a finished step
 * and uncheck a pending one.
 */
val check = R.drawable.circle_tick
val uncheck = R.drawable.circle

@Composable
fun WonSummarySection(
    modifier: Modifier = Modifier,
    state: WonSummarySectionUiData,
    eventListener: WonSummaryEventListener,
) {
    // This is the LearnMoreComponent whose service fees dialog is showing, and null means no
    // dialog. It is kept with rememberSaveable, while the delivery flag below uses plain remember
    // and is lost when the composition's remembered state is recreated.
    val learnMorePriceSummary = rememberSaveable { mutableStateOf<LearnMoreComponent?>(null) }
    val isDeliveryDialogOpen = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is passed unchanged to every child, so any padding or size it
        // carries is applied to each child separately, on top of the column's own vertical
        // padding.
        SectionHeader(modifier, state.soldDateTime)
        SummarySubSection(modifier, title = stringResource(string.next_steps)) {
            PaymentCell(
                modifier = modifier,
                listener = eventListener,
                status = state.paymentStatus,
                method = state.paymentMethod,
                isPaymentMarkedComplete = state.isPaymentMarkedComplete,
            )

            // The cell gets the dialog flag so that a completed delivery can open the dialog drawn
            // further down, without going through the listener.
            DeliveryDetailsCell(modifier, state, isDeliveryDialogOpen, eventListener)

            FeedbackCell(
                modifier = modifier,
                listener = eventListener,
                isVisible = state.isFeedbackOptionVisible,
                isBuyerFeedbackPlaced = state.isBuyerFeedbackPlaced,
            )
        }
        TGDivider()
        SellerDetails(
            modifier = modifier,
            listener = eventListener,
            sellerUserName = state.sellerUserName,
            sellerEmail = state.sellerEmail,
        )

        // The dialog needs both non-null deliveryDetails and the flag set. If the details are
        // null, tapping the completed delivery cell sets the flag but nothing is shown.
        state.deliveryDetails?.let { deliveryDetails ->
            if (isDeliveryDialogOpen.value) {
                DeliveryDetailsDialog(isDeliveryDialogOpen, deliveryDetails, state.shippingMethod)
            }
        }

        // When priceSummary is null the whole purchase block is skipped, including its leading
        // divider. Learn-more URLs from the fees dialog go to eventListener.onOpenUrl.
        state.priceSummary?.let { priceSummary ->
            PurchaseSummarySubSection(modifier, priceSummary, learnMorePriceSummary) { url ->
                eventListener.onOpenUrl(
                    url,
                )
            }
        }
    }
}

/**
 * Shows one of two cells depending on deliveryStatus. Incomplete asks the listener to pick an
 * address, and Complete opens the local details dialog.
 */
@Composable
private fun DeliveryDetailsCell(
    modifier: Modifier,
    data: WonSummarySectionUiData,
    isDeliveryDialogOpen: MutableState<Boolean>,
    listener: WonSummaryEventListener,
) {
    // While the details are loading, the cell's click is disabled so no second address request can
    // start. A grey box at least a default cell tall, with a 24dp spinner at its end edge, is
    // placed in the same Box.
    if (data.deliveryStatus == DeliveryStatus.Incomplete) {
        Box(contentAlignment = Alignment.TopStart) {
            if (data.isDeliveryDetailsLoading) {
                Box(
                    modifier =
                    Modifier
                        .heightIn(min = TGCellDefaultProperties.MinHeight)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .background(LocalTangramColors.current.TGDisabledGrey)
                        .testTag("Loading Indicator"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    CircularProgressIndicator(
                        modifier =
                        Modifier
                            .align(Alignment.CenterEnd)
                            .padding(TGCellPaddingValues().contentPadding)
                            .size(24.dp),
                        color = LocalTangramColors.current.TGPrimary,
                    )
                }
            }
            TGCell(
                modifier =
                modifier.clickable(enabled = !data.isDeliveryDetailsLoading) {
                    listener.onDeliveryAddressChangeClick()
                },
                primaryText = stringResource(string.delivery_details),
                secondaryText = stringResource(string.select_delivery_address),
                trailing = {
                    TGIcon(id = uncheck, contentDescription = stringResource(string.delivery_details))
                },
            )
        }
    } else {
        // Any status other than Incomplete is expected to be Complete
        val subTitle =
            when ((data.deliveryStatus as DeliveryStatus.Complete).details) {
                // This when has no else branch, so it compiles only if these two cases cover every
                // ShippingStatus value.
                ShippingStatus.ADDRESS_SENT -> stringResource(string.address_sent)
                ShippingStatus.PICK_UP_SELECTED -> stringResource(string.pick_up_selected)
            }
        // This cell is built on a fresh Modifier, not the passed-in one, and its tap only sets the
        // shared flag to true. The dialog is responsible for setting it back.
        TGCell(
            modifier =
            Modifier.clickable {
                isDeliveryDialogOpen.value = true
            },
            primaryText = stringResource(string.delivery_details),
            secondaryText = subTitle,
            trailing = {
                TGIcon(id = check, contentDescription = stringResource(string.delivery_details))
            },
        )
    }
}

/**
 * Adds a divider and a titled price summary cell. Tapping service fees inside PriceSummaryView
 * stores that LearnMoreComponent in the shared state, which makes the dialog below appear until it
 * is dismissed.
 */
@Composable
private fun PurchaseSummarySubSection(
    modifier: Modifier,
    summary: PriceSummary,
    learnMorePriceSummary: MutableState<LearnMoreComponent?>,
    onOpenUrl: (String) -> Unit,
) {
    TGDivider()
    SummarySubSection(modifier, title = stringResource(string.title_won_summary_purchase_summary)) {
        TGCell(
            mainComposable = {
                PriceSummaryView(
                    modifier = Modifier.padding(top = 8.dp),
                    priceSummary = summary,
                    onServiceFeesClicked = { data -> learnMorePriceSummary.value = data },
                )
            },
        )
    }

    // Dismissing resets the state to null, which removes the dialog on the next recomposition.
    // Learn-more taps forward the URL without closing it.
    learnMorePriceSummary.value?.let {
        ServiceFeesDialog(
            learnMoreComponent = it,
            onDismissDialog = { learnMorePriceSummary.value = null },
            onLearnMoreClicked = { url -> onOpenUrl(url) },
        )
    }
}

/**
 * The subtitle line appears only when soldDateTime is non-null, so an unknown sale time leaves
 * just the heading.
 */
@Composable
private fun SectionHeader(
    modifier: Modifier,
    soldDateTime: Instant?,
) {
    TGHeader2(
        text = stringResource(string.title_won_summary_congratulations),
        modifier = modifier.padding(horizontal = 16.dp),
    )
    soldDateTime?.let {
        TGBody(text = getSubTitleText(it), modifier = modifier.padding(horizontal = 16.dp))
    }
}

/**
 * The cell's tap always calls onPaymentClick, whatever the status. Subtitle, icon and content
 * description are chosen from status and isPaymentMarkedComplete, and a null flag counts as not
 * marked.
 */
@Composable
private fun PaymentCell(
    modifier: Modifier,
    listener: WonSummaryEventListener,
    status: PaymentStatus,
    method: PaymentMethod?,
    isPaymentMarkedComplete: Boolean?,
) {
    val paymentTitle = stringResource(string.payment)

    // PAID or PROCESSING with PING gives the paid_by text naming Ping. UNKNOWN with the flag true
    // gives payment_marked_as_complete. Any status these branches don't name gets an empty
    // subtitle.
    val subTitle =
        when (status) {
            PaymentStatus.PAID, PaymentStatus.PROCESSING ->
                getPaymentMethodDescription(method, isPaymentMarkedComplete)
            PaymentStatus.AWAITING_PAYMENT -> stringResource(string.make_payment)
            PaymentStatus.UNKNOWN -> {
                stringResource(
                    if (isPaymentMarkedComplete == true) {
                        string.payment_marked_as_complete
                    } else {
                        string.make_payment
                    },
                )
            }
            else -> ""
        }

    // The icon shows check only for PAID, PROCESSING, or UNKNOWN with the flag true, and uncheck
    // otherwise, including AWAITING_PAYMENT.
    val icon =
        when (status) {
            PaymentStatus.PAID, PaymentStatus.PROCESSING -> check
            PaymentStatus.UNKNOWN -> if (isPaymentMarkedComplete == true) check else uncheck
            else -> uncheck
        }

    // This content description matches the subtitle except for PAID and PROCESSING, where it is
    // plain paid text and does not name the method.
    val description =
        when (status) {
            PaymentStatus.PAID, PaymentStatus.PROCESSING -> stringResource(string.paid)
            PaymentStatus.AWAITING_PAYMENT -> stringResource(string.make_payment)
            PaymentStatus.UNKNOWN -> {
                stringResource(
                    if (isPaymentMarkedComplete == true) {
                        string.payment_marked_as_complete
                    } else {
                        string.make_payment
                    },
                )
            }
            else -> ""
        }

    TGCell(
        modifier =
        modifier.clickable {
            listener.onPaymentClick()
        },
        primaryText = paymentTitle,
        secondaryText = subTitle,
        trailing =
        {
            TGIcon(id = icon, contentDescription = description)
        },
    )
}

/**
 * Nothing is emitted when isVisible is false. A null isBuyerFeedbackPlaced is treated the same as
 * false, showing place_feedback with uncheck.
 */
@Composable
private fun FeedbackCell(
    modifier: Modifier,
    listener: WonSummaryEventListener,
    isVisible: Boolean,
    isBuyerFeedbackPlaced: Boolean?,
) {
    if (!isVisible) return

    val feedbackTitle =
        stringResource(
            if (isBuyerFeedbackPlaced == true) string.feedback_placed else string.place_feedback,
        )
    val icon =
        if (isBuyerFeedbackPlaced == true) {
            check
        } else {
            uncheck
        }

    TGCell(
        modifier =
        modifier.clickable {
            listener.onFeedbackClick()
        },
        primaryText = stringResource(string.feedback),
        secondaryText = feedbackTitle,
        trailing = {
            TGIcon(id = icon, contentDescription = stringResource(string.feedback))
        },
    )
}

/**
 * This is composable only because stringResource needs a composition. PING and AFTER_PAY fill the
 * paid_by format with the method name. Any other method, including null, falls back to
 * marked-complete text when the flag is true and to plain paid text otherwise.
 */
@Composable
private fun getPaymentMethodDescription(
    method: PaymentMethod?,
    isPaymentMarkedComplete: Boolean?,
): String =
    when (method) {
        PaymentMethod.PING -> stringResource(string.paid_by, stringResource(string.ping))
        PaymentMethod.AFTER_PAY -> stringResource(string.paid_by, stringResource(string.afterpay))
        else ->
            if (isPaymentMarkedComplete == true) {
                stringResource(string.payment_marked_as_complete)
            } else {
                stringResource(
                    string.paid,
                )
            }
    }

/**
 * The seller cell is always shown and calls onSellerClick even when sellerUserName is null, in
 * which case only the seller label appears. The email cell is added only for a non-null
 * sellerEmail.
 */
@Composable
private fun SellerDetails(
    modifier: Modifier,
    listener: WonSummaryEventListener,
    sellerUserName: String?,
    sellerEmail: String?,
) {
    SummarySubSection(modifier, title = stringResource(string.seller_details)) {
        TGCell(
            modifier =
            Modifier.clickable {
                listener.onSellerClick()
            },
            mainComposable = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGBody(
                        text = stringResource(string.seller),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The username is bold with visible overflow, so a long name is not cut off
                    // with an ellipsis like the label above it.
                    sellerUserName?.let {
                        Row(
                            modifier =
                            Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            content = {
                                TGBodyBold(text = sellerUserName, overflow = TextOverflow.Visible)
                                Spacer(modifier = Modifier.width(8.dp))
                            },
                        )
                    }
                }
            },
            trailing = {
                TGIcon(id = R.drawable.chevron_right, contentDescription = stringResource(string.seller))
            },
        )

        sellerEmail?.let {
            TGCell(
                modifier = Modifier.clickable { listener.onEmailClick() },
                primaryText = stringResource(string.email),
                secondaryText = sellerEmail,
                trailing = {
                    TGIcon(id = R.drawable.chevron_right, contentDescription = stringResource(string.email))
                },
            )
        }
    }
}

/**
 * Converts the instant to the device's default time zone and formats it with the default locale.
 * The output has an abbreviated weekday, the day number, the full month name and 12-hour time with
 * an am/pm marker. That text is then placed into the won_summary_subtitle string resource.
 */
@Composable
fun getSubTitleText(date: Instant): String =
    DateTimeFormatter.ofPattern("EEE d MMMM, h:mma").format(
        date.atZone(ZoneId.systemDefault()),
    ).let { formattedDate ->
        stringResource(string.won_summary_subtitle, formattedDate)
    }
