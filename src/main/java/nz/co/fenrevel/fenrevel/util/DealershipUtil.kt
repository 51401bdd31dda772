/*
 * Routes a user's choice of how to contact a dealer to the matching screen or external app: the
 * email enquiry screen, the phone call flow, a maps chooser, or the dealer's website in a custom
 * tab. launchContact is the entry point. It switches on DealerContactType, and for the call,
 * location and website cases it records an analytics event before handing off to a helper in this
 * object. The other helpers open the trade-in, service-site and dealer-review screens directly. No
 * state is held, so every method works only from the Listing, ids or URL passed in.
 */
package nz.co.fenrevel.fenrevel.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.extensions.listing.PremiumBranding
import nz.co.fenrevel.extensions.listing.motors.hasPremiumLdp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.constants.DealerEnquiryAnalyticsData
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerContactType
import nz.co.fenrevel.fenrevel.feature.tradeins.TradeInFragment
import nz.co.fenrevel.fenrevel.fragment.EmailDealerFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewModel
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.request.EmailRequest.EnquiryType

@Instrumented
object DealershipUtil {

    /**
     * Opens the Dealer's own website (external link)
     */
    @Deprecated(message = "will be changed to open in an on-site tab")
    fun openDealershipWebsite(activity: Activity, listing: Listing) {
        // A dealership without a website makes this return quietly without opening anything.
        val url = listing.dealership.website ?: return
        TMWebViewUtil.launchCustomTab(activity, url, true)
    }

    /**
     * Unlike openDealershipWebsite, the caller supplies the URL, so there is no null check here.
     */
    @JvmStatic
    fun openDealerServiceWebsite(activity: Activity, url: String) {
        TMWebViewUtil.launchCustomTab(activity, url, true)
    }

    @JvmStatic
    fun openTradeInFragment(activity: Activity, listingId: String, dealerId: String) {
        TradeInFragment.start(activity, listingId, dealerId)
    }

    /**
     * JvmOverloads gives Java callers overloads that leave out the trailing preFillMessage and
     * sourceScreenName, which then default to empty strings.
     */
    @JvmStatic
    @JvmOverloads
    fun openEmailDealerFragment(
        activity: Activity,
        listing: Listing,
        enquiryType: EnquiryType,
        preFillMessage: String = "",
        sourceScreenName: String = ""
    ) {
        // The last argument tells the email screen whether the listing carries a special offer,
        // judged only by specialOffer being non-null; the analytics data is built from the whole
        // listing.
        EmailDealerFragment.start(
            activity,
            listing.listingId,
            enquiryType,
            preFillMessage,
            sourceScreenName,
            analyticsData = DealerEnquiryAnalyticsData(listing),
            listing.specialOffer != null
        )
    }

    fun openDealerLocationInMaps(context: Context, listing: Listing) {
        val addressCandidates: List<String> = listOf(
            listing.dealership.address,
            listing.dealership.suburb,
            listing.dealership.city
        )
        // Null or empty parts are dropped before joining, so address null, suburb "Northside" and
        // city "Port City" give "Northside, Port City".
        val address = addressCandidates.filter { !it.isNullOrEmpty() }.joinToString(separator = ", ")
        // The coordinates passed are 0.0, 0.0, so only the joined address and the dealership name
        // identify the place.
        val intent = IntentUtil.getMapsIntent(0.0, 0.0, address, listing.dealership.name)
        // The chooser lets the user pick which app handles the maps intent, titled with the
        // open_with string.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.open_with)))
    }

    /**
     * The when is the function's expression body, so it must cover every DealerContactType, and a
     * new enum value will not compile until it has a branch here.
     */
    fun launchContact(
        activity: Activity,
        contactType: DealerContactType,
        listing: Listing,
        analytics: Analytics,
        screenName: String
    ) = when (contactType) {
            // Email is the only branch that tracks no event itself; it opens a General enquiry
            // tagged with the source screen name.
            DealerContactType.EMAIL -> openEmailDealerFragment(
                activity,
                listing,
                EnquiryType.General,
                sourceScreenName = screenName
            )
            // The Phone enquiry event is tracked before the phone numbers are read, so it is
            // recorded even when the helper below throws.
            DealerContactType.CALL -> {
                analytics.track(
                    Event.Enquiry(
                        listing,
                        ListingEnquiryChannel.Phone,
                        screenName
                    )
                )
                handleDealershipPhoneNumbersClick(activity, listing, screenName, analytics)
            }
            DealerContactType.LOCATION -> {
                analytics.track(Event.ViewDealerLocation(listing, screenName))
                openDealerLocationInMaps(activity, listing)
            }
            DealerContactType.WEBSITE -> {
                analytics.track(Event.DealerSiteLinkTapped(listing, screenName))
                openDealershipWebsite(activity, listing)
            }
        }

    /**
     * Takes a Context rather than an Activity; launchContact passes its Activity straight through.
     */
    private fun handleDealershipPhoneNumbersClick(
        context: Context,
        listing: Listing,
        screenName: String,
        analytics: Analytics
    ) {
        val dealershipName = listing.dealership.name
        val callMethod = context.getString(R.string.call)
        // A dealership with null phoneNumbers makes the CALL branch throw IllegalStateException,
        // unlike the WEBSITE branch, which returns quietly when data is missing.
        val phoneNumbers = listing.dealership.phoneNumbers
            ?: throw IllegalStateException("The Dealership's phone numbers must not be null")

        // The localized call label, the dealership name and the numbers go to
        // PhoneUtil.callPhoneNumbers together with the analytics and screen name.
        PhoneUtil.callPhoneNumbers(context, listing, dealershipName, callMethod, phoneNumbers, screenName, analytics)
    }

    fun openDealerReviews(
        activity: Activity,
        listingId: String,
        dealerRatingOverview: DealerRatingOverviewModel,
        dealership: Dealership
    ) {
        // Branding is built only when the dealership has a premium LDP and a logo. For example, a
        // premium dealer with a null logo still sends null to the reviews screen. The showroom
        // background colour may itself be null.
        val premiumBranding = if (dealership.hasPremiumLdp()) {
            dealership.logo?.let {
                PremiumBranding(
                    it,
                    dealership.showroom?.backgroundColour,
                    R.color.white
                )
            }
        } else null
        DealerReviewsFragment.start(activity, listingId, dealerRatingOverview, premiumBranding)
    }
}
