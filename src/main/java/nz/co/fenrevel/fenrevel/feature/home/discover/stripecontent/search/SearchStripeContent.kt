/*
 * Holds one search stripe of the home feed: the HomeFeedItem it came from, the rows it shows, and
 * flags for the location-based variant. Rows arrive in one of two ways. setSearchResponse turns a
 * SearchResponse's listings into SearchStripeListing rows, each with a closing message and a price
 * display. setNearYouState copies ready-made rows and derives the permission, location-services
 * and loading flags. getStripeSearchInfo maps the feed item's type to a SearchInfo query seeded
 * with the item's URL parameters, and setSearchResponse uses it only to decide whether Buy Now
 * prices are shown.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.search.local.PermissionState
import nz.co.fenrevel.search.info.SearchInfoClosingListings
import nz.co.fenrevel.search.info.SearchInfoCoolAuctions
import nz.co.fenrevel.search.info.SearchInfoDeals
import nz.co.fenrevel.search.info.SearchInfoHotListings
import nz.co.fenrevel.search.info.SearchInfoOneDollarListings
import nz.co.fenrevel.search.info.SearchInfoRecentlyViewed
import nz.co.fenrevel.search.info.SearchInfoRecommended
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat.ShortClosingTime
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NearYouStripeState
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.actualBathrooms
import nz.co.fenrevel.fenrevel.util.actualBedrooms
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.HomeFeedEventType
import nz.co.fenrevel.wrapper.model.HomeFeedItem
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import paperparcel.PaperParcel

/**
 * Parcelling is handled by the generated PaperParcelSearchStripeContent, which both writeToParcel
 * and CREATOR below use.
 */
@PaperParcel
class SearchStripeContent : StripeContent {

    /**
     * A HomeFeedItem from which this object was created.
     */
    val homeFeedItem: HomeFeedItem

    /**
     * A unique ID of this search.
     */
    var searchQueryId: String? = null

    /**
     * The listings shown in this stripe.
     */
    var listings: MutableList<SearchStripeListing>? = null

    /**
     * Both values are fixed at construction and are only stored by this class.
     */
    val autoRefresh: Boolean
    val isLocalSearch: Boolean

    /**
     * These three flags start false, and each setNearYouState call recomputes all of them
     * together.
     */
    var askLocalSearchPermission = false
    var askEnableLocationServices = false
    var isLocalSearchLoading = false

    /**
     * Reports 0 both when listings is null and when it is an empty list.
     */
    override val itemCount: Int
        get() = listings?.size ?: 0

    /**
     * Leaves listings null, so a stripe built this way has no list at all until one of the setters
     * runs.
     */
    constructor(
        homeFeedItem: HomeFeedItem,
        title: String,
        autoRefresh: Boolean,
        isLocalSearch: Boolean
    ) : super(intValue = DiscoverType.SEARCH.intValue, title = title) {
        this.homeFeedItem = homeFeedItem
        this.autoRefresh = autoRefresh
        this.isLocalSearch = isLocalSearch
    }

    /**
     * For a placeholder, listings is an empty list instead of null; itemCount is 0 either way, but
     * callers can still tell the two states apart.
     */
    constructor(
        homeFeedItem: HomeFeedItem,
        title: String,
        isPlaceholder: Boolean,
        autoRefresh: Boolean,
        isLocalSearch: Boolean
    ) : this(homeFeedItem, title, autoRefresh, isLocalSearch) {
        if (isPlaceholder) {
            listings = mutableListOf()
        }
    }

    /**
     * Replaces listings and searchQueryId as a whole; rows set earlier by setNearYouState are
     * discarded.
     */
    fun setSearchResponse(
        searchResponse: SearchResponse,
        resources: Resources,
        sessionManager: SessionManager,
        categoryManager: CategoryManager,
        wrapper: FenreVelWrapper,
        parameterListConfig: ParameterListConfig
    ) {
        // Builds a full SearchInfo, parameters included, only to test its type. Only a
        // DOLLAR_RESERVE item yields SearchInfoOneDollarListings, so only that stripe hides Buy
        // Now prices. A null result from an unmapped type counts as not one-dollar, so prices are
        // shown.
        val showBuyNowPrice =
            getStripeSearchInfo(
                sessionManager = sessionManager,
                categoryManager = categoryManager,
                wrapper = wrapper,
                resources = resources,
                parameterListConfig = parameterListConfig
            ) !is SearchInfoOneDollarListings
        // If the response has null listings, listings becomes null rather than empty, and
        // itemCount then reports 0.
        listings = searchResponse.listings?.map {
            SearchStripeListing(
                it,
                SearchStripeListing.createClosingMessage(it, resources),
                SearchStripeListing.createPriceDisplay(it, showBuyNowPrice, resources)
            )
        }?.toMutableList()
        // Overwritten even when the response carries a null id.
        searchQueryId = searchResponse.searchQueryId
    }

    /**
     * Extra data for the item with the given id, keyed by name; a later call for the same id
     * replaces it. Not parcelled.
     */
    @Transient
    val enrichments = mutableMapOf<String, Map<String, String>>()

    /**
     * Replaces any map already stored for this id instead of merging into it.
     */
    fun setEnrichments(id: String, enrichments: Map<String, String>) {
        this.enrichments[id] = enrichments
    }

    /**
     * Passing null clears listings and resets all three flags to false.
     */
    fun setNearYouState(nearYouStripeState: NearYouStripeState?) {
        listings = nearYouStripeState?.listings?.toMutableList()

        // Asks for permission only when a state exists and its permission is neither Granted nor
        // Unknown, so a null state or an Unknown permission never triggers the prompt.
        askLocalSearchPermission = nearYouStripeState != null &&
                nearYouStripeState.permissionState != PermissionState.Granted &&
                nearYouStripeState.permissionState != PermissionState.Unknown

        // Uses a strict comparison with false, so a null state leaves this flag false.
        askEnableLocationServices = nearYouStripeState?.locationServicesEnabled == false

        // Falls back to false when the state is null.
        isLocalSearchLoading = nearYouStripeState?.isLoading ?: false
    }

    /**
     * Returns a new handler on every call, so parameters set on one result do not carry over to
     * the next.
     */
    fun getStripeSearchInfo(
        sessionManager: SessionManager,
        categoryManager: CategoryManager,
        wrapper: FenreVelWrapper,
        resources: Resources,
        parameterListConfig: ParameterListConfig
    ): SearchInfo<SearchResponse>? {
        // Eight types are mapped, with DEALS and PROMOTION sharing SearchInfoDeals; any other type
        // gives null, and the caller receives null.
        val queryHandler = when (homeFeedItem.type) {
            HomeFeedEventType.DOLLAR_RESERVE -> SearchInfoOneDollarListings(
                categoryManager,
                wrapper.listingApi,
                resources
            )
            HomeFeedEventType.DEALS, HomeFeedEventType.PROMOTION -> SearchInfoDeals(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            HomeFeedEventType.CLOSING_SOON -> SearchInfoClosingListings(
                categoryManager,
                wrapper.listingApi,
                resources
            )
            HomeFeedEventType.COOL_AUCTIONS -> SearchInfoCoolAuctions(
                categoryManager,
                wrapper.listingApi,
                resources
            )
            HomeFeedEventType.HOT_LISTINGS -> SearchInfoHotListings(
                categoryManager,
                wrapper.listingApi,
                resources
            )
            HomeFeedEventType.RECENTLY_VIEWED -> SearchInfoRecentlyViewed(
                categoryManager,
                wrapper.myFenreVelApi,
                resources
            )
            // The watchlist query is the only one built with the SessionManager.
            HomeFeedEventType.WATCHLIST -> SearchInfoWatchlist(
                sessionManager,
                categoryManager,
                wrapper.myFenreVelApi,
                resources
            )
            HomeFeedEventType.RECOMMENDED_FOR_YOU -> SearchInfoRecommended(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            else -> null
        }

        // Inside with, parameters resolves to the handler's own property, which is why the null
        // check has to come first.
        with(queryHandler) {
            if (this != null) {
                // apply search query parameters from HomeFeedItem
                homeFeedItem.urlParameters?.map { it.key to it.value }?.let {
                    parameters.setState(it.toMap(HashMap<String, String>()), true, parameterListConfig)
                }

                return queryHandler
            }

            return null
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSearchStripeContent.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchStripeContent> = PaperParcelSearchStripeContent.CREATOR
    }

    /**
     * Every constructor argument is optional. With a null listing, no field is copied, so the row
     * keeps its defaults: empty strings, nulls, false and 0. closingMessage and priceDisplay are
     * read only when a listing is given.
     */
    @PaperParcel
    class SearchStripeListing(
        listing: Listing? = null,
        closingMessage: ClosingMessage? = null,
        priceDisplay: PriceDisplay? = null
    ) : Parcelable, Cloneable {

        /**
         * Carries the result of createPriceDisplay into the init block, where its three values are
         * copied onto the row's fields of the same names.
         */
        @PaperParcel
        class PriceDisplay(
            // buyNowTextViewTextId can be R.string.asking_price, R.string.buy_now, R.string.reserve_met or R.string.listing_no_reserve
            val buyNowTextViewTextId: Int?,
            val priceTextViewText: String?,
            val wasPrice: String?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) =
                PaperParcelSearchStripeContent_SearchStripeListing_PriceDisplay.writeToParcel(
                    this,
                    dest,
                    flags
                )

            /**
             * Compares all three fields, matching hashCode below.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PriceDisplay) return false
                if (buyNowTextViewTextId != other.buyNowTextViewTextId) return false
                if (priceTextViewText != other.priceTextViewText) return false
                if (wasPrice != other.wasPrice) return false
                return true
            }

            override fun hashCode(): Int {
                // Uses the resource id itself as the starting value, with 0 for null.
                var result = buyNowTextViewTextId ?: 0
                result = 31 * result + (priceTextViewText?.hashCode() ?: 0)
                result = 31 * result + (wasPrice?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String =
                "PriceDisplay(buyNowTextViewTextId=$buyNowTextViewTextId, priceTextViewText=$priceTextViewText, wasPrice=$wasPrice)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PriceDisplay> =
                    PaperParcelSearchStripeContent_SearchStripeListing_PriceDisplay.CREATOR
            }
        }

        /**
         * Does not override equals, so two instances with the same color and text are not equal.
         * Only its two values are copied onto a SearchStripeListing, and the instance itself is
         * not kept.
         */
        @PaperParcel
        class ClosingMessage(
            val color: Int? = null,
            val text: String? = null
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) =
                PaperParcelSearchStripeContent_SearchStripeListing_ClosingMessage.writeToParcel(
                    this,
                    dest,
                    flags
                )

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClosingMessage> =
                    PaperParcelSearchStripeContent_SearchStripeListing_ClosingMessage.CREATOR
            }
        }

        var listingId = ""
        var title = ""
        var category = ""

        var pictureHref: String? = null
        var buyNowTextViewTextId: Int? = null
        var priceTextViewText: String? = null
        var wasPrice: String? = null
        var closingText: String? = null
        var closingColor: Int? = null
        /**
         * Copied from the listing as is; the listing getter turns null into 0.
         */
        var percentageOff: Int? = null

        // The listing's region
        var location: String? = null

        var isEssentialListing = false
        var isOnWatchList = false
        var bathrooms = 0
        var bedrooms = 0
        var asAt: Date? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var priceType: Listing.PriceType? = null
        var areaOfBusiness: AreaOfBusiness? = null
        var hasInstavid360Spinner = false

        /**
         * Flattens the listing into plain fields, taking price text from priceDisplay and closing
         * text and color from closingMessage.
         */
        init {
            if (listing != null) {
                listingId = listing.listingId
                title = listing.title
                pictureHref = listing.pictureHref
                buyNowTextViewTextId = priceDisplay?.buyNowTextViewTextId
                priceTextViewText = priceDisplay?.priceTextViewText
                wasPrice = priceDisplay?.wasPrice
                closingText = closingMessage?.text
                closingColor = closingMessage?.color
                percentageOff = listing.percentageOff
                location = listing.region
                isEssentialListing = listing.isEssentialListing
                isOnWatchList = listing.isOnWatchList
                bathrooms = listing.actualBathrooms
                bedrooms = listing.actualBedrooms
                asAt = listing.asAt
                startDate = listing.startDate
                endDate = listing.endDate
                category = listing.category
                priceType = listing.priceType
                areaOfBusiness = listing.areaOfBusiness
                // Becomes false when the listing has no external media overview.
                hasInstavid360Spinner = listing.motorsExternalMediaOverview?.hasInstavid360Spinner() ?: false
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSearchStripeContent_SearchStripeListing.writeToParcel(this, dest, flags)

        /**
         * isEssentialListing, startDate, endDate and hasInstavid360Spinner are not compared, so
         * two rows that differ only in those fields count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchStripeListing) return false
            if (listingId != other.listingId) return false
            if (title != other.title) return false
            if (buyNowTextViewTextId != other.buyNowTextViewTextId) return false
            if (priceTextViewText != other.priceTextViewText) return false
            if (wasPrice != other.wasPrice) return false
            if (closingText != other.closingText) return false
            if (location != other.location) return false
            if (closingColor != other.closingColor) return false
            if (pictureHref != other.pictureHref) return false
            if (percentageOff != other.percentageOff) return false
            if (isOnWatchList != other.isOnWatchList) return false
            if (bedrooms != other.bedrooms) return false
            if (bathrooms != other.bathrooms) return false
            if (asAt != other.asAt) return false
            if (category != other.category) return false
            if (priceType != other.priceType) return false
            if (areaOfBusiness != other.areaOfBusiness) return false

            return true
        }

        /**
         * Covers exactly the fields that equals compares, so equal rows always hash alike.
         */
        override fun hashCode(): Int {
            var result = listingId.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (buyNowTextViewTextId ?: 0)
            result = 31 * result + (priceTextViewText?.hashCode() ?: 0)
            result = 31 * result + (wasPrice?.hashCode() ?: 0)
            result = 31 * result + (closingText?.hashCode() ?: 0)
            result = 31 * result + (location?.hashCode() ?: 0)
            result = 31 * result + (closingColor ?: 0)
            result = 31 * result + (pictureHref?.hashCode() ?: 0)
            result = 31 * result + (percentageOff ?: 0)
            result = 31 * result + isOnWatchList.hashCode()
            result = 31 * result + bedrooms
            result = 31 * result + bathrooms
            result = 31 * result + (asAt?.hashCode() ?: 0)
            result = 31 * result + category.hashCode()
            result = 31 * result + (priceType?.hashCode() ?: 0)
            result = 31 * result + (areaOfBusiness?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int = 0

        /**
         * Builds a new, partial Listing on every access from the stored subset. Price, closing and
         * room fields are not set, so they keep whatever Listing() gives them, and a null
         * percentageOff becomes 0.
         */
        val listing: Listing
            get() {
                val listing = Listing()
                listing.listingId = listingId
                listing.title = title
                listing.pictureHref = pictureHref
                listing.setPercentageOff(percentageOff ?: 0)
                listing.region = location
                listing.setIsOnWatchList(isOnWatchList)
                listing.asAt = asAt
                listing.category = category
                listing.priceType = priceType
                listing.areaOfBusiness = areaOfBusiness
                return listing
            }

        /**
         * Object.clone makes a shallow copy, so the clone shares the same Date and other reference
         * fields with the original.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchStripeListing> = PaperParcelSearchStripeContent_SearchStripeListing.CREATOR

            /**
             * @param listing The {@code Listing} to generate a {@link ClosingMessage} for.
             * @return If the {@param listing} is closing soon (within the next 4 hours) then
             * return a {@link ClosingMessage} with the remaining time and color.
             * If the {@param listing} is not closing soon then return a {@link ClosingMessage} without text or color.
             */
            fun createClosingMessage(listing: Listing, resources: Resources): ClosingMessage {
                // Show a closing timer if within four hours
                val isClosingSoon =
                    listing.endDate != null && ListingUtil.isClosingTimeWithin(listing, 4)
                // When endDate is null, the && skips isClosingTimeWithin and the false branch is
                // taken, so the !! below only ever runs with a non-null endDate.
                return when (isClosingSoon) {
                    // The color is one of the two color resources, picked by ListingUtil. Each
                    // plural formatter passes the count twice: once to select the quantity form
                    // and once as the format argument.
                    true -> ClosingMessage(
                        color = ListingUtil.getClosingTimeTextViewColor(
                            listing,
                            R.color.text_disabled_dark,
                            R.color.closing_timer
                        ),
                        text = DateFormatter.formatListingClosingTime(
                            listing.asAt,
                            listing.endDate!!,
                            ShortClosingTime(
                                closedMessage = resources.getString(R.string.listing_closing_time_closed),
                                formatSecondsMessage = { resources.getQuantityString(R.plurals.listing_closing_time_seconds, it, it) },
                                formatMinutesMessage = { resources.getQuantityString(R.plurals.listing_closing_time_minutes, it, it) },
                                formatHoursMinutesMessage = { hours, minutes -> resources.getString(R.string.listing_closing_time_hours_minutes, hours, minutes) },
                                formatHoursMessage = { resources.getString(R.string.listing_closing_time_hours, it) }
                            )
                        )
                    )

                    // A listing that is not closing soon gets null text and color, which leaves
                    // closingText and closingColor null on the row.
                    false -> ClosingMessage()
                }
            }

            /**
             * @param listing          The {@code Listing} to generate a {@link PriceDisplay} for.
             * @param showBuyNowPrice  Whether to display the buy now price if one is available.
             * @param resources        Used to pull resource strings.
             * @return If the {@param listing} is a Buy Now, classified, or reserve listing
             * then return a {@link PriceDisplay} with the relevant fields set.
             */
            fun createPriceDisplay(
                listing: Listing,
                showBuyNowPrice: Boolean,
                resources: Resources
            ): PriceDisplay {
                // An exact 0.0 means there is no was-price; any other value, even a tiny one,
                // counts as present.
                val noWasPrice = listing.wasPrice == 0.0
                val isClassified = listing.isClassified

                // The branches are checked in order: a classified listing with a was-price, then
                // Buy Now, then reserve. A classified listing without a was-price therefore falls
                // through to the later branches.
                val (buyNowTextViewTextId, priceTextViewText) =
                    if (isClassified && !noWasPrice) {
                        // If startPrice is 0.0, the text is priceDisplay with the classified
                        // prefix removed (removePrefix leaves it unchanged if the prefix is
                        // absent); otherwise startPrice is formatted. For example, a classified
                        // listing with wasPrice 50.0 and startPrice 0.0 shows asking_price over
                        // the stripped priceDisplay.
                        R.string.asking_price to
                                if (listing.startPrice == 0.0) {
                                    listing.priceDisplay.removePrefix(resources.getString(R.string.classified_display_price_prefix))
                                } else {
                                    CurrencyFormatter.format(listing.startPrice)
                                }
                    } else if (listing.hasBuyNow() && showBuyNowPrice) {
                        // Needs both a Buy Now option on the listing and a stripe that allows Buy
                        // Now prices. On a DOLLAR_RESERVE stripe, a Buy Now listing falls through
                        // to the reserve branch instead.
                        R.string.buy_now to CurrencyFormatter.format(listing.buyNowPrice)
                    } else {
                        // reserveState 1 gives reserve_met, 0 gives listing_no_reserve, and any
                        // other value gives no label, while the price text is still set.
                        when (listing.reserveState.toInt()) {
                            1 -> R.string.reserve_met
                            0 -> R.string.listing_no_reserve
                            else -> null
                        } to when (listing.priceType) {
                            // Only ExclGST listings have the classified prefix removed here; every
                            // other price type uses priceDisplay unchanged.
                            Listing.PriceType.ExclGST -> listing.priceDisplay.removePrefix(resources.getString(R.string.classified_display_price_prefix))
                            else -> listing.priceDisplay
                        }
                    }

                // wasPrice is formatted only when it is non-zero. For example, 0.0 gives null, and
                // 120.0 gives CurrencyFormatter's output for 120.0.
                return PriceDisplay(
                    buyNowTextViewTextId = buyNowTextViewTextId,
                    priceTextViewText = priceTextViewText,
                    wasPrice = listing.takeIf { !noWasPrice }?.wasPrice?.let { CurrencyFormatter.format(it) }
                )
            }
        }
    }
}
