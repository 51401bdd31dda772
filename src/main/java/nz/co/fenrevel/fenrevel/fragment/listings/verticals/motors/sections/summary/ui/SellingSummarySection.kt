/*
 * Renders a seller's summary of a motors listing in Compose: a header and subtitle, an optional
 * offers row, a questions row, bid, watcher and view counts, optional price rows, then action
 * rows. SellingSummarySection reads all content from a SellingState and sends user intent to a
 * SummarySectionListener, but only from click handlers, never while composing. It also holds two
 * pieces of remembered local state, one per dialog: an error-message dialog and a
 * remove-leading-bid confirmation. The other composables are stateless row builders that it lays
 * out.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummarySectionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SellingState
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.co.fenrevel.wrapper.model.Sale
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Listener in which every override has an empty body, so any tap on a section built with it has no
 * effect.
 */
val previewSummarySectionListener = object : SummarySectionListener {
    override fun relistListing() {}
    override fun viewRelistedListing() {}
    override fun requestRelist() {}
    override fun sellSimilar() {}
    override fun withdrawListing() {}
    override fun editListing() {}
    override fun addComment() {}
    override fun viewSellerProfile() {}
    override fun placeFeedback() {}
    override fun emailSeller() {}
    override fun viewDeliveryAddress() {}
    override fun confirmDeliveryAddress() {}
    override fun emailBuyer() {}
    override fun updateSaleStatus(selected: Sale.SaleStatus) {}
    override fun viewPaymentInstructions() {}
    override fun viewReceipt() {}
    override fun viewQuestions() {}
    override fun viewBuyerProfile() {}
    override fun viewFPO() {}
    override fun removeSaleStatus() {}
    override fun requestFPO() {}
    override fun addToFavourites(frequencyType: String) {}
    override fun removeFromFavourites() {}
    override fun showOffersReceived() {}
    override fun removeLeadingBid() {}
    override fun startInstantPayment() {}
    override fun makeFPO() {}
    override fun declineFPO() {}
    override fun acceptFPO() {}
}

/**
 * The caller's modifier is not applied to the outer Column. It is passed to each child row, and
 * some rows add their own padding or click handling to it. Because the dialog flags are held with
 * remember, they last across recompositions but reset when this composable leaves the composition.
 */
@Composable
fun SellingSummarySection(
    modifier: Modifier = Modifier,
    sellingState: SellingState,
    summaryListener: SummarySectionListener
) {
    // Holds the text for the error dialog. Null or empty hides the dialog. It is filled from
    // editError or sellSimilarError when the matching action is tapped.
    val createDialogMessage = remember { mutableStateOf<String?>(null) }
    // True while the remove-leading-bid confirmation dialog is on screen.
    val showRemoveLeadingBid = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(top = 16.dp)

    ) {
        TGHeader2(sellingState.header, modifier)
        TGBody(
            sellingState.subTitle,
            modifier.padding(bottom = 32.dp),
            color = TangramTheme.colors.TGtextSecondary
        )
        // The offers row appears only while the listing is open. AnimatedVisibility animates the
        // change when offerViewState switches between null and non-null, and let supplies the
        // non-null value that SellingOfferSection needs.
        if (!sellingState.isListingClosed) {
            AnimatedVisibility(visible = sellingState.offerViewState != null) {
                sellingState.offerViewState?.let {
                    Column {
                        // The clickable is added to the caller's modifier, so a tap anywhere on
                        // the offers row calls showOffersReceived.
                        SellingOfferSection(modifier.clickable { summaryListener.showOffersReceived() }, it)
                        TGDivider()
                    }
                }
            }
        }
        if (sellingState.showQuestions) {
            SellingQuestionSection(modifier.clickable { summaryListener.viewQuestions() }, sellingState.unansweredCount)
            TGDivider()
        }
        // The bids row is hidden at zero bids. The watcher and view rows below always show, even
        // when their counts are 0.
        if (sellingState.noOfBids > 0) {
            EquallySpacedRows(modifier, stringResource(R.string.summary_bids), "${sellingState.noOfBids}")
        }
        EquallySpacedRows(modifier, stringResource(R.string.summary_watchers), "${sellingState.noOfWatchlist}")
        EquallySpacedRows(modifier, stringResource(R.string.summary_views), "${sellingState.noOfViews}")
        // The starting price is always listed in this block. The reserve, current bid and buy-now
        // rows each appear only when their value is non-null.
        if (sellingState.showPricingSection) {
            TGDivider()
            Spacer(Modifier.height(16.dp))
            EquallySpacedRows(modifier, stringResource(R.string.starting_bid), "${sellingState.startPrice}")
            sellingState.reservePrice?.let {
                EquallySpacedRows(modifier, stringResource(R.string.reserve), it)
            }
            sellingState.bidAmount?.let {
                EquallySpacedRows(modifier, stringResource(R.string.current_bid), it)
            }
            sellingState.buyNowPrice?.let {
                EquallySpacedRows(modifier, stringResource(R.string.buy_now), it)
            }
        }
        TGDivider()
        // Action rows show only for an open listing, and each one is gated by its own can flag.
        if (!sellingState.isListingClosed) {
            if (sellingState.canEditListing) {
                SellingAction(modifier, R.drawable.edit, R.string.summary_edit_listing) {
                    // A non-null editError replaces the listener call with the error dialog. An
                    // empty string suppresses both, because the dialog check below treats empty as
                    // hidden.
                    if (sellingState.editError != null) {
                        createDialogMessage.value = sellingState.editError
                    } else {
                        summaryListener.editListing()
                    }
                }
            }
            if (sellingState.canAddComment) {
                SellingAction(modifier, R.drawable.speech_bubble_3, R.string.summary_add_comment) {
                    summaryListener.addComment()
                }
            }
            if (sellingState.canWithdraw) {
                SellingAction(modifier, R.drawable.bin, R.string.withdraw_listing) {
                    summaryListener.withdrawListing()
                }
            }
            if (sellingState.canSellSimilar) {
                SellingAction(modifier, R.drawable.copy, R.string.sell_similar) {
                    // Same rule as editing: a non-null sellSimilarError shows the dialog instead
                    // of calling sellSimilar.
                    if (sellingState.sellSimilarError != null) {
                        createDialogMessage.value = sellingState.sellSimilarError
                    } else {
                        summaryListener.sellSimilar()
                    }
                }
            }
            // Tapping here only opens the confirmation. removeLeadingBid is called from that
            // dialog's Remove button.
            if (sellingState.canRemoveLeadingBid) {
                SellingAction(modifier, R.drawable.copy, R.string.remove_leading_bid) {
                    showRemoveLeadingBid.value = true
                }
            }

        }
        TGDivider()
        // isNullOrEmpty covers both the cleared state and an empty message. The OK button and
        // dismissal both reset the message to null, which closes the dialog.
        if (!createDialogMessage.value.isNullOrEmpty()) {
            TGDialogBox(
                heading = "",
                content = {
                    createDialogMessage.value?.let {
                        Box(modifier = Modifier.padding(16.dp)) {
                            TGBody(it)
                        }
                    }
                },
                footer = {
                    TGDialogAction(
                        positiveText = null,
                        onPositiveClick = {},
                        negativeText = stringResource(R.string.button_ok),
                        onNegativeClick = { createDialogMessage.value = null }
                    )
                },
                onDismissRequest = {
                    createDialogMessage.value = null
                }
            )
        }
        // Shown while the flag is set. If leadingBid is null, the dialog has only its heading and
        // buttons.
        if (showRemoveLeadingBid.value) {
            TGDialogBox(
                heading = stringResource(id = R.string.remove_leading_bid),
                content = {
                    sellingState.leadingBid?.let {
                        Column {
                            // The bid amount is passed as a format argument to the string
                            // resource.
                            TGBody(stringResource(id = R.string.leading_bid_amount, it.bidAmount))
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                                // A null bidder name is formatted as an empty string, so the label
                                // still renders.
                                TGBody(stringResource(id = R.string.leading_bidder_name, it.bidderName ?: ""))
                                Spacer(modifier = Modifier.width(8.dp))
                                // This inner it shadows the leading bid. Stars appear only when
                                // feedback data is present.
                                it.bidderFeedbackData?.let {
                                    FeedbackStars(it, Modifier, true)
                                }
                                TGBody(
                                    stringResource(id = R.string.remove_leading_bid_note),
                                    overflow = TextOverflow.Visible,
                                    maxLines = 3
                                )
                            }
                        }
                    }
                },
                footer = {
                    TGDialogAction(
                        positiveText = stringResource(R.string.button_cancel),
                        onPositiveClick = { showRemoveLeadingBid.value = false },
                        negativeText = stringResource(R.string.button_remove),
                        onNegativeClick = {
                            showRemoveLeadingBid.value = false
                            summaryListener.removeLeadingBid()
                        }
                    )
                },
            )
        }
    }
}

/**
 * Draws an icon, a label that takes the remaining width through weight, and a count badge. The
 * badge appears only when numOffers is above 0: for example, 3 shows "3" in a 28 by 24 dp rounded
 * pill, and 0 shows no badge.
 */
@Composable
fun SellingOfferSection(
    modifier: Modifier = Modifier,
    offer: ListingOfferViewState.ShowNumOffers
) {
    Row(
        modifier = modifier.heightIn(min = TGCellDefaultProperties.MinHeight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            id = R.drawable.ic_speech_bubble_money,
            contentDescription = stringResource(R.string.summary_view_offers),
            modifier = Modifier.padding(end = 32.dp)
        )
        TGBody(
            text = stringResource(R.string.summary_view_offers),
            modifier = Modifier.weight(1f)
        )
        if (offer.numOffers > 0) {
            Box(
                modifier = Modifier
                    .width(28.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(30.dp))
                    .background(TangramTheme.colors.TGDanger),
                contentAlignment = Alignment.Center
            ) {
                TGBody(offer.numOffers.toString())
            }
        }
    }
}

/**
 * Each text has weight 1f, so the title and the value each take exactly half the row's width
 * whatever their length. The value therefore always starts at the midpoint. The row adds 8 dp of
 * vertical padding on top of the caller's modifier.
 */
@Composable
fun EquallySpacedRows(modifier: Modifier = Modifier, title: String, value: String) {
    Row(
        modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBody(
            text = title,
            modifier = Modifier.weight(1f)
        )
        TGBody(
            text = value,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * icon and title are resource ids. The title string serves as both the visible label and the
 * icon's content description. The whole full-width row is clickable, and the icon's end padding
 * plus the text's start padding leave a 32 dp gap between them.
 */
@Composable
fun SellingAction(
    modifier: Modifier = Modifier,
    icon: Int,
    title: Int,
    action: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .heightIn(min = TGCellDefaultProperties.MinHeight)
            .clickable { action() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            id = icon,
            contentDescription = stringResource(title),
            modifier = Modifier.padding(end = 16.dp)
        )
        TGBody(
            text = stringResource(title),
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

/**
 * The caption formats unansweredCount into its string and uses the primary colour when the count
 * is above 0, otherwise the secondary text colour. It is limited to one ellipsized line, and the
 * title fills the row's width above it.
 */
@Composable
fun SellingQuestionSection(modifier: Modifier = Modifier, unansweredCount: Int) {
    Row(
        modifier = modifier.heightIn(min = TGCellDefaultProperties.MinHeight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            id = R.drawable.ic_question,
            contentDescription = stringResource(R.string.summary_view_questions),
            modifier = Modifier.padding(end = 32.dp)
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TGBody(
                text = stringResource(R.string.edit_listing_unanswered_questions),
                modifier = Modifier.fillMaxWidth()
            )
            TGCaption(
                text = stringResource(R.string.summary_questions_unanswered, unansweredCount),
                color = if (unansweredCount > 0) {
                    TangramTheme.colors.TGPrimary
                } else {
                    TangramTheme.colors.TGtextSecondary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
