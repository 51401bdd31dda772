/*
 * Holds one listing's data and works out, once at construction, the strings for its top and bottom
 * corners and whether details are shown. Each derived property is a `when` over the listing type
 * (trade-over, fixed price offer, sold), classified status, price type and the price fields. The
 * first matching branch wins, so branch order decides which price appears. The private constructor
 * values exist only to feed these derivations. The companion object builds sample instances for
 * live, fixed-price-offer, property, sold and draft cases.
 */
package nz.co.fenrevel.koru.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

@Instrumented
data class MyFenrevelListing(
    val listingType: ListingsType,
    val datasourceType: DatasourceType,
    val id: String,
    val title: String,
    val closingDate: LocalDateTime?,
    private val startPrice: Double?,
    private val priceDisplay: String?,
    val photoUrl: String? = null,
    val galleryUrl: String? = null,
    private val thumbNail: String? = null,
    val reserveStatus: ReserveStatus? = null,
    private val finalPrice: Double?,
    val soldDate: LocalDateTime?,
    val bidCount: Int = 0,
    val viewsCount: Int = 0,
    val watchersCount: Int = 0,
    private val questionsCount: Int = 0,
    private val maxBidAmount: Double?,
    private val isBuyNowOnly: Boolean = false,
    private val hasBuyNow: Boolean = false,
    private val buyNowPrice: Double?,

    // Fixed price offer price
    private val offerPrice: Double? = null,
    val offerExpiryDate: LocalDateTime? = null,

    val isClassified: Boolean = false,
    val isCarListing: Boolean = false,
    val timeLeft: Int = 0,
    private val classifiedDetails: ClassifiedDetails? = null,
    val businessArea: BusinessArea,
    val showViewCount: Boolean = false,
    val unansweredQuestions: Int = 0,
    private val tradeReferenceId: String? = null,
    val tradeId: String? = null,
    val purchaseId: String? = null,
    val attributes: Map<String, Number> = emptyMap(),
    private val priceType: MachinePriceType? = null,
    private val isClosed: Boolean = false,
    val buyerFixedPriceOfferCount: Int = 0,
    val isRelisted: Boolean = false,
    val isDraft: Boolean = false,
    val draftUpdatedAt: LocalDateTime? = null,

    val isKoru: Boolean = false
) {
    // Uses the trade reference id for trade-over types, the offer expiry for fixed price offers,
    // and the closing date otherwise; dates use "dd MMM" with the default locale. The result is
    // null whenever the chosen source is null, and no other source is tried.
    val startTopText: String? =
        when {
            listingType.isTradeOver() -> tradeReferenceId
            listingType == ListingsType.FIXED_PRICE_OFFER ->
                offerExpiryDate?.format(DateTimeFormatter.ofPattern("dd MMM"))

            else ->
                closingDate?.format(DateTimeFormatter.ofPattern("dd MMM"))
        }

    // Needs both a trade reference id and a sold date; if either is missing the corner stays empty
    // even for trade-over types. Checking soldDate for null lets the val be smart-cast for
    // format().
    val endTopText = if (listingType.isTradeOver() && tradeReferenceId != null && soldDate != null)
        soldDate.format(DateTimeFormatter.ofPattern("dd MMM")) else null

    // Branch order matters here: classified, then offer, then trade-over, then price type, then
    // the free marker, then buy-now-only, then bids. For example, a non-classified LIVE listing
    // with maxBidAmount 14.0 and startPrice 12.0 falls through to the bid branch and shows 14.0.
    val startBottomPriceText: String? =
        when {
            // A classified with a missing or 0.0 start price takes its text from
            // classifiedDetails. If classifiedDetails is null the result is null and no later
            // branch is tried.
            isClassified && (startPrice == null || startPrice == 0.0) -> classifiedDetails?.getStartBottomPriceText(priceType)
            listingType == ListingsType.FIXED_PRICE_OFFER -> offerPrice?.formatCost()
            listingType.isTradeOver() ->
                when {
                    // A trade-over listing without a final price shows nothing rather than falling
                    // back to the start price.
                    finalPrice != null -> finalPrice.formatCost()
                    else -> null
                }

            // For classifieds, show the appropriate price based on price type
            priceType == MachinePriceType.OnApplication -> {
                // Use the pre-formatted display text for On Application
                classifiedDetails?.priceDisplay
            }
            // For ExclGST prices, format the start price
            priceType == MachinePriceType.ExclGST -> {
                // Use startPrice if available
                startPrice?.formatCost()
            }
            // A price of -1.0 yields "Free". This is reached only when the first branch did not
            // match, that is, when the listing is not classified or has a non-zero start price.
            classifiedDetails?.price == -1.0 -> "Free"

            // Buy-now-only listings leave this corner empty; their priceDisplay is shown by
            // endBottomPriceText instead.
            isBuyNowOnly -> null
            // A max bid of 0.0 is treated as no bid and falls through to startPrice, then to
            // priceDisplay. SOLD listings that reach this point skip the bid logic and use
            // priceDisplay directly.
            listingType != ListingsType.SOLD -> when {
                maxBidAmount != null && maxBidAmount > 0.0 -> maxBidAmount.formatCost()
                startPrice != null -> startPrice.formatCost()
                else -> priceDisplay
            }
            else -> priceDisplay
        }

    // Returns fixed marker strings rather than the reserve status itself, so it only signals that
    // a reserve status exists. Offer and trade-over types never get one.
    val startBottomReserveText: String? =
        when {
            listingType == ListingsType.FIXED_PRICE_OFFER ||
                listingType.isTradeOver() -> {
                null
            }

            reserveStatus != null -> "display_reserve"
            // A property classified without a reserve status still gets a marker.
            isClassified && businessArea == BusinessArea.PROPERTY -> "display_property"
            else -> null
        }

    // For example, hasBuyNow true with buyNowPrice 20.0 shows 20.0 formatted. hasBuyNow true with
    // a null price shows nothing.
    val endBottomPriceText: String? =
        when {
            listingType == ListingsType.FIXED_PRICE_OFFER ||
                listingType.isTradeOver() -> {
                null
            }

            isBuyNowOnly -> priceDisplay
            hasBuyNow && buyNowPrice != null -> buyNowPrice.formatCost()
            else -> null
        }

    // The result is false only for a closed classified whose listing type is not seller-owned;
    // every non-classified listing shows details.
    val shouldShowDetails: Boolean =
        when (isClassified) {
            true -> {
                when {
                    // Closed classifieds should only show details for non-seller-owned tabs
                    isClosed && !listingType.isSellerOwned() -> false
                    else -> true
                }
            }
            false -> true
        }

    // The samples call LocalDateTime.now() once, when the companion is initialised, so their dates
    // stay fixed after that.
    companion object {
        /**
         * Traced: the closing date goes top-left and maxBidAmount 14.0 bottom-left because it is
         * above 0.0. NOT_YET_MET_RESERVE gives "display_reserve", and buy now 20.0 fills the
         * bottom-right.
         */
        private val LiveListingPreviewParams = MyFenrevelListing(
            listingType = ListingsType.LIVE,
            datasourceType = DatasourceType.KORU,
            id = "23456",
            title = "This is the preview of red skirt",
            closingDate = LocalDateTime.now(),
            startPrice = 12.0,
            priceDisplay = "$" + 12.0,
            photoUrl = null,
            galleryUrl = null,
            thumbNail = null,
            reserveStatus = ReserveStatus.NOT_YET_MET_RESERVE,
            finalPrice = 0.0,
            soldDate = null,
            bidCount = 12,
            viewsCount = 15,
            maxBidAmount = 14.0,
            hasBuyNow = true,
            buyNowPrice = 20.0,
            businessArea = BusinessArea.MARKETPLACE,
            showViewCount = true,
            unansweredQuestions = 3,
            attributes = emptyMap(),
            priceType = null,
            buyerFixedPriceOfferCount = 0,
            isRelisted = true
        )

        /**
         * The fixed-price-offer type shows the offer expiry date and offerPrice 10.0. The reserve
         * and bottom-right texts are null despite buyNowPrice 20.0.
         */
        private val FPOListingPreviewParams = MyFenrevelListing(
            listingType = ListingsType.FIXED_PRICE_OFFER,
            datasourceType = DatasourceType.KORU,
            id = "23456",
            title = "This is the preview of red skirt",
            closingDate = LocalDateTime.now(),
            startPrice = 12.0,
            priceDisplay = "$" + 12.0,
            photoUrl = null,
            galleryUrl = null,
            thumbNail = null,
            reserveStatus = ReserveStatus.NO_RESERVE,
            finalPrice = 0.0,
            soldDate = null,
            bidCount = 0,
            viewsCount = 11,
            maxBidAmount = 14.0,
            hasBuyNow = true,
            buyNowPrice = 20.0,
            offerPrice = 10.0,
            offerExpiryDate = LocalDateTime.now(),
            businessArea = BusinessArea.MARKETPLACE,
            showViewCount = true,
            unansweredQuestions = 3,
            attributes = emptyMap(),
            priceType = null,
            buyerFixedPriceOfferCount = 0
        )
        /**
         * The classified branch is skipped because startPrice 12.0 is non-zero. classifiedDetails
         * is null, so the "Free" check fails and the bid 14.0 is shown. The PROPERTY area with no
         * reserve status gives "display_property".
         */
        private val LivePropertyPreviewParams = MyFenrevelListing(
            listingType = ListingsType.LIVE,
            datasourceType = DatasourceType.KORU,
            id = "23456",
            title = "This is the preview of red skirt",
            closingDate = LocalDateTime.now(),
            startPrice = 12.0,
            priceDisplay = "$" + 12.0,
            photoUrl = null,
            galleryUrl = null,
            thumbNail = null,
            reserveStatus = null,
            finalPrice = 0.0,
            soldDate = null,
            bidCount = 12,
            viewsCount = 15,
            maxBidAmount = 14.0,
            hasBuyNow = true,
            buyNowPrice = 20.0,
            isClassified = true,
            businessArea = BusinessArea.PROPERTY,
            classifiedDetails = null,
            attributes = mapOf("bedrooms" to 5, "bathrooms" to 2, "floor_area" to 200),
            priceType = null,
            buyerFixedPriceOfferCount = 0
        )

        /**
         * If SOLD counts as trade-over, the corners show "KT-1013", finalPrice 45.5 and the sold
         * date. Otherwise they show the closing date and priceDisplay.
         */
        private val SoldItemPreviewParams = MyFenrevelListing(
            listingType = ListingsType.SOLD,
            datasourceType = DatasourceType.KORU,
            id = "23456",
            title = "This is the preview of red skirt",
            closingDate = LocalDateTime.now(),
            startPrice = 12.0,
            priceDisplay = "$" + 12.0,
            photoUrl = null,
            galleryUrl = null,
            thumbNail = null,
            reserveStatus = ReserveStatus.NOT_YET_MET_RESERVE,
            finalPrice = 45.5,
            soldDate = LocalDateTime.now(),
            bidCount = 12,
            viewsCount = 15,
            maxBidAmount = 14.0,
            hasBuyNow = true,
            buyNowPrice = 20.0,
            businessArea = BusinessArea.MARKETPLACE,
            showViewCount = true,
            unansweredQuestions = 3,
            tradeReferenceId = "KT-1013",
            attributes = emptyMap(),
            priceType = null,
            buyerFixedPriceOfferCount = 0
        )

        /**
         * With every price, date and reference null, each derived text resolves to null whichever
         * branch is taken, while shouldShowDetails stays true.
         */
        private val DraftItemPreviewParams = MyFenrevelListing(
            listingType = ListingsType.DRAFT,
            datasourceType = DatasourceType.LEGACY,
            id = "draft-123",
            title = "Untitled Draft Listing",
            closingDate = null,
            startPrice = null,
            priceDisplay = null,
            finalPrice = null,
            soldDate = null,
            maxBidAmount = null,
            buyNowPrice = null,
            businessArea = BusinessArea.MARKETPLACE,
            showViewCount = false,
            attributes = emptyMap(),
            buyerFixedPriceOfferCount = 0,
            isDraft = true,
            draftUpdatedAt = LocalDateTime.now().minusDays(2),
            isKoru = false
        )
    }
}
