/*
 * Converts a legacy Listing and the requested ListingsType into a MyFenrevelListing marked with
 * the LEGACY datasource. Most fields are copied straight across. Dates pass through the
 * Date-to-LocalDateTime helper, which uses the system default zone. Derived values come from rules
 * in this method or from the Listing extensions in ListingsMapperKt: reserve status, business
 * area, attributes, closed state, seconds left and offer count. The list type decides which date
 * becomes the closing date and how buyer offers are counted.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.ClassifiedDetails
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import java.time.LocalDateTime

/**
 * Adapts a legacy Listing into the shared MyFenrevelListing model; each input listing always yields
 * exactly one entry.
 */
class ListingsMapper : MyFenrevelListingsMapper<Listing> {

    override fun map(item: Listing, listingType: ListingsType): List<MyFenrevelListing> {
        // An offer counts as active only while its expiry is strictly after now. A missing offer
        // or expiry yields null, which the == true comparison turns into false.
        fun Listing.hasActivePendingOffer() =
            pendingOffer?.offerExpiryDate?.toLocalDateTime()?.isAfter(LocalDateTime.now()) == true

        // Both picture URLs swap every "thumb" substring for the size chosen for 96 px and 280 px
        // widths, so a null pictureHref leaves both URLs null. A classified listing uses
        // trimmedTitle only when its category passes trimTitle.
        return listOf(
            MyFenrevelListing(
                listingType = listingType,
                datasourceType = DatasourceType.LEGACY,
                id = item.listingId,
                title = if (item.isClassified && item.trimTitle()) item.trimmedTitle else item.title,
                startPrice = item.startPrice,
                priceDisplay = item.priceDisplay,
                photoUrl = item.pictureHref?.replace(
                    "thumb",
                    PhotoSizeUtil.getSizeForWidth(96)
                ),
                galleryUrl = item.pictureHref?.replace(
                    "thumb",
                    PhotoSizeUtil.getSizeForWidth(280)
                ),
                reserveStatus = if (!item.isClassified && !item.isBuyNowOnly) {
                    // Reserve status is set only for listings that are neither classified nor
                    // buy-now-only. Any code outside 0 to 2 gives null; for example, reserveState
                    // 3 maps to null.
                    when (item.reserveState.toInt()) {
                        0 -> ReserveStatus.NO_RESERVE
                        1 -> ReserveStatus.MET_RESERVE
                        2 -> ReserveStatus.NOT_YET_MET_RESERVE
                        else -> null
                    }
                } else null,
                finalPrice = item.price,
                soldDate = item.soldDate?.toLocalDateTime(),
                // Sold listings use the sale date, all others the end date
                closingDate = if (listingType == ListingsType.SOLD) {
                    // A sold listing with no soldDate gets a null closing date; it does not fall
                    // back to endDate.
                    item.soldDate?.toLocalDateTime()
                } else {
                    item.endDate?.toLocalDateTime()
                },
                maxBidAmount = item.maxBidAmount,
                bidCount = item.bidCount,
                viewsCount = item.viewCount,
                watchersCount = item.bidderAndWatchers,
                buyNowPrice = item.buyNowPrice,
                offerPrice = item.fixedPriceOffer,
                offerExpiryDate = item.offerExpiryDate?.toLocalDateTime(),
                isClassified = item.isClassified,
                isCarListing = MotorsListingUtil.isUsedCarCategory(item.category),
                timeLeft = item.getElapsedTime(),
                classifiedDetails = if (item.isClassified) {
                    // Classified details reuse priceDisplay and price alongside the review counts;
                    // other listings get null.
                    ClassifiedDetails(
                        item.priceDisplay,
                        item.price,
                        item.positiveReviewCount,
                        item.totalReviewCount
                    )
                } else {
                    null
                },
                // Business area is derived from the top-level category prefix
                businessArea = when {
                    // A null category is checked first so the later startsWith calls can
                    // smart-cast category. Matching is case-sensitive, so "0001-0268-" gives
                    // MOTORS, while an unknown prefix gives MARKETPLACE.
                    item.category == null -> BusinessArea.MARKETPLACE
                    item.category.startsWith("5000-") -> BusinessArea.JOBS
                    item.category.startsWith("0001-") -> BusinessArea.MOTORS
                    item.category.startsWith("0350-") -> BusinessArea.PROPERTY
                    item.category.startsWith("9334-") -> BusinessArea.SERVICES
                    else -> BusinessArea.MARKETPLACE
                },
                unansweredQuestions = item.unansweredQuestionCount,
                tradeReferenceId = item.referenceNumber,
                purchaseId = item.purchaseId,
                isClosed = item.isClosed(),
                attributes = item.filterAttributes().mapNotNull { (name, value) -> value?.let { name to it } }.toMap(),
                priceType = item.priceType?.toMachinePriceType(),
                buyerFixedPriceOfferCount = if (listingType == ListingsType.UNSOLD) {
                    // For unsold listings, an active offer reports the pending offer's quantity.
                    // It reports 1 when there is no pending offer but offerIsActive is true.
                    if (item.hasActivePendingOffer() || item.offerIsActive) {
                        item.pendingOffer?.quantity ?: 1
                    } else {
                        0
                    }
                } else if (listingType == ListingsType.LOST) {
                    // Lost listings count at most one offer, whatever quantity the pending offer
                    // carries.
                    if (item.hasActivePendingOffer() || item.offerStatus == Listing.OfferStatus.ACTIVE) {
                        1
                    } else {
                        0
                    }
                } else {
                    // Every other list type always reports zero buyer offers.
                    0
                },
                hasBuyNow = item.hasBuyNow(),
                isBuyNowOnly = item.isBuyNowOnly(),
                isRelisted = !item.relistedItemId.isNullOrEmpty()
            )
        )
    }
}
