/*
 * Renders the body of one listing card as a Compose column: a layout chosen by the card view mode,
 * then a footer chosen by listing type and business area. In LIST mode a 96.dp thumbnail sits
 * beside the details, and in GALLERY mode a full-width image sits above them. In both modes the
 * listing type picks one details section composable, and only DRAFT is also passed the view mode.
 * Data flows one way from the listing into child composables, and no state is held or shared.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.CountSection
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.ImageArea
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.StatsSection
import nz.norbenex.compose.TGDivider

/**
 * The caller's modifier is applied only to the outer column, while cardViewMode decides both the
 * body layout and the footer's horizontal inset.
 */
@Composable
fun CardContent(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    cardViewMode: CardViewMode,
) {

    // wrapContentHeight lets the card grow to fit whatever body and footer are emitted below.
    Column(
        modifier = modifier
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (cardViewMode) {
            CardViewMode.LIST -> {
                // The outer padding depends on listing type. For example, a SOLD card gets 16.dp
                // on every side, while a LIVE card gets 8.dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(if (listing.listingType.isListingCard()) 8.dp else 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Jobs listings are shown without an image
                    if (listing.businessArea != BusinessArea.JOBS) {
                        // LIST mode reads photoUrl into a fixed 96.dp square, whereas GALLERY mode
                        // reads galleryUrl.
                        ImageArea(
                            modifier = Modifier.size(96.dp),
                            imagePath = listing.photoUrl,
                            areaOfBusiness = listing.businessArea,
                            cardViewMode = cardViewMode,
                        )
                    }

                    // Each section gets an 8.dp start gap from the thumbnail and a 96.dp minimum
                    // height, so the text column is never shorter than the image. JOBS listings
                    // have no image, but they still get the gap and the minimum height.
                    when (listing.listingType) {
                        ListingsType.SOLD -> SoldDetailsSection(
                            Modifier
                                .padding(start = 8.dp)
                                .heightIn(min = 96.dp),
                            listing,
                        )

                        ListingsType.LOST -> LostDetailsSection(
                            Modifier
                                .padding(start = 8.dp)
                                .heightIn(min = 96.dp),
                            listing,
                        )

                        ListingsType.WON,
                        -> WonDetailsSection(
                            Modifier
                                .padding(start = 8.dp)
                                .heightIn(min = 96.dp),
                            listing,
                        )

                        ListingsType.LIVE,
                        -> SellingDetailsSection(
                            Modifier
                                .padding(start = 8.dp)
                                .heightIn(min = 96.dp),
                            listing,
                        )

                        ListingsType.UNSOLD -> {
                            UnSoldDetailsSection(
                                Modifier
                                    .padding(start = 8.dp)
                                    .heightIn(min = 96.dp),
                                listing,
                            )
                        }

                        ListingsType.FIXED_PRICE_OFFER -> FixedPriceOfferDetailsSection(
                            Modifier
                                .padding(start = 8.dp)
                                .heightIn(min = 96.dp),
                            listing,
                        )

                        // DRAFT is the only details section that also receives the view mode.
                        ListingsType.DRAFT -> DraftDetailsSection(
                            Modifier
                                .padding(start = 8.dp)
                                .heightIn(min = 96.dp),
                            listing,
                            cardViewMode,
                        )
                    }
                }
            }

            CardViewMode.GALLERY -> {
                // This inner column has no modifier of its own, so its width comes from the outer
                // column's constraints.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The gallery image is drawn for every business area, including JOBS, unlike
                    // the LIST branch.
                    ImageArea(
                        modifier = Modifier.fillMaxWidth(),
                        imagePath = listing.galleryUrl,
                        areaOfBusiness = listing.businessArea,
                        cardViewMode = cardViewMode,
                    )

                    // The image sits above the details here, so the sections get a plain 16.dp
                    // inset and no minimum height.
                    when (listing.listingType) {
                        ListingsType.SOLD,
                        -> {
                            SoldDetailsSection(Modifier.padding(16.dp), listing)
                        }

                        ListingsType.LOST -> LostDetailsSection(
                            Modifier.padding(
                                16.dp,
                            ),
                            listing,
                        )

                        ListingsType.WON,
                        -> {
                            WonDetailsSection(Modifier.padding(16.dp), listing)
                        }

                        ListingsType.LIVE,
                        -> {
                            SellingDetailsSection(Modifier.padding(16.dp), listing)
                        }

                        ListingsType.UNSOLD -> UnSoldDetailsSection(
                            Modifier.padding(
                                16.dp,
                            ),
                            listing,
                        )

                        ListingsType.FIXED_PRICE_OFFER -> FixedPriceOfferDetailsSection(
                            Modifier.padding(
                                16.dp,
                            ),
                            listing,
                        )

                        ListingsType.DRAFT -> DraftDetailsSection(
                            Modifier.padding(16.dp),
                            listing,
                            cardViewMode,
                        )
                    }
                }
            }
        }
        // The footer is emitted after the body in the outer column, so it always appears beneath
        // the image and details in both modes.
        when (listing.listingType) {
            // The footer appears only for MARKETPLACE or MOTORS. A LIVE listing in any other area
            // gets no footer and no divider, because this if has no else branch.
            ListingsType.LIVE -> if ((listing.businessArea == BusinessArea.MARKETPLACE || listing.businessArea == BusinessArea.MOTORS)) {
                // The horizontal inset follows the body. In LIST mode it is 8.dp, matching the
                // padding isListingCard gives LIVE bodies, and in GALLERY mode it is 16.dp,
                // matching the details sections.
                val bottomSectionModifier = when (cardViewMode) {
                    CardViewMode.LIST -> Modifier.padding(horizontal = 8.dp)
                    CardViewMode.GALLERY -> Modifier.padding(horizontal = 16.dp)
                }
                // Only the LIVE footer passes the unanswered question count alongside the view,
                // bid and watcher counts.
                StatsSection(
                    modifier = bottomSectionModifier.fillMaxWidth(),
                    showViews = listing.showViewCount,
                    viewCount = listing.viewsCount,
                    bidCount = listing.bidCount,
                    watcherCount = listing.watchersCount,
                    unansweredCount = listing.unansweredQuestions,
                )
            }

            // The area rule is the same as for LIVE, but UNSOLD draws a divider followed by
            // CountSection instead of StatsSection.
            ListingsType.UNSOLD -> if ((listing.businessArea == BusinessArea.MARKETPLACE || listing.businessArea == BusinessArea.MOTORS)) {
                val bottomSectionModifier = when (cardViewMode) {
                    CardViewMode.LIST -> Modifier.padding(horizontal = 8.dp)
                    CardViewMode.GALLERY -> Modifier.padding(horizontal = 16.dp)
                }
                // The divider and the counts share one modifier, so both have the same inset and
                // full width. The counts then add 12.dp of vertical padding on top.
                val fullWidthModifier = bottomSectionModifier.fillMaxWidth()
                TGDivider(modifier = fullWidthModifier)
                CountSection(
                    modifier = fullWidthModifier.padding(vertical = 12.dp),
                    showViews = listing.showViewCount,
                    viewCount = listing.viewsCount,
                    bidCount = listing.bidCount,
                    watcherCount = listing.watchersCount,
                )
            }

            else -> {
                // This branch covers SOLD, LOST, WON, FIXED_PRICE_OFFER and DRAFT. In LIST mode
                // they end with a full-width divider that has no horizontal inset, and in GALLERY
                // mode the card ends at the details section.
                if (cardViewMode == CardViewMode.LIST) {
                    TGDivider(
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * The listing types whose cards end in the stats or counts footer (LIVE and UNSOLD); their LIST
 * body takes the footer's 8.dp inset so the two line up.
 */
private fun ListingsType.isListingCard(): Boolean =
    this == ListingsType.LIVE || this == ListingsType.UNSOLD
