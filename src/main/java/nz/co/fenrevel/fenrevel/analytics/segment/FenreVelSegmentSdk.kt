/*
 * Maps app analytics events onto the base SegmentSdk. Each public method turns a map of loggable
 * event parameters, plus a listing, summary or dealer enquiry, into a mutable property map. It
 * adds keys for that event and passes the map to track, and for the cart also to screen. Most
 * calls attach GA4 parameters built from the same map. The constructor ties the base SDK to
 * AppPreferences, which stores the last time the user was identified.
 */
package nz.co.fenrevel.fenrevel.analytics.segment

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.segment.SegmentSdk
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.constants.DealerEnquiryAnalyticsData
import nz.co.fenrevel.fenrevel.analytics.util.CategoryMapUtil
import nz.co.fenrevel.fenrevel.audience.mapper.getValue
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary
import java.util.Date

/**
 * The stored last-identified time is read once, blocking construction until it returns, and falls
 * back to 0L when nothing has been stored.
 */
@Instrumented
class FenreVelSegmentSdk(
    context: Context,
    environment: SegmentAndBrazeConfig.SegmentAndBrazeEnvironment,
    logger: Logger,
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    segmentSdkEnabled: () -> Boolean,
    segmentIdentityTimestamp: () -> Long,
) : SegmentSdk(
        context = context,
        segmentApiKey = environment.segmentApiKey,
        maxEventsQueueSize = environment.maxEventsQueueSize,
        sessionManager = sessionManager,
        logger = logger,
        adDataSharingAllowed = appPreferences.adDataSharingAllowed,
        segmentLastIdentifiedTime = runBlocking { appPreferences.getSegmentLastIdentifiedTime() ?: 0L },
        segmentSdkEnabled = segmentSdkEnabled,
        segmentIdentityTimestamp = segmentIdentityTimestamp,
        setSegmentLastIdentifiedTime = {
            runBlocking {
                // The base class receives a plain callback, so runBlocking lets this suspending
                // preference write finish before the callback returns.
                appPreferences.setSegmentLastIdentifiedTime(
                    timestamp = it,
                )
            }
        },
    ) {
    // Sends "Button Clicked" with text "Buy Now". The protocols object marks the event as version
    // 2.
    fun buyNow(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing,
    ) {
        val properties = listing.getEventProperties(loggableEventParameters)
        // location copies screen_name, and becomes an empty string when screen_name is absent.
        properties["location"] = properties["screen_name"] ?: ""
        properties["text"] = "Buy Now"
        properties["available_quantity"] = listing.quantity
        properties["has_afterpay"] = listing.hasAfterpay()
        // A listing without a photo id reports 0.
        properties["photo_id"] = listing.photoId?.toLong() ?: 0L
        val protocols =
            buildJsonObject {
                put("event_version", 2)
            }
        track(
            "Button Clicked",
            properties,
            mapOf(
                "ga4_parameters" to generateGA4Parameters(properties),
                "protocols" to protocols,
            ),
        )
    }

    // Records the cart twice: once as a "Cart Viewed" track event and once as a screen view.
    fun trackCartViewed(
        loggableEventParameters: Map<String, Any?>,
        listings: List<Listing>,
    ) {
        val properties = loggableEventParameters.fixPropertiesKeyValue()
        // An existing cart_id is turned into a string, so 12345 becomes "12345". A missing key
        // stays missing.
        properties["cart_id"]?.let {
            properties["cart_id"] = it.toString()
        }
        // Each nested listing map is built from the same loggable parameters, so every element
        // repeats those base values next to its own listing fields.
        properties["listings"] =
            listings.map { listing ->
                listing.getEventProperties(loggableEventParameters)
            }.toTypedArray()

        track(
            "Cart Viewed",
            properties,
            mapOf("ga4_parameters" to generateGA4Parameters(properties)),
        )

        // screen receives the original parameters. Only the additional listing data comes from the
        // enriched properties.
        screen(
            loggableEventParameters,
            mapOf("additional_listing_data" to generateAdditionalListingParameters(properties)),
        )
    }

    // Returns without identifying when shouldIdentify is false. No identify call is made when the
    // session has no summary.
    suspend fun trackAppStart() {
        if (shouldIdentify().not()) return

        sessionManager.summary?.identify()
    }

    suspend fun trackEditProfile(summary: Summary) {
        // The traits returned by identify become the properties of the "User Updated" event.
        val traits = summary.identify().toMutableMap()
        track(
            "User Updated",
            traits,
            mapOf("ga4_parameters" to generateGA4Parameters(traits)),
        )
    }

    fun trackWatchlistAdded(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing,
    ) {
        val properties = listing.getEventProperties(loggableEventParameters)
        track(
            "Watchlist Added",
            properties,
            mapOf("ga4_parameters" to generateGA4Parameters(properties)),
        )
    }

    // Overload for search stripe listings. Its properties come from the private stripe mapper
    // below, not from Listing.
    fun trackWatchlistAdded(
        loggableEventParameters: Map<String, Any?>,
        listing: SearchStripeContent.SearchStripeListing,
    ) {
        val properties = getEventProperties(listing, loggableEventParameters)
        track(
            "Watchlist Added",
            properties,
            mapOf("ga4_parameters" to generateGA4Parameters(properties)),
        )
    }

    fun trackEnquirySent(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing? = null,
    ) {
        // With a listing, the listing's event properties are sent. Without one, only the fixed-up
        // loggable parameters are sent.
        val properties =
            listing?.let {
                it.getEventProperties(
                    loggableEventParameters,
                )
            } ?: loggableEventParameters.fixPropertiesKeyValue()

        track(
            "Enquiry Sent",
            properties,
            mapOf("ga4_parameters" to generateGA4Parameters(properties)),
        )
    }

    fun trackEnquirySent(
        loggableEventParameters: Map<String, Any?>,
        dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData,
    ) {
        // Dealer enquiries add only the email copy flag to the base parameters.
        val properties = getEventProperties(dealerEnquiryAnalyticsData, loggableEventParameters)
        track(
            "Enquiry Sent",
            properties,
            mapOf("ga4_parameters" to generateGA4Parameters(properties)),
        )
    }

    fun trackBidPlaced(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing,
    ) {
        val properties = listing.getEventProperties(loggableEventParameters)
        track(
            "Bid Placed",
            properties,
            mapOf("ga4_parameters" to generateGA4Parameters(properties)),
        )
    }

    fun trackQuestionAsked(listing: Listing) {
        // Built from the listing alone, with no loggable parameters.
        val properties = listing.getEventProperties()
        track(
            "Question Asked",
            properties,
            mapOf("ga4_parameters" to generateGA4Parameters(properties)),
        )
    }

    fun trackValueMyCarScreenViewed(loggableEventParameters: Map<String, Any?>) {
        screen(properties = loggableEventParameters)
    }

    // Changes the caller's map in place. After the call, the caller's map holds the category keys,
    // has a numeric step, and no longer has the removed keys.
    fun trackCreateListingStepViewed(
        loggableEventParameters: MutableMap<String, Any?>,
        categoryState: CategoryState?,
    ) {
        loggableEventParameters.putAll(CategoryMapUtil.getCategoryMap(categoryState))
        // step must contain at least one digit. It is stringified and reduced to its digits, so
        // "step 3" becomes 3.
        loggableEventParameters["step"] = getIntValue(loggableEventParameters["step"].toString())
        // These keys are removed after the category map is merged, so they are dropped even if the
        // category map supplied them.
        loggableEventParameters.remove("user_id")
        loggableEventParameters.remove("screen_name")
        loggableEventParameters.remove("category_state")

        track(
            "Listing Step Viewed",
            loggableEventParameters,
            mapOf("ga4_parameters" to generateGA4Parameters(loggableEventParameters)),
            modifyLabel = true,
        )
    }

    // Same preparation as the step-viewed event, but sent as "Listing Step Completed". Both also
    // pass modifyLabel = true.
    fun trackCreateListingStepCompleted(
        loggableEventParameters: MutableMap<String, Any?>,
        categoryState: CategoryState?,
    ) {
        loggableEventParameters.putAll(CategoryMapUtil.getCategoryMap(categoryState))
        loggableEventParameters["step"] = getIntValue(loggableEventParameters["step"].toString())
        loggableEventParameters.remove("user_id")
        loggableEventParameters.remove("screen_name")
        loggableEventParameters.remove("category_state")

        track(
            "Listing Step Completed",
            loggableEventParameters,
            mapOf("ga4_parameters" to generateGA4Parameters(loggableEventParameters)),
            modifyLabel = true,
        )
    }

    // Keeps every digit in order and drops everything else, so "2/5" becomes 25. A string with no
    // digits becomes empty, and toInt then throws.
    private fun getIntValue(data: String): Int {
        return data.filter { it.isDigit() }.toString().toInt()
    }

    private fun getEventProperties(
        dealer: DealerEnquiryAnalyticsData,
        eventParameters: Map<String, Any?>,
    ): MutableMap<String, Any?> {
        // 1. Add base properties from Event Parameters
        val properties = eventParameters.fixPropertiesKeyValue()
        // sendMeCopy is sent as email_copy_required.
        properties["email_copy_required"] = dealer.sendMeCopy

        return properties
    }

    private fun getEventProperties(
        listing: SearchStripeContent.SearchStripeListing,
        eventParameters: Map<String, Any?>,
    ): MutableMap<String, Any?> {
        // 1. Add base properties from Event Parameters
        val properties = eventParameters.fixPropertiesKeyValue()

        // 2. Add Listing properties
        properties["title"] = listing.title
        // listingId is converted to Long before it is sent.
        properties["listing_id"] = listing.listingId.toLong()
        properties["mcat"] = listing.category
        properties["region"] = listing.location ?: ""
        // A missing start or end date falls back to the current time in ISO 8601 form.
        properties["created_at"] = listing.startDate?.toIso8601String() ?: Date().toIso8601String()
        properties["closed_at"] = listing.endDate?.toIso8601String() ?: Date().toIso8601String()
        // The stripe's wasPrice is reported as price, or 0 when it is null.
        properties["price"] = listing.wasPrice ?: 0
        properties["image_url"] = listing.pictureHref ?: ""
        // has_photos is true only when pictureHref is neither null nor empty.
        properties["has_photos"] = listing.pictureHref.isNullOrEmpty().not()
        // The URL is built from the area of business and the listing id, with an empty second
        // argument.
        properties["url"] = getUrl(listing.areaOfBusiness.toString(), "", listing.listingId)

        // These keys get fixed empty or false values whatever the stripe listing holds.
        properties["category"] = ""
        properties["has_video"] = false
        properties["is_closed"] = false
        properties["is_classified"] = false
        properties["seller_in_trade"] = false

        properties["district"] = ""
        properties["suburb"] = ""
        properties["city"] = ""

        properties["listing_type"] = ""
        properties["listing_properties"] = emptyMap<String, Any>()

        return properties
    }

    // Unlike the other events, "Job Application Started" is sent without GA4 parameters.
    fun trackJobApply(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing,
        isQuickApply: Boolean,
    ) {
        val properties = listing.getEventProperties(loggableEventParameters)
        properties["action_source"] = "Android"
        // Missing attributes become empty strings. Duration and company are lower-cased.
        properties["job_duration"] = listing.attributes.getValue("duration", "").lowercase()
        properties["job_advertiser"] = listing.attributes.getValue("company", "").lowercase()
        // A quick apply is reported as "trade_me". Any other application is reported as
        // "external".
        properties["application_origin"] =
            if (isQuickApply) "trade_me" else "external"
        // Only the "via_" text is removed, so "via_email" becomes "email".
        properties["contact_type"] = listing.attributes.getValue("contact_type", "").replace("via_", "")
        properties["application_instructions"] =
            listing.attributes.getValue("application_instructions", "").lowercase()
        // city and district are both taken from the listing's suburb.
        properties["city"] = listing.suburb ?: ""
        properties["district"] = listing.suburb ?: ""
        properties["region"] = listing.region ?: ""
        track("Job Application Started", properties)
    }
}
