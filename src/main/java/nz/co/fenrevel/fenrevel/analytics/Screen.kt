/*
 * Closed set of screen-view analytics events: Screen has ScreenView as its only direct subclass,
 * so a when over them can be exhaustive, and Settings nests a second level. key stays null unless
 * a screen passes one. Object screens are single instances with no properties. Data-class screens
 * carry what the screen shows, and their equals, hashCode and toString come from their constructor
 * properties. The car sell screens share listingType, quickListSelectedPromoName and itemValue,
 * with secondary constructors that turn an enum and two numbers into those.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.fenrevel.analytics.constants.SearchLayoutType
import nz.co.fenrevel.fenrevel.analytics.extensions.defaultBusinessLine
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The app's screens, each tracked as a screen view when it is shown. Screens without data are
 * objects; the business line reported with each screen is its defaultBusinessLine.
 */
@Instrumented
sealed class Screen(override val key: String? = null) : AnalyticsEvent, BusinessLineProvider {

    /**
     * A getter with no backing field, so defaultBusinessLine is read each time the property is
     * used; no screen here overrides it.
     */
    override val lineOfBusiness: String
        get() = defaultBusinessLine

    /**
     * Passes key up unchanged. Only JobsScreen and PartnerCard give one; every other screen keeps
     * null. Because the class is sealed, new screens have to be declared within this hierarchy.
     */
    sealed class ScreenView(key: String? = null) : Screen(key) {

        /**
         * An object screen is one shared instance, so equality is identity and it carries no data.
         */
        @Instrumented
        object AboutBackgroundCheck : ScreenView()

        @Instrumented
        object AboutTheApp : ScreenView()

        @Instrumented
        object AccountOverview : ScreenView()

        @Instrumented
        object AccountSettings : ScreenView()

        @Instrumented
        object AccountStatement : ScreenView()

        @Instrumented
        object AddressVerification : ScreenView()

        @Instrumented
        object BacDeliveryDetails : ScreenView()

        @Instrumented
        object BackgroundRecheckLoading : ScreenView()

        @Instrumented
        object BackgroundRecheckSuccess : ScreenView()

        @Instrumented
        object Blacklist : ScreenView()

        @Instrumented
        object BookACourierConfirmation : ScreenView()

        @Instrumented
        object BookACourierDeliveryDetails : ScreenView()

        @Instrumented
        object BookACourierDimensions : ScreenView()

        @Instrumented
        object BookACourierService : ScreenView()

        /**
         * Equal to another BrowseCategories only when searchInfo and layoutType are both equal by
         * their own equals. The star projection accepts a SearchInfo of any type argument.
         */
        @Instrumented
        data class BrowseCategories(val searchInfo: SearchInfo<*>, val layoutType: SearchLayoutType) : ScreenView()

        /**
         * The car sell screens share three properties: listingType and quickListSelectedPromoName
         * as strings, and itemValue as a double.
         */
        @Instrumented
        data class CarQuickSellBundles(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            /**
             * Converts typed values into the string properties using the enum constant's name and
             * the bundle id's decimal text; a constant named A, bundle 3 and 15000.0 give
             * listingType A, quickListSelectedPromoName 3 and itemValue 15000.0.
             */
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        /**
         * The primary constructor takes values already converted, for callers that hold strings
         * rather than an enum.
         */
        @Instrumented
        data class CarQuickSellCarDetails(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarQuickSellDescription(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            /**
             * Here the photo count, not a bundle id, fills quickListSelectedPromoName: 6 photos
             * and a price of 9500.0 give 6 and 9500.0.
             */
            constructor(listingType: Enum<*>, photoCount: Int, price: Double) : this(listingType.name, "$photoCount", price)
        }

        @Instrumented
        data class CarQuickSellListingDetails(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarQuickSellListingType(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        /**
         * Holding the same three values does not make two car screens equal, because data-class
         * equality also requires the same class.
         */
        @Instrumented
        data class CarQuickSellMain(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarQuickSellPhotoPicker(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarQuickSellPlateInput(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarQuickSellSummary(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarSellBundles(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            /**
             * Same conversion as the other car screens, with the price going straight into
             * itemValue.
             */
            constructor(listingType: Enum<*>, bundleId: Int, price: Double) : this(listingType.name, "$bundleId", price)
        }

        @Instrumented
        data class CarSellCarDetails(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarSellListingDetails(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarSellListingSummary(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarSellListingType(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarSellPhotoPicker(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        data class CarSellPlateInput(
            val listingType: String,
            val quickListSelectedPromoName: String,
            val itemValue: Double,
        ) : ScreenView() {
            constructor(listingType: Enum<*>, bundleId: Int, approximatePrice: Double) : this(listingType.name, "$bundleId", approximatePrice)
        }

        @Instrumented
        object ChangeName : ScreenView()

        @Instrumented
        object ChangePassword : ScreenView()

        @Instrumented
        object ChangePhone : ScreenView()

        @Instrumented
        object CloseAccount : ScreenView()

        @Instrumented
        object CodeOfConduct : ScreenView()

        @Instrumented
        object Collection : ScreenView()

        @Instrumented
        object ContactUs : ScreenView()

        @Instrumented
        object CourierDetails : ScreenView()

        @Instrumented
        object CourierReceipt : ScreenView()

        /**
         * Both ids are required strings; views for the same listing and dealer compare equal.
         */
        @Instrumented
        data class DealerReviews(val listingId: String, val motorsDealerId: String) : ScreenView()

        /**
         * Holds only the dealer id, unlike DealerReviews, which adds a listing id.
         */
        @Instrumented
        data class DealerShowroom(val motorsDealerId: String) : ScreenView()

        @Instrumented
        object Discover : ScreenView()

        /**
         * Either id may be null, and null counts in equality like any other value.
         */
        @Instrumented
        data class DriveChat(val listingId: String?, val dealerId: String?) : ScreenView()

        @Instrumented
        object EmailDealer : ScreenView()

        @Instrumented
        object EmailPreferences : ScreenView()

        @Instrumented
        object FavouritesCategories : ScreenView()

        @Instrumented
        object FavouritesSearches : ScreenView()

        @Instrumented
        object FavouritesSellers : ScreenView()

        @Instrumented
        object Feedback : ScreenView()

        @Instrumented
        object FenreVelInsuranceWebsite : ScreenView()

        @Instrumented
        object GeneralPropertyEnquiry : ScreenView()

        @Instrumented
        object Help : ScreenView()

        @Instrumented
        object InTradeStatus : ScreenView()

        /**
         * JobsHome has no key, unlike JobsScreen below, which passes its screenName as the key.
         */
        @Instrumented
        object JobsHome : ScreenView()

        /**
         * The screen name is the event's key, so it is also the name the screen view is sent
         * under.
         */
        @Instrumented
        data class JobsScreen(val screenName: String) : ScreenView(screenName)

        /**
         * JvmOverloads gives Java callers a listing-only constructor, leaving isSeller null.
         */
        @Instrumented
        data class ListingDetail @JvmOverloads constructor(val listing: Listing, val isSeller: String? = null) : ScreenView()

        @Instrumented
        object ManageDeliveryAddresses : ScreenView()

        /**
         * The marketplace sell screens carry only uniqueSellProcessId, so two views of the same
         * screen type are equal when their ids match.
         */
        @Instrumented
        data class MarketplaceSellAttributes(val uniqueSellProcessId: String) : ScreenView()

        @Instrumented
        data class MarketplaceSellDescription(val uniqueSellProcessId: String) : ScreenView()

        @Instrumented
        data class MarketplaceSellPhotos(val uniqueSellProcessId: String) : ScreenView()

        @Instrumented
        data class MarketplaceSellPremiums(val uniqueSellProcessId: String) : ScreenView()

        @Instrumented
        data class MarketplaceSellPrices(val uniqueSellProcessId: String) : ScreenView()

        @Instrumented
        data class MarketplaceSellShipping(val uniqueSellProcessId: String) : ScreenView()

        /**
         * Holds the memberType value; equality follows MemberType's own equals.
         */
        @Instrumented
        data class MemberProfile(val memberType: MemberType) : ScreenView()

        @Instrumented
        object MotorsHomeScreen : ScreenView()

        @Instrumented
        object MyDetails : ScreenView()

        @Instrumented
        object MyFenreVel : ScreenView()

        @Instrumented
        object MyFenreVelLost : ScreenView()

        @Instrumented
        object MyFenreVelOffers : ScreenView()

        @Instrumented
        object MyFenreVelSelling : ScreenView()

        @Instrumented
        object MyFenreVelSold : ScreenView()

        @Instrumented
        object MyFenreVelUnsold : ScreenView()

        @Instrumented
        object MyFenreVelWatchlist : ScreenView()

        @Instrumented
        object MyFenreVelWon : ScreenView()

        /**
         * Has the same properties as BrowseCategories and Search but is a different class, so an
         * instance never equals either of them.
         */
        @Instrumented
        data class NewOnlySearchResults(val searchInfo: SearchInfo<*>, val layoutType: SearchLayoutType) : ScreenView()

        /**
         * A different object from Settings.Notifications. Inside Settings, the bare name
         * Notifications means the nested one.
         */
        @Instrumented
        object Notifications : ScreenView()

        /**
         * Data class, so two screens are equal when their listings are equal.
         */
        @Instrumented
        data class OfferDetail(val listing: Listing) : ScreenView()

        @Instrumented
        object OpenSourceLicenses : ScreenView()

        /**
         * The partner card's analytics event name is the event's key, so the screen view is sent
         * under that name.
         */
        @Instrumented
        data class PartnerCard(val analyticsEventName: String) : ScreenView(analyticsEventName)

        @Instrumented
        object PayNowLedger : ScreenView()

        @Instrumented
        object PaymentInstructions : ScreenView()

        @Instrumented
        object PaymentTemplate : ScreenView()

        /**
         * Separate from the PersonalRegistration objects below, so an instance of one never equals
         * an instance of the other.
         */
        @Instrumented
        object PersRegistrationComplete : ScreenView()

        @Instrumented
        object PersRegistrationLocation : ScreenView()

        @Instrumented
        object PersRegistrationUsername : ScreenView()

        @Instrumented
        object PersonalRegistrationComplete : ScreenView()

        @Instrumented
        object PersonalRegistrationEmail : ScreenView()

        @Instrumented
        object PersonalRegistrationLocation : ScreenView()

        @Instrumented
        object PersonalRegistrationName : ScreenView()

        @Instrumented
        object PersonalRegistrationUsername : ScreenView()

        @Instrumented
        object PingAccount : ScreenView()

        @Instrumented
        object PrivacyPolicy : ScreenView()

        @Instrumented
        object PropertyHomeScreen : ScreenView()

        @Instrumented
        object PurchaseConfirmation : ScreenView()

        /**
         * Shares its shape with BrowseCategories. Which of the three classes is built decides the
         * screen's type, not its data.
         */
        @Instrumented
        data class Search(val searchInfo: SearchInfo<*>, val layoutType: SearchLayoutType) : ScreenView()

        @Instrumented
        object SeeAllAppliedJobs : ScreenView()

        @Instrumented
        object SeeAllJobSearches : ScreenView()

        @Instrumented
        object SeeAllRecentJobSearches : ScreenView()

        @Instrumented
        object SeeAllSavedJobSearches : ScreenView()

        @Instrumented
        object SeeAllVehicleFeatures : ScreenView()

        /**
         * Accepts a null category, and two instances that both have null are equal.
         */
        @Instrumented
        data class SellAboutYourItem(val category: Category?) : ScreenView()

        @Instrumented
        data class SellListAnItem(val category: Category?) : ScreenView()

        @Instrumented
        data class SellPricingAndShipping(val category: Category?) : ScreenView()

        @Instrumented
        data class SellSummary(val category: Category?) : ScreenView()

        @Instrumented
        object SellingOptions : ScreenView()

        @Instrumented
        object ShippingCalculatorOptions : ScreenView()

        @Instrumented
        object ShippingCalculatorQuotes : ScreenView()

        /**
         * Equality compares cartId and the listings in order, element by element.
         */
        @Instrumented
        data class ShoppingCart(val cartId: Long, val listings: List<Listing>) : ScreenView()

        /**
         * Store has no data; StorePage below carries a page title.
         */
        @Instrumented
        object Store : ScreenView()

        @Instrumented
        object StoreDirectory : ScreenView()

        /**
         * pageTitle is required, and equality and toString both use it.
         */
        @Instrumented
        data class StorePage(val pageTitle: String) : ScreenView()

        /**
         * Carries the whole listing, so its toString and hashCode call the listing's own.
         */
        @Instrumented
        data class SubmitEnquiry(val listing: Listing) : ScreenView()

        @Instrumented
        object TermsAndConditions : ScreenView()

        @Instrumented
        object TopUp : ScreenView()

        @Instrumented
        object VariantSelectionDialog : ScreenView()

        @Instrumented
        object ViewingTrackerBooking : ScreenView()

        @Instrumented
        object ViewingTrackerEnquiry : ScreenView()

        /**
         * A second sealed level. Settings screens are also ScreenView and Screen, with a null key
         * and the same business line getter.
         */
        sealed class Settings : ScreenView() {
            @Instrumented
            object Notifications : Settings()

            /**
             * Referenced from outside as Screen.ScreenView.Settings.PrivacyOptions.
             */
            @Instrumented
            object PrivacyOptions : Settings()
        }
    }
}
