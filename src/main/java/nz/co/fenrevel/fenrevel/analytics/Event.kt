/*
 * Declares the app's analytics events as subclasses of the sealed Event class. Each event carries
 * its payload as constructor properties: data classes where values vary, objects where there is
 * nothing to carry. Every event inherits a key that defaults to null, unless a subclass passes or
 * overrides one, and a lineOfBusiness read from the defaultBusinessLine extension. Plain objects
 * group related events by name only; the nested classes extend Event directly. Some events also
 * implement GA4Event, BrazeEvent or TrackedFlow. The two TrackedFlow hierarchies mark their start
 * and end events by type checks on this.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.BrazeEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.analytics.middleware.feature.TrackedFlow
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.analytics.constants.DealerEnquiryAnalyticsData
import nz.co.fenrevel.fenrevel.analytics.constants.MotorsListingEnquiryChannel
import nz.co.fenrevel.fenrevel.analytics.ecommerce.ECommercePurchase
import nz.co.fenrevel.fenrevel.analytics.extensions.defaultBusinessLine
import nz.co.fenrevel.fenrevel.analytics.util.CategoryMapUtil
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.MotorWebBasicReport
import nz.co.fenrevel.wrapper.model.NewCarShowRoomModel
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.home.section.ListingSource
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing

/**
 * Every subclass calls this constructor with no key, except DealerEnquiry and CtaEnquiry, which
 * pass "enquiry", and FakeDoorQuestionnaire's events, which pass null explicitly. Subclasses that
 * need a caller-chosen name override key as a constructor property. Event's own key then stays
 * null, but the overriding getter returns the caller's value, so AvailabilityModalTapped("x").key
 * is "x". Because the class is sealed, a when over Event with no else branch must name every
 * subclass, so adding one breaks such a when until it gets a branch.
 */
@Instrumented
sealed class Event(override val key: String? = null) : AnalyticsEvent, BusinessLineProvider {


    /**
     * This is computed on each read rather than stored. No subclass here overrides it, so every
     * event gives the same value as the extension. HhSell.Redirect's businessLine is only its own
     * field and does not change this.
     */
    override val lineOfBusiness: String
        get() = defaultBusinessLine

    /**
     * Watchlist and RemoveFromWatchlist carry the same three fields. The subclass, not a field,
     * tells adding from removing, even though an action is passed to each. Home has its own
     * RemoveFromWatchlist for stripe cards, so callers must qualify which one they mean.
     */
    data class Watchlist(val listing: Listing, val action: WatchlistAction, val origin: WatchlistOrigin) : Event()
    data class RemoveFromWatchlist(val listing: Listing, val action: WatchlistAction, val origin: WatchlistOrigin) : Event()
    /**
     * screenName is optional and left null when omitted; ViewDealerLocation has the same shape.
     */
    data class DealerSiteLinkTapped(val listing: Listing, val screenName: String? = null) : Event()
    /**
     * The key is required here, so the caller always supplies the name instead of the inherited
     * null.
     */
    data class AvailabilityModalTapped(override val key: String) : Event()
    data class Bid(val listing: Listing) : Event()
    data class DeclineOffer(val listing: Listing) : Event()
    /**
     * report is nullable, so the event can be built for a listing that has no basic report. The
     * listing id and call-to-action text are always required.
     */
    data class ViewMotorWebSite(
        val listingId: String,
        val callToActionText: String,
        val report: MotorWebBasicReport?,
    ) : Event()

    /**
     * Events with no payload are objects: one shared instance each, equal only to itself. These
     * three share nothing but that shape.
     */
    object SoldSummaryEmail : Event()
    object AlsDecline : Event()
    object WonSummaryEmail : Event()

    /**
     * eventOrigin may be null, but it must still be passed because it has no default.
     */
    data class MotorsEmailEntryTapped(
        val listing: Listing,
        val eventOrigin: String?
    ) : Event()

    /**
     * Unlike ListingEnquiry and CtaEnquiry, this takes a free-form action string and no enquiry
     * channel. All four fields are required.
     */
    data class MotorsContactReveal(
        val dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData,
        val action: String,
        val screenName: String,
        val eventOrigin: String
    ) : Event()

    /**
     * action defaults to "screen_view" here and on FeedbackOpenedEdit, and to "button_tapped" on
     * FeedbackPlaced, so callers usually pass nothing. The class alone separates opening new
     * feedback from editing it.
     */
    data class FeedbackOpenedNew(val action: String = "screen_view") : Event()

    data class FeedbackOpenedEdit(val action: String = "screen_view") : Event()

    data class FeedbackPlaced(val action: String = "button_tapped") : Event()

    /**
     * As with AvailabilityModalTapped, the key is mandatory and replaces Event's null default.
     */
    data class CertifiedPreOwnedTapped(override val key: String) : Event()

    /**
     * isScreenLoading defaults to false and loadTime to null, so a plain connectivity report needs
     * only the screen name and the connection flag.
     */
    data class Networking(
        val screenName: String,
        val isConnectedToInternet: Boolean,
        val isScreenLoading: Boolean = false,
        val loadTime: Long? = null
    ) : Event()

    /**
     * The type is fully qualified because, inside Event, the simple name Purchase resolves to this
     * nested data class rather than the ecommerce model.
     */
    data class Purchase(val purchase: nz.co.fenrevel.fenrevel.analytics.ecommerce.Purchase) : Event()
    /**
     * isSeller is a nullable String, not a Boolean, and defaults to null.
     */
    data class SocialAction(
        val listing: Listing,
        val origin: SocialActionOrigin,
        val isSeller: String? = null,
    ) : Event() {
        // A two-argument Kotlin call resolves to this constructor, since overload resolution
        // prefers a candidate that needs no default values. It also gives Java callers a
        // two-argument form, which the default on isSeller alone does not provide. Either path
        // leaves isSeller null.
        constructor(listing: Listing, origin: SocialActionOrigin) : this(listing, origin, isSeller = null)
    }

    /**
     * Same shape as DealerSiteLinkTapped: a listing plus an optional screen name that is null when
     * omitted.
     */
    data class ViewDealerLocation(val listing: Listing, val screenName: String? = null) : Event()
    data class MyAutoShopTapped(val listing: Listing) : Event()

    /**
     * A sealed wrapper with one subclass. Its key is required, dealerName and branchId may be
     * null, and listingId may not.
     */
    sealed class DealerServices : Event() {

        data class DealerServiceTapped(override val key: String, val dealerName: String?, val branchId: String?, val listingId: String) : DealerServices()
    }

    /**
     * This takes the shared ListingEnquiryChannel and keeps Event's null key. DealerEnquiry below
     * takes the motors channel type and a fixed key instead.
     */
    data class ListingEnquiry(
        val dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData,
        val enquiryType: ListingEnquiryChannel,
        val screenName: String,
        val eventOrigin: String
    ) : Event()

    /**
     * Passes "enquiry" to Event, so every instance has that key whatever channel or screen it
     * carries.
     */
    data class DealerEnquiry(val dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData,
                             val enquiryChannel: MotorsListingEnquiryChannel,
                             val screenName: String) : Event("enquiry")

    /**
     * Also keyed "enquiry". isUserInitiated and isFenreVelCreated are Ints defaulting to 1, so
     * instances built without them hold 1 for both, and 0 must be passed explicitly.
     */
    data class CtaEnquiry(
        val dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData,
        val enquiryType: ListingEnquiryChannel,
        val action: String,
        val screenName: String,
        val eventOrigin: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1
    ) : Event("enquiry")

    data class MotorsListingInterest(
        val action: String
    ) : Event()

    /**
     * action overrides GA4Event's member. The primary constructor defaults enquiryType to "email"
     * and enquirySubject to "finance". Neither secondary constructor sets them, so instances built
     * through one always hold those values and a null purchaseTimeframe. The five-argument form
     * also leaves isFinanceEnabled null. For example, MotorsEnquiry("12", "34", "ldp", tier,
     * action) yields entryPoint "ldp", isFinanceEnabled null, enquiryType "email" and
     * enquirySubject "finance".
     */
    data class MotorsEnquiry(
        val listingId: String,
        val dealerId: String,
        val entryPoint: String? = null,
        val isFinanceEnabled: Boolean? = null,
        val enquiryType: String = "email",
        val enquirySubject: String = "finance",
        val enquiryTier: MotorsEnquiryTier,
        val purchaseTimeframe: String? = null,
        override val action: MotorsEnquiryAction
    ) : Event(),
        GA4Event {
        // Parameter names differ from the primary constructor so the named delegation resolves to it.
        constructor(
            listingId: String,
            dealerId: String,
            entry: String?,
            financeEnabled: Boolean?,
            enquiryTier: MotorsEnquiryTier,
            action: MotorsEnquiryAction
        ) : this(
            listingId = listingId,
            dealerId = dealerId,
            entryPoint = entry,
            isFinanceEnabled = financeEnabled,
            enquiryTier = enquiryTier,
            action = action
        )

        // Constructor without isFinanceEnabled.
        constructor(
            listingId: String,
            dealerId: String,
            entry: String?,
            enquiryTier: MotorsEnquiryTier,
            action: MotorsEnquiryAction
        ) : this(
            listingId = listingId,
            dealerId = dealerId,
            entryPoint = entry,
            enquiryTier = enquiryTier,
            action = action
        )
    }

    /**
     * RelistWithEdit and QuickRelist carry only the listing id; the class is what tells the two
     * relist paths apart.
     */
    data class RelistWithEdit(val listingId: String) : Event()
    data class QuickRelist(val listingId: String) : Event()
    /**
     * Carries the whole Summary rather than selected fields, so any property of it can be read
     * when the event is handled.
     */
    data class EditProfile(val summary: Summary) : Event()
    /**
     * The experiment group and experience are plain strings, the same pair AppStart carries for
     * every session.
     */
    data class LdpAchievementCardEligible(
        val listingId: String,
        val category: Category,
        val ldpAchievementCardExperimentGroup: String,
        val ldpAchievementCardExperience: String
    ) : Event()

    /**
     * Failures in the selling flow. ListFailure requires only sellingMode and takes a SellingMode
     * value; the member, parent listing and reason may all be null.
     */
    sealed class SellProcess : Event() {
        data class ListFailure(
            val memberId: String?,
            val parentListingId: String?,
            val sellingMode: SellingMode,
            val reason: String?
        ) : SellProcess()

        /**
         * Unlike ListFailure, both fields here are non-null, so a reason string must always be
         * supplied.
         */
        data class QuickRelistFailure(
            val listingId: String,
            val reason: String
        ) : SellProcess()

    }

    /**
     * An object with no payload; every use shares the one instance.
     */
    object PreferredShippingSearchInvalidated : Event()
    /**
     * isUserInitiated is a Boolean defaulting to true here, whereas CtaEnquiry and
     * DrivaFinanceSellerModal use Ints defaulting to 1. action overrides GA4Event's member.
     */
    data class BookACourierEntry(
        override val action: GA4Action,
        val isUserInitiated: Boolean = true,
        val screenName: String,
        val origin: String
    ) : Event(), GA4Event

    /**
     * Every Home event carries the StripeContent it concerns. Card-level events also carry
     * cardDisplayIndex, while SeeAll, StripeScroll and StripeVisible carry the stripe alone.
     */
    sealed class Home : Event() {
        /**
         * Everything after the index defaults to null, so a caller fills in only the listing,
         * promotion, item, store or search term that applies to the tapped card.
         */
        data class OpenItem(
            val stripeContent: StripeContent,
            val cardDisplayIndex: Int,
            val listing: SearchStripeContent.SearchStripeListing? = null,
            val promotionName: String? = null,
            val itemName: String? = null,
            val storeId: String? = null,
            val storeName: String? = null,
            val searchTerm: String? = null,
        ) : Home()

        /**
         * Only the item name and search term are optional extras here; no listing or store is
         * carried.
         */
        data class ItemDeleted(
            val stripeContent: StripeContent,
            val cardDisplayIndex: Int,
            val itemName: String? = null,
            val searchTerm: String? = null,
        ) : Home()

        /**
         * emailFrequency is required, while the search term and store details default to null as
         * on OpenItem.
         */
        data class AddToFavourites(
            val stripeContent: StripeContent,
            val cardDisplayIndex: Int,
            val emailFrequency: String,
            val searchTerm: String? = null,
            val storeId: String? = null,
            val storeName: String? = null,
        ) : Home()

        /**
         * searchTerm is non-null here, unlike on OpenItem, ItemDeleted and AddToFavourites, so an
         * undo can only be built with a term.
         */
        data class UndoDelete(
            val stripeContent: StripeContent,
            val cardDisplayIndex: Int,
            val searchTerm: String,
        ) : Home()

        /**
         * The listing is required here and on RemoveFromWatchlist, where OpenItem treats it as
         * optional.
         */
        data class AddToWatchlist(
            val stripeContent: StripeContent,
            val cardDisplayIndex: Int,
            val listing: SearchStripeContent.SearchStripeListing,
        ) : Home()

        data class RemoveFromWatchlist(
            val stripeContent: StripeContent,
            val cardDisplayIndex: Int,
            val listing: SearchStripeContent.SearchStripeListing
        ) : Home()

        /**
         * storeId and storeName are required here, though optional on OpenItem and
         * AddToFavourites.
         */
        data class RemoveFromFavourites(
            val stripeContent: StripeContent,
            val cardDisplayIndex: Int,
            val storeId: String,
            val storeName: String
        ) : Home()

        /**
         * SeeAll, StripeScroll and StripeVisible carry only the stripe, with no card index.
         */
        data class SeeAll(
            val stripeContent: StripeContent,
        ) : Home()

        data class StripeScroll(
            val stripeContent: StripeContent,
        ) : Home()

        data class StripeVisible(
            val stripeContent: StripeContent,
        ) : Home()
    }

    /**
     * A single snapshot of app and experiment state. Every field is required and only
     * adsDiscoverAdType may be null, so adding a field means updating every call that builds it.
     */
    data class AppStart(
        val isLoggedIn: Boolean,
        val playServicesStatus: String,
        val pushNotificationsEnabled: Boolean,
        val hasWear: Boolean,
        val successFeePromoBannerGroup: String,
        val adsDiscoverGroup: String,
        val adsFirstPageGroups: String,
        val adsDiscoverAdType: String?,
        val ldpAchievementCardExperimentGroup: String,
        val ldpAchievementCardExperience: String,
        val shippingCostExperimentGroup: String,
        val shippingCostExperimentExperience: String,
        val emailDealerExperimentGroup: String,
        val localSearchExperimentGroup: String,
        val defaultToLocalSearchExperimentGroup: String,
        val makeOfferExperimentGroup: String,
        val makeOfferFilterExperimentGroup: String,
        val appTheme: String,
        val configExperimentGroup: String,
    ) : Event()


    /**
     * Uses the same Int flags as CtaEnquiry, both defaulting to 1; action and eventOrigin are
     * required strings.
     */
    @Instrumented
    data class DrivaFinanceSellerModal(
        val listing: Listing,
        val action: String,
        val eventOrigin: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1
    ) : Event()

    /**
     * CarSellComplete and CarQuickSellComplete have identical fields; only the class distinguishes
     * the two completion paths. The promo cost and item value are Doubles.
     */
    @Instrumented
    data class CarSellComplete(
        val listingId: String,
        val itemValue: Double,
        val listingType: String,
        val quickListSelectedPromoName: String,
        val quickListSelectedPromoCost: Double
    ) : Event()

    @Instrumented
    data class CarQuickSellComplete(
        val listingId: String,
        val itemValue: Double,
        val listingType: String,
        val quickListSelectedPromoName: String,
        val quickListSelectedPromoCost: Double
    ) : Event()

    /**
     * Every step of purchase confirmation shares one flow identifier. isStartEvent is true only
     * for BuyNowLdp and BuyNowOther, and isEndEvent only for Complete and Abandon; each is decided
     * by a type check on this. All other steps, Error and BiometricError included, are neither. A
     * new start or end step must be added to these checks.
     */
    sealed class ConfirmPurchase : Event(), TrackedFlow {

        // Read through a getter each time and shared by every subclass, so all steps report the
        // same identifier.
        override val identifier: String
            get() = FlowIdentifier.ConfirmPurchase.id

        override val isEndEvent: Boolean get() = this is Complete || this is Abandon

        override val isStartEvent: Boolean get() = this is BuyNowLdp || this is BuyNowOther

        // Both start events carry the listing and an origin string; the two classes separate the
        // listing-page entry from other entries.
        data class BuyNowLdp(val listing: Listing, val origin: String) : ConfirmPurchase() // Start Event
        data class BuyNowOther(val listing: Listing, val origin: String) : ConfirmPurchase() // Start Event

        // Records the chosen payment option as a plain string.
        data class PaymentSelected(val paymentOption: String) : ConfirmPurchase()

        object Shipping : ConfirmPurchase()

        object ShippingComplete : ConfirmPurchase()

        object FundSourceComplete : ConfirmPurchase()

        object Password : ConfirmPurchase()

        object PasswordEntry : ConfirmPurchase()

        object PasswordAbandon : ConfirmPurchase()

        object ForgotPassword : ConfirmPurchase()

        // Carries the listing, unlike the address and fund-source steps, which are objects with no
        // payload.
        data class Transaction(val listing: Listing) : ConfirmPurchase()

        // An object with no listing, whereas Abandon, the other end event, carries one.
        object Complete : ConfirmPurchase() // End Event

        data class Abandon(val listing: Listing) : ConfirmPurchase() // End Event

        // Carries a message but is not counted by isEndEvent.
        data class Error(val errorMessage: String) : ConfirmPurchase()

        object FundSource : ConfirmPurchase()

        object EditAddress : ConfirmPurchase()

        object EditAddressComplete : ConfirmPurchase()

        object BiometricEntry : ConfirmPurchase()

        data class BiometricError(val errorMessage: String) : ConfirmPurchase()

        // Returns the inherited value unchanged.
        override val trackingParameterKey: String
            get() = super.trackingParameterKey

        // Builds a new set of these three parameter names on each read, replacing the inherited
        // set that PlaceBid keeps.
        override val parametersToPersist: Set<String>
            get() = setOf(
                "business_line",
                "listing_id",
                "category_level1"
            )

    }

    /**
     * listing and eventOrigin may be null. isFinanceChecked is an Int defaulting to 0, unlike the
     * 1 defaults on CtaEnquiry.
     */
    data class Enquiry(
        val listing: Listing?,
        val enquiryChannel: ListingEnquiryChannel,
        val screenName: String,
        val isFinanceChecked: Int = 0,
        val eventOrigin: String? = null
    ) : Event()

    data class NotificationPermission(val userAction: String) : Event()
    /**
     * Records how photos were chosen as three Boolean flags plus the number selected.
     */
    data class PhotoSelection(
        val isCamera: Boolean,
        val selectionCount: Int,
        val photoPicker: Boolean,
        val remoteSource: Boolean
    ) : Event()

    /**
     * The category may be null here, but LocalSearchTappedOnboardingCard requires one.
     */
    data class LocalSearchDismissedOnboardingCard(val category: Category?) : Event()
    data class ScrollToBottomOfScreen(val screenName: String) : Event()


    /**
     * A second tracked flow: Entry is its only start event and Complete its only end event, and
     * both carry the listing. Unlike ConfirmPurchase, it keeps the inherited parameters to
     * persist.
     */
    sealed class PlaceBid : Event(), TrackedFlow {
        data class Entry(val listing: Listing) : PlaceBid() // Starting Event
        data class Complete(val listing: Listing) : PlaceBid() // Ending Event

        /**
         * A different identifier from ConfirmPurchase, so the two flows are told apart by this
         * value.
         */
        override val identifier: String
            get() = FlowIdentifier.PlaceBid.id

        /**
         * Complete here resolves to PlaceBid's own nested class, not ConfirmPurchase.Complete, so
         * only a bid completion ends this flow.
         */
        override val isEndEvent: Boolean get() = this is Complete

        override val isStartEvent: Boolean get() = this is Entry

        override val parametersToPersist: Set<String>
            get() = super.parametersToPersist

        override val trackingParameterKey: String
            get() = super.trackingParameterKey
    }

    /**
     * Records which accessibility service changed and whether it is now on.
     */
    data class AccessibilityStateChanged(val service: String, val enabled: Boolean) : Event()

    sealed class ActivityFeed : Event() {
        /**
         * Both the title and the action may be null; only the feed type is required.
         */
        data class ActionTapped(val activityFeedType: String, val title: String?, val action: String?) : ActivityFeed()
    }

    /**
     * The key is required on both events, and each has its own default action string. Because
     * action sits before the required listingId, a caller who keeps the default must pass
     * listingId by name. dealerId may be null.
     */
    sealed class TradeIn : Event() {
        data class SubmitTap(
            override val key: String,
            val action: String = "trade_in_enquiry_submit_tap",
            val listingId: String,
            val dealerId: String?,
        ) : TradeIn()

        data class EnquiryCtaTap(
            override val key: String,
            val action: String = "trade_in_enquiry_cta_tap",
            val listingId: String,
            val dealerId: String?,
        ) : TradeIn()
    }

    /**
     * Unlike FeedbackPlaced and FeedbackOpenedNew, these take the action with no default.
     */
    @Instrumented
    data class StructuredFeedbackPlaced(val action: String) : Event()

    @Instrumented
    data class StructuredFeedbackOpened(val action: String) : Event()

    /**
     * The category is required here, whereas the dismissed card allows null.
     */
    @Instrumented
    data class LocalSearchTappedOnboardingCard(val category: Category): Event()


    /**
     * A plain object used only as a namespace. It is not an Event, and each nested class extends
     * Event directly, so a when over Event names Event.AddToCartModal.Dismiss rather than the
     * namespace. The other namespace objects below work the same way.
     */
    object AddToCartModal {
        data class Dismiss(val listing: Listing) : Event()
        data class GoToCart(val listing: Listing) : Event()
    }

    /**
     * The key is required, so each modal action is sent under the name its caller gives.
     */
    object AvailabilityModal {
        data class CallTapped(override val key: String) : Event()
        data class EmailTapped(override val key: String) : Event()
    }

    /**
     * Start and Complete are plain Events, not a TrackedFlow, so no start or end flag links them.
     */
    object BookTestDrive {
        data class Start(val listingId: String) : Event()
        data class Complete(val listingId: String) : Event()
    }

    object Cart {
        /**
         * Add takes a nullable origin; the other cart steps except RemoveItem are objects with no
         * payload.
         */
        data class Add(val listing: Listing, val origin: String?) : Event()
        object ChooseShipping : Event()
        object ChooseShippingComplete : Event()
        object ProceedToCheckout : Event()
        object ProceedToCheckoutError : Event()
        data class RemoveItem(val listing: Listing) : Event()
        object SeeMemberListings : Event()
    }

    /**
     * Same shape as AvailabilityModal: each action carries a key that the caller must supply.
     */
    object CertifiedPreOwnedModal {
        data class CallTapped(override val key: String) : Event()
        data class EmailTapped(override val key: String) : Event()
    }

    /**
     * These are separate from the sealed ConfirmPurchase flow. They are plain Events with no
     * TrackedFlow flags, although several share names with its steps. The enclosing name tells
     * them apart, as with Event.Checkout.EditAddress and Event.ConfirmPurchase.EditAddress.
     */
    object Checkout {
        object ConfirmPurchase : Event()
        object ConfirmPurchaseComplete : Event()
        object ConfirmPurchaseError : Event()
        object ConfirmPurchasePassword : Event()
        object EditAddress : Event()
        object EditAddressComplete : Event()
        object FundSource : Event()
        object FundSourceComplete : Event()
    }

    object CleanCars {
        object RightcarWebsiteTapped : Event()
        /**
         * The website tap is an object, while a section tap carries the listing id and the
         * section's name.
         */
        data class SectionTapped(val listingId: String, val section: String) : Event()
    }

    /**
     * Every consumer finance event carries only the listing id.
     */
    object ConsumerFinance {
        data class ApplicationTapped(val listingId: String) : Event()
        data class ModalOpened(val listingId: String) : Event()
        data class NewEstimateRequested(val listingId: String) : Event()
        data class SectionVisible(val listingId: String) : Event()
        data class TAndCTapped(val listingId: String) : Event()
    }

    object DealerFinance {
        /**
         * Both dealer ids are nullable on every event here. Only ApplyOnlineTapped and ModalOpened
         * also carry the listing.
         */
        data class ApplyOnlineTapped(val listing: Listing, val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event()
        data class EmailTapped(val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event()
        data class ModalOpened(val listing: Listing, val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event()
        data class NewEstimateRequested(val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event()
        data class PhoneTapped(val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event()
    }

    object DedicatedApp {
        /**
         * isAppInstalled is a String, not a Boolean, on all three banner events.
         */
        data class CloseBanner(val listing: Listing, val appIdentifier: String, val isAppInstalled: String) : Event()
        data class ViewBanner(val listing: Listing, val appIdentifier: String, val isAppInstalled: String) : Event()
        data class ViewOption(val listing: Listing, val appIdentifier: String, val isAppInstalled: String) : Event()
    }

    object DriveChat {
        /**
         * Both ids may be null on every chat event, so a chat can be recorded without a known
         * listing or dealer.
         */
        data class Closed(val listingId: String?, val dealerId: String?) : Event()
        data class MessageReceived(val listingId: String?, val dealerId: String?) : Event()
        data class MessageSent(val listingId: String?, val dealerId: String?) : Event()
        data class Minimised(val listingId: String?, val dealerId: String?) : Event()
        data class Started(val listingId: String?, val dealerId: String?) : Event()
    }

    object FakeDoorQuestionnaire {
        /**
         * Passing null is the same as Event's default, so these events have no key.
         */
        data class Answered(val questionnaire: String, val question: String, val answer: String) : Event(null)
        data class ClosedEarly(val questionnaire: String) : Event(null)
        data class EntryShown(val test: String) : Event(null)
        data class Finished(val questionnaire: String) : Event(null)
        data class Opened(val questionnaire: String) : Event(null)
    }

    object HhSell {
        /**
         * sellingMode is a String here, whereas SellProcess.ListFailure takes a SellingMode value.
         */
        data class Finish(
            val listingTemplateId: String,
            val sellingMode: String,
            val sellingListing: SellingListing
        ) : Event()

        data class Redirect(
            val listingTemplateId: String,
            val sellingMode: String,
            val category: String,
            val businessLine: String
        ) : Event()

        data class Start(
            val listingTemplateId: String,
            val sellingMode: String
        ) : Event()

        data class Step(
            val listingTemplateId: String,
            val stepName: String
        ) : Event()

        /**
         * StepCompleted and StepViewed pair a step number with its name and allow a null category
         * state. Unlike Step, they carry no template id.
         */
        data class StepCompleted(
            val stepName: String,
            val step: Int,
            val categoryState: CategoryState?
        ) : Event()

        data class StepViewed(
            val stepName: String,
            val step: Int,
            val categoryState: CategoryState?
        ) : Event()
    }

    object Homescreen {
        data class OpenVerticalLink(
            val categoryLabel: String
        ) : Event()
    }

    object Jobs {
        /**
         * Jobs events identify the screen by name; most also carry a listing id or stripe details.
         */
        data class AppliedJobCardAction(
            val screenName: String,
            val actionName: String,
            val listingId: String
        ) : Event()

        /**
         * Only action, screenName and buttonName are required; the stripe, card, email and
         * location details default to null.
         */
        data class ButtonClicked(
            override val action: GA4Action,
            val screenName: String,
            val buttonName: String,
            val stripeName: String? = null,
            val cardType: String? = null,
            val emailFrequency: String? = null,
            val entryLocation: String? = null,
            val location: String? = null
        ) : Event(), GA4Event

        /**
         * The scroll offset is an Int percent, and the stripe's position is kept beside its title.
         */
        data class CallToActionScroll(
            val stripeTitle: String,
            val offsetPercent: Int,
            val stripePosition: Int
        ) : Event()

        /**
         * The stripe, card type and email frequency are nullable but have no defaults, unlike on
         * ButtonClicked, so they must be passed.
         */
        data class CardAction(
            val screenName: String,
            val actionName: String,
            val stripeName: String?,
            val cardType: String?,
            val emailFrequency: String?
        ) : Event()

        data class CompletedCTA(
            val ctaType: String,
        ) : Event()

        data class DisplayedCTACard(val ctaType: String) : Event()

        /**
         * Carries only the GA4 action.
         */
        data class HomePromo(override val action: GA4Action) : Event(), GA4Event

        /**
         * matchScore is a Double and both flags are Booleans; the category is required.
         */
        data class Interactions(
            val listingId: String,
            val matchScore: Double,
            val strongCandidate: Boolean,
            val userInitiated: Boolean,
            val category: Category,
            override val action: GA4Action
        ) : Event(), GA4Event

        /**
         * This and the company-details event carry the same listing, tier and company fields.
         */
        data class LdpAdvertiserotherlistings(
            val listingId: String,
            val tierName: String,
            val companyName: String
        ) : Event()

        data class LdpCompanydetailsAboutadvertiser(
            val listingId: String,
            val tierName: String,
            val companyName: String
        ) : Event()

        data class OlympicPromo(override val action: GA4Action) : Event(), GA4Event

        /**
         * Both the screen and the profile id may be null; the action is required.
         */
        data class Profile(
            val screenName: String?,
            val jobsProfileId: Int?,
            override val action: GA4Action
        ) : Event(), GA4Event

        /**
         * saveSearchResult is an Int; jobsProfileId may be null, while duringApply is required.
         */
        data class ProfileSaveSearch(
            val screenName: String,
            val jobsProfileId: Int?,
            val duringApply: Boolean,
            val saveSearchResult: Int,
            override val action: GA4Action
        ) : Event(), GA4Event

        data class SelectedCTACard(val ctaType: String) : Event()

        /**
         * Carries the listing and location as strings alongside the GA4 action.
         */
        data class SimilarJob(
            val listingId: String,
            val location: String,
            override val action: GA4Action
        ) : Event(), GA4Event

        data class SwipeRefreshed(
            val screenName: String
        ) : Event()

        data class ViewClicked(
            val screenName: String,
            val viewName: String
        ) : Event()
    }

    object JobsApply {
        /**
         * Every apply event carries the whole Listing; the class alone records the outcome.
         */
        data class DidNotApply(val listing: Listing) : Event()
        data class Online(val listing: Listing) : Event()
        data class Submitted(val listing: Listing) : Event()
        data class ViaAdvertiser(val listing: Listing) : Event()
    }

    object JobsHome {
        /**
         * Both suggestion flags are required, so a typed keyword is reported with both set to
         * false.
         */
        data class OnKeywordEntered(
            val screenName: String,
            val isSuggestion: Boolean,
            val isCategorySuggestion: Boolean
        ) : Event()

        /**
         * stripeName is nullable here, but StripeScroll and StripeVisible require it.
         */
        data class StripeAction(
            override val action: GA4Action,
            val screenName: String,
            val stripeName: String?,
            val actionName: String,
            val cardType: String? = null,
            val emailFrequency: String? = null
        ) : Event(), GA4Event

        data class StripeScroll(
            val screenName: String,
            val stripeName: String,
            val actionName: String
        ) : Event()

        data class StripeVisible(
            val screenName: String,
            val stripeName: String,
            val actionName: String
        ) : Event()

        data class ViewClicked(
            val screenName: String,
            val viewName: String
        ) : Event()
    }

    object JobsPca {
        /**
         * An object with no payload, nested only for its name.
         */
        object SearchSalariesCta : Event()
    }

    object MakeOffer {
        /**
         * Accept and Decline are objects. AllowCreate and AllowEdit record the permission as a
         * Boolean, and Click needs a category but allows a null origin.
         */
        object Accept : Event()
        data class AllowCreate(val isAllowed: Boolean) : Event()
        data class AllowEdit(val isAllowed: Boolean) : Event()
        data class Click(
            val category: Category,
            val eventOrigin: String?
        ) : Event()
        object Decline : Event()
    }

    object MarketplaceListing {
        /**
         * Started also implements BrazeEvent and builds its data from the category state and
         * title.
         */
        data class Started(
            val categoryState: CategoryState?,
            val title: String?
        ) : Event(), BrazeEvent {
            /**
             * Rebuilt on each read. It starts from the map CategoryMapUtil gives for
             * categoryState, which may be null, and then adds the title when it is not null.
             * Because put runs after putAll, a "title" key from the category map would be
             * replaced. A null title leaves only the category entries.
             */
            override val brazeData: Map<String, Any>
                get() = buildMap {
                    CategoryMapUtil.getCategoryMap(categoryState).let(::putAll)
                    title?.let {
                        put(
                            key = "title",
                            value = it,
                        )
                    }
                }
        }
    }

    object MotorsDealer {
        /**
         * VideoTapped's listing defaults to null; the other dealer events need either a listing or
         * an id.
         */
        data class DealerListingTapped(val listingId: String) : Event()
        data class DealerServiceTapped(val service: String) : Event()
        data class MapTapped(val listing: Listing) : Event()
        data class ShowroomStripeTapped(val listing: Listing) : Event()
        data class ShowroomTapped(val listing: Listing) : Event()
        data class VideoTapped(val listing: Listing? = null) : Event()
    }

    object MotorsSell {
        /**
         * Finished allows a null listing id, and its two feature flags are required Booleans.
         */
        data class Selected(val category: Category, val searchTerm: String) : Event()
        data class Started(val template: ListingTemplate) : Event()
        data class Finished(
            val template: ListingTemplate,
            val listingId: String?,
            val isFeatured: Boolean,
            val isSuperFeatured: Boolean
        ) : Event()
    }

    object MotorsSpecialOffer {
        /**
         * action defaults to "tapped" on both special-offer buttons, so callers normally pass only
         * the listing.
         */
        data class LearnMoreButton(
            val listing: Listing,
            val action: String = "tapped"
        ) : Event()

        data class WebsiteButton(
            val listing: Listing,
            val action: String = "tapped"
        ) : Event()
    }

    object MysteryBox {
        /**
         * Both are objects with no payload.
         */
        object OpenBox : Event()
        object StartSellFromBox : Event()
    }

    object NewCarShowRoom {
        /**
         * Dismissed and EntryTapped carry the same showroom model and listing; only the class
         * records what happened.
         */
        data class Dismissed(
            val newCarShowRoom: NewCarShowRoomModel,
            val listing: Listing
        ) : Event()

        data class EntryTapped(
            val newCarShowRoom: NewCarShowRoomModel,
            val listing: Listing
        ) : Event()
    }

    object PushNotification {
        /**
         * listingId may be null, for notifications not tied to a listing.
         */
        data class Dismiss(
            val type: String,
            val listingId: String?
        ) : Event()

        /**
         * Both times are nullable strings, so turning the setting off can be recorded without a
         * time range.
         */
        data class DoNotDisturb(
            val enabled: Boolean,
            val from: String?,
            val to: String?
        ) : Event()

        /**
         * Records a user pressing the "mute all notifications" button.
         */
        data class Mute(
            val enabled: Boolean,
            val duration: Int
        ) : Event()

        /**
         * Records a user toggling 'Receive all' or 'None'
         */
        data class ReceiveAll(
            val enabled: Boolean
        ) : Event()

        /**
         * Records a user tapping a push notification
         */
        data class Tap(
            /* Notification type: listing, auction, promo */
            val type: String,
            val listingId: String?,
            /* Action: view, follow, mute, details, dismiss */
            val action: String
        ) : Event()

        /**
         * Records a user toggling push notification categories: sold items, fixed price, listing notifications.
         */
        data class Toggle(
            val type: String,
            val enabled: Boolean
        ) : Event()

        /**
         * Carries the same fields as Tap, but without an action.
         */
        data class View(
            /* Notification type: listing, auction, promo */
            val type: String,
            val listingId: String?
        ) : Event()
    }

    /**
     * CategorySelected takes isSuggestedCategory as a String, not a Boolean.
     */
    object Sell {
        /**
         * User has selected category after tapping on searched-for one
         */
        data class CategorySelected(val isSuggestedCategory: String) : Event()
        /**
         * Any selection of category even aside from suggestions
         */
        data class CategoryTapped(
            val categoryLabel: String
        ) : Event()
        /**
         * Category is disabled
         */
        data class DisallowedCategoryTapped(val categoryLabel: String) : Event()
        /**
         * Place where user proceeds to list-an-item flow:
         * a) For free (because no enabled upgrades)
         * b) After selecting an upgrade
         *
         * entryType: "list for free" or "upgrade selected"
         */
        data class ListAnItemEntry(
            val entryType: String
        ) : Event()
    }

    /**
     * Both card events are objects with no payload.
     */
    object ShippingOnBoardingCard {
        /**
         * Gets called when a card is dismissed.
         */
        object Dismissed : Event()
        /**
         * Gets called when a card is tapped.
         */
        object Tapped : Event()
    }

    object Store {
        data class CollectionScreenSeeAll(
            // The store ID as which feature group and store belongs to
            val storeId: String,
            // The name of the collection
            val storeCollectionType: String
        ) : Event()

        data class CollectionScreenTapItem(
            // The store ID as which feature group and store belongs to
            val storeId: String,
            // The name of the collection which contains the tapped item
            val storeCollectionType: String,
            // The location of the tapped item inside the collection
            val storeCollectionItemPosition: Int
        ) : Event()

        /**
         * The type is fully qualified because, inside the Store namespace, the simple name Store
         * resolves to this object rather than the model.
         */
        data class DetailOpened(
            val store: nz.co.fenrevel.wrapper.model.Store
        ) : Event()

        data class DirectoryItemClicked(
            val store: nz.co.fenrevel.wrapper.model.Store
        ) : Event()

        data class DirectoryKeywordSearch(
            // The phrase in the textbox
            val storeQuery: String
        ) : Event()

        data class SummaryClicked(
            val store: nz.co.fenrevel.wrapper.model.Store
        ) : Event()
    }

    /***
     *  SUPER FEATURE EVENTS
     */
    object SuperFeature {
        /**
         * Both events carry only the listing id.
         */
        data class Impression(
            val listingId: String
        ) : Event()

        data class Opened(val listingId: String) : Event()
    }

    /***
     *  URL EVENTS
     */
    object UrlReferral {
        /**
         * Both referral events carry the raw URL string; the class says whether it resolved.
         */
        data class Resolved(val referralUrl: String) : Event()
        data class Unresolved(val referralUrl: String) : Event()
    }

    /**
     * Wraps the ECommercePurchase model, a different type from the ecommerce Purchase that
     * Event.Purchase carries.
     */
    data class EcommercePurchase(val eCommercePurchase: ECommercePurchase) : Event()
    /**
     * screenName is optional and defaults to null.
     */
    data class SaveMember(val screenName: String? = null) : Event()
    data class Video(val listing: Listing, val videoId: String) : Event()
    object ViewMortgageCalculator : Event()
    data class ViewAgencyOfficeTapped(val listing: Listing) : Event()
    data class ViewAgentProfileTapped(val listing: Listing) : Event()

    object CarQuiz {
        /**
         * Both quiz answers are required strings.
         */
        data class Finished(val motorsQuizAnswerLifestyle: String, val motorsQuizAnswerSize: String) : Event()
    }

    /**
     * searchQueryId is sent to the search engagement API by SearchExperimentMiddleware.
     */
    object CategoryJump {
        /**
         * abTestVariant may be null. Only Backout carries the search query id, and it may be null.
         */
        data class Jump(val abTestVariant: String?, val category: Category) : Event()
        data class Backout(val abTestVariant: String?, val category: Category, val searchQueryId: String?) : Event()
    }

    object DidYouMean {
        /**
         * The same pattern as CategoryJump: only Tapped carries the query id.
         */
        data class Impression(val abTestVariant: String?, val category: Category) : Event()
        data class Tapped(val abTestVariant: String?, val category: Category, val searchQueryId: String?) : Event()
    }

    object Collections {
        /**
         * The layout type is an Int on all three events. ContainerVisible counts the items, and
         * the item events carry each item's destination and title.
         */
        data class ContainerVisible(val position: Int, val itemCount: Int, val layoutType: Int) : Event()
        data class ItemVisible(val position: Int, val destination: String, val title: String, val layoutType: Int) : Event()
        data class ItemTapped(val position: Int, val destination: String, val title: String, val layoutType: Int) : Event()
    }

    object MakeOfferFilter {
        /**
         * Both filter taps are objects with no payload.
         */
        object Tap : Event()
        object BuyNowTap : Event()
    }

    object MarketplaceSellProcess {
        /**
         * isUsingQuickListFlow is a String, not a Boolean. The quick-list balance, promo name,
         * promo cost and template id may be null; every other field is required.
         */
        data class Completed(
            val isUsingQuickListFlow: String,
            val quickListGroupOfMember: String,
            val successFeeBannerGroup: String,
            val listingId: String,
            val category: Category,
            val timeToCompleteMpListingProcess: Long,
            val suggestedStartPricesAvailable: Boolean,
            val usedSuggestedStartPrice: Boolean,
            val quickListUserBalanceAtSelection: Double?,
            val quickListSelectedPromoName: String?,
            val quickListSelectedPromoCost: Double?,
            val listingTemplateId: String?,
        ) : Event()

        /**
         * Pairs a step name with the Long time taken to complete that step.
         */
        data class StepTime(val stepTimeToComplete: Long, val stepName: String) : Event()
    }

    object MotorsHomeScreen {
        data class ContinueDraft(val categoryLabel: String) : Event()
        data class DraftShown(val categoryLabel: String) : Event()
        /**
         * KeenOnInstantSell is an object. The other motors home events carry a single label,
         * except ListingSelected.
         */
        object KeenOnInstantSell : Event()
        data class SmallFeatureTapped(val motorsHomeScreenFeature: String) : Event()
        data class TapRecentSearch(val action: String) : Event()
        /**
         * Records the listing's source type and its index together with the stripe listing.
         */
        data class ListingSelected(
            val source: ListingSource.Type,
            val index: Int,
            val listing: SearchStripeContent.SearchStripeListing
        ) : Event()
        data class TapMyAutoShop(val eventName: String) : Event()
    }

    /**
     * The GA4 action and section name are required; the CTA and article name default to null.
     */
    data class MotorsHomeExplore(
        override val action: GA4Action,
        val sectionName: String,
        val cta: String? = null,
        val articleName: String? = null
    ) : Event(), GA4Event

    /**
     * source and iaType are required; cta is optional.
     */
    data class ListingCreation(
        override val action: GA4Action,
        val source: String,
        val iaType: String,
        val cta: String? = null
    ) : Event(), GA4Event

    /**
     * RecentSearch and SavedSearch carry identical fields; only the class separates them.
     */
    data class RecentSearch(
        override val action: GA4Action,
        val iaType: String,
        val moduleName: String
    ) : Event(), GA4Event

    data class SavedSearch(
        override val action: GA4Action,
        val iaType: String,
        val moduleName: String
    ) : Event(), GA4Event

    /**
     * Has the same type and module fields as RecentSearch but is not a GA4Event, and its cta is
     * required.
     */
    data class KeywordSearch(
        val iaType: String,
        val moduleName: String,
        val cta: String
    ) : Event()

    object OpenHome {
        /**
         * Carries the whole listing.
         */
        data class RequestAViewing(val listing: Listing) : Event()
    }

    object PropertyHome {
        /**
         * Both events carry a single string: the category label or the action type.
         */
        data class SelectedCategory(val categoryLabel: String) : Event()
        data class TapRecentSearch(val actionType: String) : Event()
    }

    object SearchResults {
        /**
         * Each layout choice is its own class, and the category may be null.
         */
        data class LayoutSelectedGallery(val category: Category?) : Event()
        data class LayoutSelectedList(val category: Category?) : Event()
        data class LayoutSelectedMap(val category: Category?) : Event()
    }

    /**
     * The search results' save search prompts and saves; the category may be null where the
     * search has none.
     */
    data class SaveSearchCtaClicked(val category: Category?) : Event()
    data class SaveSearchFabClicked(val category: Category?) : Event()
    data class SaveCategory(val category: Category?) : Event()
    /**
     * The query string is required, and the search string may be null.
     */
    data class SaveSearch(val category: Category?, val queryString: String, val searchString: String?) : Event()

    /**
     * The category is sent as given, "0" when the image search has none.
     */
    data class ImageSearchStarted(val categoryLabel: String) : Event()

    /**
     * The star projection accepts SearchInfo with any type argument.
     */
    data class NewOnlySearchResults(
        override val action: GA4Action,
        val searchInfo: SearchInfo<*>
    ) : Event(), GA4Event

    /**
     * The recommended jobs shown on the jobs search results.
     */
    object JobsSrp {
        data class RecommendedJobClicked(val listingId: String, val screenName: String) : Event()
        /**
         * Records the watchlist state as a Boolean, with the listing and screen.
         */
        data class RecommendedJobWatchlist(val listingId: String, val isWatchlisted: Boolean, val screenName: String) : Event()
        data class RecommendedSeeAllClicked(val screenName: String) : Event()
    }

    /**
     * The new car showroom's model cards on the motors search results: the model and its position.
     */
    object MotorsModelInfo {
        data class Tapped(val modelInfo: String, val index: Int) : Event()
    }

    object MotorsNewCarShowroom {
        /**
         * This Tapped is an object, separate from the NewCarShowRoom namespace and its
         * EntryTapped.
         */
        object Tapped : Event()
    }

    /**
     * The listing is reported by its listing_id.
     */
    object ViewingTracker {
        /**
         * Enquiry and Booking each have success and error counterparts, and bookings can also be
         * cancelled or changed. Every event carries only the listing.
         */
        data class Enquiry(val listing: Listing) : Event()
        data class Booking(val listing: Listing) : Event()
        data class EnquirySuccess(val listing: Listing) : Event()
        data class BookingSuccess(val listing: Listing) : Event()
        data class EnquiryError(val listing: Listing) : Event()
        data class BookingError(val listing: Listing) : Event()
        data class BookingCancelled(val listing: Listing) : Event()
        data class BookingChanged(val listing: Listing) : Event()
    }
}
