/*
 * Wraps a Segment Analytics client and sends identify, screen and track calls through it, shaping
 * app event parameters into Segment properties first. Many track methods pass caller parameters
 * through fixPropertiesKeyValue and may enrich them from a listing via getEventProperties. They
 * then call the private track with Options from generateGA4Parameters, which carry a
 * ga4_parameters context. Identity flows from a Summary through getIdentifyTraits into identify,
 * which saves the last-identified time in AppPreferences; shouldIdentify compares that time with a
 * remote config timestamp. isSegmentEnabled and opt switch the client's opt-out based on remote
 * config and the ad-data-sharing preference.
 */
package nz.co.fenrevel.fenrevel.analytics.segment

import android.content.Context
import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.constants.DealerEnquiryAnalyticsData
import nz.co.fenrevel.fenrevel.audience.mapper.getValue
import nz.co.fenrevel.fenrevel.config.subconfig.AnalyticsSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.isClosed
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary

/**
 * Strips hyphens, slashes, commas and apostrophes before turning ampersands and spaces into
 * hyphens, so existing hyphens never survive. For example, Home & Living becomes home-living, and
 * Men's T-Shirts becomes mens-tshirts.
 */
fun String.valueToKebabCase(): String =
    this.replace("[-/,'']".toRegex(), "")
        .replace(" & ", "-")
        .replace(" ", "-")
        .replace("&", "-")
        .lowercase()

@Suppress("TooManyFunctions")
class SegmentSdk(
    context: Context,
    environment: SegmentAndBrazeConfig.SegmentAndBrazeEnvironment,
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    private val config: RemoteConfig,
    private val logger: Logger,
) {

    private val TAG = "SegmentSdk"

    // Applied in fixPropertiesKeyValue before the block check and value conversion, so renamed
    // category keys then get kebab-case values.
    private val renameKey = mapOf(
        "category_level1" to "category_level_1",
        "category_level2" to "category_level_2",
        "category_level3" to "category_level_3",
        "category_level4" to "category_level_4",
        "search_term" to "query"
    )

    // Matched against keys after renaming, so only these exact key names are dropped from outgoing
    // properties.
    private val blockKeys = listOf(
        "seller_id",
        "question",
        "message"
    )

    // isRestricted matches these case-insensitively as substrings, so any category text containing
    // r18 counts.
    private val restrictedCategoryList = listOf(
        "R18"
    )

    // May be null; readers treat a missing sub-config as Segment disabled and as an identity
    // timestamp of 0.
    private val analyticsConfig = config.getSubConfig(AnalyticsSubConfig::class)

    // Built once at construction with lifecycle and deep-link tracking on; queued events are
    // flushed once environment.maxEventsQueueSize is reached.
    private var segmentSdk = Analytics.Builder(context, environment.segmentApiKey)
        .trackApplicationLifecycleEvents()
        .trackDeepLinks()
        .flushQueueSize(environment.maxEventsQueueSize)
        .build()

    init {
        logger.log(Log.INFO, TAG, "Segment SDK initialized")
    }

    // Remote config must enable Segment. Beyond that, tracking is allowed before a session is
    // initialised, and after that only while the user allows ad data sharing.
    fun isSegmentEnabled() =
        analyticsConfig?.segmentSdkEnabled == true && (
                !sessionManager.isSessionInitialised || appPreferences.adDataSharingAllowed
                )

    // Reads the stored last-identified time and the config timestamp, using 0 when the config is
    // missing, and defers to the companion rule.
    suspend fun shouldIdentify() = shouldIdentify(
        appPreferences.getSegmentLastIdentifiedTime(),
        analyticsConfig?.segmentIdentityTimestamp ?: 0
    )

    /**
     * If any of the restricted categories is in the list, it returns true, else return false
     */
    fun isRestricted(category: String): Boolean {
        return restrictedCategoryList.any {
            category.contains(it, ignoreCase = true)
        }
    }

    /**
     * traversing the eventParameters, if any "category" key has restricted category then
     * return true, else return false
     */
    fun isParametersContainRestrictedString(eventParameters: Map<String, Any?>): Boolean {
        // Only keys containing category, in any case, are checked. A null value becomes the text
        // null, which is not restricted.
        eventParameters.forEach { (k, v) ->
            if (k.contains("category", true)) {
                if (isRestricted(v.toString())) {
                    return true
                }
            }
        }
        return false
    }

    // Call this whenever the inputs to isSegmentEnabled may have changed. Disabling sets the
    // opt-out and flushes what is still queued; enabling only clears the opt-out.
    fun opt() {
        val isEnabled = isSegmentEnabled()
        segmentSdk.optOut(!isEnabled)
        if (!isEnabled) segmentSdk.flush()
        logger.log(Log.INFO, TAG, "Segment SDK enabled status: $isEnabled")
    }

    // Flushes pending events before the client clears its stored user identity, so events queued
    // just before, such as the sign-out event, go out first.
    fun reset() {
        segmentSdk.flush()
        segmentSdk.reset()
        logger.log(Log.INFO, TAG, "Segment SDK - reset the identity")
    }

    /**
     * @param segmentUserId - optional, if given then it is expected to be the Summary.segmentUserId value
     */
    fun identify(segmentUserId: String?, traits: MutableMap<String, Any?>) {
        // Copies the caller's traits into a Segment Traits object, leaving the caller's map
        // unchanged; no Options are passed.
        val identifyTraits = Traits()
        identifyTraits.putAll(traits)
        segmentSdk.identify(segmentUserId, identifyTraits, null)
        logger.log(Log.INFO, TAG, "Segment SDK set user identity")
    }

    fun screen(properties: Map<String, Any?>, options: Options? = null) {
        // Screen category and name come from business_line and screen_name, with underscores
        // turned to spaces and each word capitalised. The raw business_line value is still sent as
        // a property, and authenticated depends only on user_id.
        val businessLine = properties["business_line"].toString().capitalizeWords()
        val screenName = properties["screen_name"].toString().capitalizeWords()
        segmentSdk.screen(
            businessLine,
            screenName,
            Properties()
                .putValue("name", screenName)
                .putValue("business_line", properties["business_line"])
                .putValue("authenticated", isUserAuthenticated(properties)),
            options
        )
        logger.log(Log.INFO, TAG, "Segment SDK opened '$screenName' screen")
    }

    // Mutates the caller's map by adding label. With modifyLabel the event name is lowercased and
    // spaces become underscores, so Listing Step Viewed gives listing_step_viewed.
    private fun track(
        eventName: String,
        eventProperties: MutableMap<String, Any?>,
        eventOptions: Options? = null,
        modifyLabel: Boolean = false
    ) {
        val label = if (modifyLabel) eventName.lowercase().replace(" ", "_") else eventName
        eventProperties["label"] = label
        segmentSdk.track(eventName, convertToProperties(eventProperties), eventOptions)
        logger.log(Log.INFO, TAG, "Segment SDK tracked '$eventName'")
    }

    // Identifies only when shouldIdentify allows it and a session summary exists; otherwise
    // nothing is sent.
    suspend fun trackAppStart() {
        if (!shouldIdentify()) return
        val summary = sessionManager.summary ?: return
        identify(summary)
    }

    // Returns the trait map it sent so callers can reuse it as event properties. Saving the time
    // here is what makes shouldIdentify return false until remote config moves its timestamp past
    // it.
    suspend fun identify(summary: Summary) = getIdentifyTraits(summary).also {
        identify(summary.segmentUserId, it)
        appPreferences.setSegmentLastIdentifiedTime(System.currentTimeMillis())
    }

    suspend fun trackUserSignedIn(summary: Summary) {
        // A summary without an email sends neither the identify call nor the sign-in event.
        if (summary.email != null) {
            val channelProperties = identify(summary)
            // The GA4 context is built from identify traits, so of its fields only seller_region
            // and seller_suburb (from the region and suburb traits) carry values, and
            // auction_or_classified is empty.
            track(
                "User Signed In",
                mutableMapOf("category" to "my_trade_me", "success" to true),
                generateGA4Parameters(channelProperties)
            )
        }
    }

    fun trackUserSignedUp(properties: Map<String, Any?>) {
        // account_type and country are always sent empty; the screen call then uses the caller's
        // unconverted properties.
        track("User Signed Up", mutableMapOf("category" to "my_trade_me", "account_type" to "", "country" to ""))
        screen(properties)
    }

    fun trackUserSignedOut() {
        // Tracks before reset so the event is queued under the signed-in identity and flushed by
        // reset before that identity is cleared.
        track("User Signed Out", mutableMapOf("category" to "my_trade_me"))
        reset()
    }

    suspend fun trackEditProfile(summary: Summary) {
        // Re-identifies, then sends the same trait map as the User Updated properties; track adds
        // a label key to that map.
        val channelProperties = identify(summary)
        track("User Updated", channelProperties, generateGA4Parameters(channelProperties))
    }

    // full_name joins first and last names with a space, id is the segmentUserId as text, and
    // gender becomes a one-letter code through getGenderCode.
    private fun getIdentifyTraits(summary: Summary): MutableMap<String, Any?> {
        return mutableMapOf(
            "email" to summary.email,
            "external_tracking_token" to summary.externalTrackingToken,
            "first_name" to summary.firstName,
            "full_name" to "${summary.firstName} ${summary.lastName}",
            "gender" to getGenderCode(summary.gender.value),
            "id" to summary.segmentUserId.toString(),
            "in_trade" to summary.isInTrade,
            "last_name" to summary.lastName,
            "logged_in" to true,
            "name" to summary.firstName,
            "postcode" to summary.membershipAddress.postcode,
            "region" to summary.membershipAddress.city,
            "suburb" to summary.membershipAddress.suburb,
            "fenrevel_member_id" to summary.memberId,
            "user_name" to summary.nickname
        )
    }

    // Returns a new map and leaves the input untouched. For each entry the key is renamed first,
    // then dropped if blocked, and only then is the value converted. For example, category_level2
    // = Home & Living becomes category_level_2 = home-living.
    private fun fixPropertiesKeyValue(eventParameters: Map<String, Any?>): MutableMap<String, Any?> {
        val fixedProperties = mutableMapOf<String, Any?>()
        eventParameters.forEach {
            var fixKey = it.key
            var value = it.value

            fixKey = renameKey[fixKey] ?: fixKey

            if (fixKey in blockKeys) return@forEach

            when {
                // The yes/no checks come first, so a category level whose value is yes still
                // becomes true rather than kebab text.
                value == "yes" -> value = true
                value == "no" -> value = false
                // These three top-level values are kept verbatim because valueToKebabCase would
                // strip their hyphens.
                fixKey == "category_level_1" && value in listOf("trade-me-property", "trade-me-motors", "trade-me-jobs")
                -> value = value.toString()

                fixKey.startsWith("category_level_") -> value = value.toString().valueToKebabCase()
            }

            fixedProperties[fixKey] = value
        }

        return fixedProperties
    }

    // Unlike valueToKebabCase, this keeps case and only turns ' & ', ', ' and single spaces into
    // hyphens. A null state or path yields four empty levels and an empty category.
    private fun getCategoryMap(categoryState: CategoryState?): MutableMap<String, Any?> {
        val categoryMap = mutableMapOf<String, Any?>()
        val paths = categoryState?.path?.split(" › ") ?: emptyList()
        val filteredPaths = paths.map {
            it.replace("( & )|(, )|( )".toRegex(), "-")
        }
        // Always emits exactly four level keys and pads missing levels with empty text; levels
        // beyond the fourth appear only in the joined category.
        for (i in 0 until 4) {
            if (i < paths.size) {
                categoryMap["category_level_${i + 1}"] = filteredPaths[i]
            } else {
                categoryMap["category_level_${i + 1}"] = ""
            }
        }
        // Example: the path Computers › Laptops & Tablets gives levels Computers and
        // Laptops-Tablets, and the category /Computers/Laptops-Tablets.
        categoryMap["category"] = if (filteredPaths.isNotEmpty()) {
            "/${filteredPaths.joinToString("/")}"
        } else {
            ""
        }
        return categoryMap
    }

    fun trackWatchlistAdded(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing
    ) {
        getEventProperties(listing, loggableEventParameters).also {
            track("Watchlist Added", it, generateGA4Parameters(it))
        }
    }

    // Same event as the Listing overload, but the properties come from the search stripe mapping,
    // which fills most listing fields with fixed defaults.
    fun trackWatchlistAdded(
        loggableEventParameters: Map<String, Any?>,
        listing: SearchStripeContent.SearchStripeListing
    ) {
        getEventProperties(listing, loggableEventParameters).also {
            track("Watchlist Added", it, generateGA4Parameters(it))
        }
    }

    // Adds button fields on top of the listing properties. location copies screen_name, or is
    // empty when it is absent; a missing photo id becomes 0; and the options also carry
    // event_version 2.
    fun buyNow(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing
    ) {
        getEventProperties(listing, loggableEventParameters).also {
            it["location"] = it["screen_name"] ?: ""
            it["text"] = "Buy Now"
            it["available_quantity"] = listing.quantity
            it["has_afterpay"] = listing.hasAfterpay()
            it["photo_id"] = listing.photoId?.toLong() ?: 0L
            track("Button Clicked", it, generateGA4Parameters(it).apply { appendEventVersion(this, 2) })
        }
    }

    // Without a listing, only the converted caller parameters are sent, with no listing fields.
    fun trackEnquirySent(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing? = null
    ) {
        (listing?.let { getEventProperties(it, loggableEventParameters) } ?: fixPropertiesKeyValue(
            loggableEventParameters
        )).also {
            track("Enquiry Sent", it, generateGA4Parameters(it))
        }
    }

    fun trackEnquirySent(
        loggableEventParameters: Map<String, Any?>,
        dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData
    ) {
        // Adds only email_copy_required from the dealer enquiry data to the converted parameters.
        getEventProperties(dealerEnquiryAnalyticsData, loggableEventParameters).also {
            track("Enquiry Sent", it, generateGA4Parameters(it))
        }
    }

    fun trackBidPlaced(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing
    ) {
        getEventProperties(listing, loggableEventParameters).also {
            track("Bid Placed", it, generateGA4Parameters(it))
        }
    }

    // Passes no caller parameters, so the properties hold only listing-derived fields and
    // business_line comes from the listing.
    fun trackQuestionAsked(
        listing: Listing
    ) {
        getEventProperties(listing).also {
            track("Question Asked", it, generateGA4Parameters(it))
        }
    }

    fun trackPropertyAgentViewed(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing
    ) {
        getEventProperties(listing, loggableEventParameters).also {
            track("Property Agent Viewed", it, generateGA4Parameters(it))
        }
    }

    fun trackListOfListingsViewed(
        loggableEventParameters: Map<String, Any?>
    ) {
        // The listings field is always an empty array. screen_name and business_line pass through
        // conversion unchanged, so the screen call can read them from the same map.
        fixPropertiesKeyValue(loggableEventParameters).also {
            it["listings"] = arrayOf<Any>()
            track("List Of Listings Viewed", it, generateGA4Parameters(it))
            screen(it)
        }
    }

    // searchInfo entries are added after conversion, so they are neither renamed nor blocked and
    // overwrite converted keys of the same name. No GA4 options are attached.
    fun trackListingsSearched(
        properties: Map<String, Any?>,
        searchInfo: HashMap<String, String>
    ) {
        fixPropertiesKeyValue(properties).also {
            it.putAll(searchInfo)
            track("Listings Searched", it)
            screen(it)
        }
    }

    // Works on the caller's map in place instead of a converted copy, so the caller sees the added
    // category levels, step and label, and the removed keys. Category keys from getCategoryMap
    // overwrite any the caller supplied.
    fun trackCreateListingStepViewed(
        loggableEventParameters: MutableMap<String, Any?>,
        categoryState: CategoryState?
    ) {
        loggableEventParameters.putAll(getCategoryMap(categoryState))
        // step keeps only its digits, so Step 3 gives 3. Text with no digits, including a missing
        // step read as null, makes toInt throw NumberFormatException.
        loggableEventParameters["step"] = loggableEventParameters["step"].toString().getIntValue()

        // These removals run before generateGA4Parameters, so the GA4 user_id is always null for
        // step events.
        loggableEventParameters.remove("user_id")
        loggableEventParameters.remove("screen_name")
        loggableEventParameters.remove("category_state")

        // modifyLabel is on, giving a label such as listing_step_viewed.
        track(
            "Listing Step Viewed",
            loggableEventParameters,
            generateGA4Parameters(loggableEventParameters),
            true
        )
    }

    // Follows the same steps as trackCreateListingStepViewed under a different event name.
    fun trackCreateListingStepCompleted(
        loggableEventParameters: MutableMap<String, Any?>,
        categoryState: CategoryState?
    ) {
        loggableEventParameters.putAll(getCategoryMap(categoryState))
        loggableEventParameters["step"] = loggableEventParameters["step"].toString().getIntValue()

        loggableEventParameters.remove("user_id")
        loggableEventParameters.remove("screen_name")
        loggableEventParameters.remove("category_state")

        track(
            "Listing Step Completed",
            loggableEventParameters,
            generateGA4Parameters(loggableEventParameters),
            true
        )
    }

    // Properties come from the listing when one is given, otherwise from the converted parameters.
    // The screen call takes its name and business line from the caller's unconverted parameters,
    // while its options carry category, location and mcat values from the built properties.
    fun trackListingViewed(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing?
    ) {
        (listing?.let { getEventProperties(it, loggableEventParameters) }
            ?: fixPropertiesKeyValue(loggableEventParameters)).also {
            // The GA4 options also carry event_version 2 in a protocols context.
            track("Listing Viewed", it, generateGA4Parameters(it).apply { appendEventVersion(this, 2) })
            screen(loggableEventParameters, generateAdditionalListingParameters(it))
        }
    }

    // Sends the converted parameters with GA4 options but makes no screen call.
    fun trackMortgageRepaymentViewed(loggableEventParameters: Map<String, Any?>) {
        fixPropertiesKeyValue(loggableEventParameters).also {
            track("Mortgage Repayment Viewed", it, generateGA4Parameters(it))
        }
    }

    // Example: PROPERTY_SALE becomes Property Sale.
    private fun String.capitalizeWords() = split("_").joinToString(" ") {
        it.lowercase().replaceFirstChar { c -> c.titlecase() }
    }

    // Every entry is put into a new Segment Properties object under the same key.
    private fun convertToProperties(eventParameters: Map<String, Any?>): Properties =
        Properties().apply { putAll(eventParameters) }

    /**
     * A missing or null "user_id" counts as not authenticated, so authentication is true only
     * when the key holds non-empty text.
     */
    private fun isUserAuthenticated(event: Map<String, Any?>): Boolean {
        return event["user_id"]?.toString()?.isNotEmpty() == true
    }

    /**
     * The time is formatted in UTC, matching the literal 'Z' appended to the text.
     */
    private fun Date.toIso8601String(): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(this).toString()
    }

    // Starts from the converted caller parameters, then overwrites them with listing fields. The
    // exception is business_line, which keeps a caller value and falls back to the listing's area
    // of business; that business line chooses which block getListingProperties fills. Missing
    // start or end dates are replaced with the current time.
    private fun getEventProperties(
        listing: Listing,
        eventParameters: Map<String, Any?> = emptyMap()
    ): MutableMap<String, Any?> {
        return fixPropertiesKeyValue(eventParameters).also {
            it["title"] = listing.title ?: ""
            it["purchaseId"] = listing.purchaseId ?: ""
            it["listing_id"] = listing.listingId.toLong()
            it["business_line"] = it["business_line"] ?: listing.areaOfBusiness.toString()
            it["mcat"] = listing.category ?: ""
            it["category"] = listing.categoryPath ?: ""
            it["created_at"] = listing.startDate?.toIso8601String() ?: Date().toIso8601String()
            it["closed_at"] = listing.endDate?.toIso8601String() ?: Date().toIso8601String()
            it["suburb"] = listing.suburb ?: ""
            it["district"] = listing.district ?: ""
            it["region"] = listing.seller?.region ?: ""
            it["city"] = listing.region ?: ""
            it["price"] = listing.highestPrice
            // When bids exist, the first bid item is used. price_difference is its amount minus
            // highestPrice, so a 120 bid over a highest price of 100 gives 20.
            if (listing.bids != null && listing.bids?.items?.isNotEmpty() == true) {
                val lastMax = listing.bids?.items?.get(0)
                it["previous_price"] = listing.highestPrice
                it["new_price"] = lastMax?.bidAmount
                it["price_difference"] = lastMax?.bidAmount!! - listing.highestPrice
            }
            it["image_url"] = listing.pictureHref ?: ""
            it["has_photos"] = listing.photos.isNotEmpty()
            it["has_video"] = listing.hasEmbeddedVideo()
            it["has_buy_now"] = listing.hasBuyNow()
            it["has_pay_now"] = listing.hasPayNow()
            it["has_free_shipping"] = listing.hasFreeShipping() ?: false
            it["new_or_used"] = if (listing.isNew) "new" else "used"
            it["is_classified"] = listing.isClassified
            it["is_highlighted"] = listing.isHighlighted
            it["is_super_featured"] = listing.isSuperFeatured
            // A listing without an end date is reported open instead of being passed to isClosed.
            it["is_closed"] = if (listing.endDate == null) false else listing.isClosed()
            it["is_own_listing"] = listing.isListingOwnedByCurrentlyLoggedInMember
            it["seller_in_trade"] = listing.seller?.isInTrade ?: false
            it["buy_now_price"] = listing.buyNowPrice
            it["listing_properties"] =
                getListingProperties(listing, it["business_line"].toString())
            it["listing_type"] = listing.soldType ?: ""
            // The URL uses the listing's own area of business, not a caller-supplied
            // business_line.
            it["url"] = getUrl(listing.areaOfBusiness.toString(), listing.categoryPath ?: "", listing.listingId)
        }
    }

    // Subtracts the model year from the current calendar year in the default time zone. The year
    // default of 0 used in getListingProperties therefore yields the current year number as the
    // age.
    private fun getVehicleAge(year: Int): Int {
        val calendar = GregorianCalendar()
        calendar.time = Date()
        return calendar.get(Calendar.YEAR) - year
    }

    // Keeps only digit characters, so 1,998cc gives 1998 and 123,456 km gives 123456. Text without
    // any digits, or with more digits than an Int holds, throws NumberFormatException.
    private fun String.getIntValue() = toList().filter { it.isDigit() }.joinToString("").toInt()

    @Suppress("LongMethod")
    private fun getListingProperties(listing: Listing, businessLine: String): MutableMap<String, Any?> {
        val propertiesMap = mutableMapOf<String, Any?>()
        when (AreaOfBusiness.fromString(businessLine)) {
            AreaOfBusiness.MARKETPLACE -> {
                propertiesMap["can_pick_up"] = listing.allowsPickups < 1
                propertiesMap["free_shipping"] = listing.hasFreeShipping() ?: false
                propertiesMap["has_met_reserve"] = listing.reserveState.toInt() == 1
                propertiesMap["has_no_reserve"] = listing.reserveState < 1
                propertiesMap["is_auction"] = listing.isClassified
                propertiesMap["is_clearance"] = listing.isClearance
                propertiesMap["is_new"] = listing.isNew
                propertiesMap["starting_price"] = listing.startPrice
                propertiesMap["bids_made"] = listing.bidCount
            }

            AreaOfBusiness.PROPERTY -> {
                propertiesMap["floor_area"] = PropertyListingUtil.getActualFloorArea(listing)
                propertiesMap["is_auction"] = listing.isClassified
                propertiesMap["bedroom_number"] = PropertyListingUtil.getActualBedrooms(listing)
                propertiesMap["bathroom_number"] = PropertyListingUtil.getActualBathrooms(listing)
                propertiesMap["is_negotiable"] = getValue(listing.attributes, "price", "") == "negotiation"
                propertiesMap["land_area"] = PropertyListingUtil.getActualLandArea(listing)
                propertiesMap["is_available_now"] =
                    getValue(listing.attributes, "available", "") == "Immediately"
                propertiesMap["property_type"] = getValue(listing.attributes, "property_type", "")
                propertiesMap["couples_allowed_for_rent"] = (listing.couplesOkay ?: 0) < 1
                propertiesMap["pets_allowed_for_rent"] =
                    getValue(listing.attributes, "pets_and_smokers", "").contains("Pets")
                propertiesMap["parking_options"] = getValue(listing.attributes, "parking", "")
            }

            // engine_size and odometer keep only digits, but year is parsed whole with toInt, so a
            // year containing any non-digit text throws NumberFormatException.
            AreaOfBusiness.MOTORS -> {
                propertiesMap["is_auction"] = listing.isClassified
                propertiesMap["body_type"] = getValue(listing.attributes, "body_style", "")
                propertiesMap["engine_size"] = getValue(listing.attributes, "engine_size", "0").getIntValue()
                propertiesMap["fuel_type"] = getValue(listing.attributes, "fuel_type", "")
                propertiesMap["odometer"] = getValue(listing.attributes, "kilometres", "0").getIntValue()
                propertiesMap["transmission_type"] = getValue(listing.attributes, "transmission", "")
                propertiesMap["vehicle_model_year"] = getValue(listing.attributes, "year", "0").toInt()
                propertiesMap["vehicle_age"] =
                    getVehicleAge(getValue(listing.attributes, "year", "0").toInt())
                propertiesMap["vehicle_make"] = listing.make ?: ""
                propertiesMap["vehicle_model"] = listing.model ?: ""
                propertiesMap["bids_made"] = listing.bidCount
                propertiesMap["is_new"] = listing.isNew
                propertiesMap["starting_price"] = listing.startPrice
            }

            // is_agent is true whenever a contact_name attribute is non-empty; duration and type
            // are lowercased.
            AreaOfBusiness.JOBS -> {
                propertiesMap["apply_via"] =
                    getValue(listing.attributes, "application_instructions", "")
                propertiesMap["employment_duration"] =
                    getValue(listing.attributes, "duration", "").lowercase()
                propertiesMap["employment_type"] =
                    getValue(listing.attributes, "type", "").lowercase()
                propertiesMap["is_agent"] = getValue(listing.attributes, "contact_name", "").isNotEmpty()
                propertiesMap["job_apply_type"] = getValue(listing.attributes, "contact_type", "")
            }

            // availability is a nested map holding only service_on_weekends.
            AreaOfBusiness.SERVICES -> {
                propertiesMap["offered_services"] = getValue(listing.attributes, "services_offered", "")
                propertiesMap["serviced_areas"] = getValue(listing.attributes, "areas_serviced", "")
                propertiesMap["availability"] =
                    mapOf("service_on_weekends" to isServiceOnWeekends(getValue(listing.attributes, "availability", "")))
            }

            else -> {}
        }
        return propertiesMap
    }

    /**
     * @return true if has values in the following list
     * - Saturday
     * - Sunday
     * - 24/7
     */
    private fun isServiceOnWeekends(availability: String): Boolean = when {
        // Matching is case-sensitive, so a lower-case saturday does not count.
        availability.contains("Saturday") -> true
        availability.contains("Sunday") -> true
        availability.contains("24/7") -> true
        else -> false
    }

    private fun getEventProperties(
        dealerEnquiryAnalyticsData: DealerEnquiryAnalyticsData,
        eventParameters: Map<String, Any?>
    ): MutableMap<String, Any?> {
        return fixPropertiesKeyValue(eventParameters).also {
            it["email_copy_required"] = dealerEnquiryAnalyticsData.sendMeCopy
        }
    }

    // Branches are tested in order and build longer paths step by step. An empty business line
    // gives the site root, an empty category path stops at the area, and an empty listing id stops
    // at the category; otherwise the id is appended. Business line and category path are
    // lowercased, but the id is not.
    private fun getUrl(businessLine: String, categoryPath: String, listingId: String?): String {
        return when {
            businessLine.isEmpty() -> "https://www.fenrevel.co.nz/"
            categoryPath.isEmpty() -> "https://www.fenrevel.co.nz/a/${businessLine.lowercase()}"
            listingId?.isEmpty() == true -> "https://www.fenrevel.co.nz/a/${businessLine.lowercase()}${categoryPath.lowercase()}"
            else -> "https://www.fenrevel.co.nz/a/${businessLine.lowercase()}${categoryPath.lowercase()}/listing/$listingId"
        }
    }

    // Search stripe listings carry fewer fields, so most values are fixed defaults. category is
    // always empty, which makes getUrl stop at the area path without the listing id, and price
    // falls back to 0 when wasPrice is null.
    private fun getEventProperties(
        listing: SearchStripeContent.SearchStripeListing,
        eventParameters: Map<String, Any?>
    ) = fixPropertiesKeyValue(eventParameters).also {
        it["title"] = listing.title
        it["listing_id"] = listing.listingId.toLong()
        it["mcat"] = listing.category
        it["category"] = ""
        it["region"] = listing.location ?: ""
        it["created_at"] = listing.startDate?.toIso8601String() ?: Date().toIso8601String()
        it["closed_at"] = listing.endDate?.toIso8601String() ?: Date().toIso8601String()
        it["price"] = listing.wasPrice ?: 0
        it["image_url"] = listing.pictureHref ?: ""
        it["has_photos"] = !listing.pictureHref.isNullOrEmpty()
        it["has_video"] = false
        it["is_closed"] = false
        it["is_classified"] = false
        it["seller_in_trade"] = false
        it["district"] = ""
        it["suburb"] = ""
        it["city"] = ""
        it["listing_type"] = ""
        it["listing_properties"] = emptyMap<String, Any>()
        it["url"] = getUrl(listing.areaOfBusiness.toString(), "", listing.listingId)
    }

    // Values are converted to text and absent keys stay null. auction_or_classified is empty when
    // is_classified is absent, classified when it is true and auction when it is false. A
    // non-Boolean value in that key throws ClassCastException. seller_district reads the city key.
    private fun generateGA4Parameters(properties: Map<String, Any?>): Options {
        val autionOrClassified = when {
            properties["is_classified"] == null -> ""
            properties["is_classified"] as Boolean -> "classified"
            else -> "auction"
        }
        return Options().putContext(
            "ga4_parameters", mapOf(
                "area_of_site" to properties["area_of_business"]?.toString(),
                "auction_or_classified" to autionOrClassified,
                "free_shipping" to properties["free_shipping"]?.toString(),
                "has_buy_now" to properties["has_buy_now"]?.toString(),
                "has_pay_now" to properties["has_pay_now"]?.toString(),
                "new_or_used" to properties["new_or_used"]?.toString(),
                "seller_district" to properties["city"]?.toString(),
                "seller_region" to properties["region"]?.toString(),
                "seller_suburb" to properties["suburb"]?.toString(),
                "type" to properties["listing_type"]?.toString(),
                "user_id" to properties["user_id"]?.toString(),
            )
        )
    }

    // Adds a protocols context to the same Options, so it is applied after generateGA4Parameters
    // and both contexts are sent together.
    private fun appendEventVersion(options: Options, eventVersion: Int) {
        options.putContext(
            "protocols", hashMapOf(
                "event_version" to eventVersion,
            )
        )
    }

    // Builds the additional_listing_data context for screen calls from properties that are already
    // built; absent keys are sent as null.
    private fun generateAdditionalListingParameters(properties: Map<String, Any?>): Options {
        return Options().putContext(
            "additional_listing_data", mapOf(
                "category" to properties["category"]?.toString(),
                "category_level_1" to properties["category_level_1"]?.toString(),
                "category_level_2" to properties["category_level_2"]?.toString(),
                "category_level_3" to properties["category_level_3"]?.toString(),
                "category_level_4" to properties["category_level_4"]?.toString(),
                "city" to properties["city"]?.toString(),
                "region" to properties["region"]?.toString(),
                "suburb" to properties["suburb"]?.toString(),
                "external_tracking_token" to properties["user_id"]?.toString(),
                "mcat" to properties["mcat"]?.toString(),
                "seller_district" to properties["seller_district"]?.toString(),
                "seller_region" to properties["seller_region"]?.toString(),
            )
        )
    }

    // Overrides several listing fields after getEventProperties and sends no GA4 options.
    // contact_type has every via_ removed, so via_email becomes email, and application_origin
    // depends only on isQuickApply.
    fun trackJobApply(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing,
        isQuickApply: Boolean
    ) {
        getEventProperties(listing, loggableEventParameters).also {
            it["action_source"] = "Android"
            it["job_duration"] = getValue(listing.attributes, "duration", "").lowercase()
            it["job_advertiser"] = getValue(listing.attributes, "company", "").lowercase()
            it["application_origin"] = if (isQuickApply) "trade_me" else "external"
            it["contact_type"] = getValue(listing.attributes, "contact_type", "").replace("via_", "")
            it["application_instructions"] =
                getValue(listing.attributes, "application_instructions", "").lowercase()
            it["city"] = listing.suburb ?: ""
            it["district"] = listing.suburb ?: ""
            it["region"] = listing.region ?: ""

            track("Job Application Started", it)
        }
    }

    // Unknown codes, including 0, map to U.
    private fun getGenderCode(gender: Int) = when (gender) {
        0 -> 'U'
        1 -> 'M'
        2 -> 'F'
        3 -> 'D'
        else -> 'U'
    }

    companion object {
        /**
         * Checks the timestamp from the config response and last time the identity was updated
         *
         * @return true if the identity was never updated, or if the last identified time is less than
         * the Segment identity timestamp in remote config; false if that timestamp is not set
         */
        fun shouldIdentify(lastIdentified: Long, configTimeStamp: Long): Boolean {
            // Example: last 500 with config 1000 returns true, last 1500 with config 1000 returns
            // false, and last 0 returns true whatever the config says.
            return when {
                lastIdentified == 0.toLong() -> true
                configTimeStamp == 0.toLong() -> false
                else -> configTimeStamp > lastIdentified
            }
        }
    }

    // cart_id is sent as text when present. Each listing entry is built from the caller's original
    // parameters plus its own listing fields, so every entry repeats the shared parameters. The
    // screen call uses the unconverted parameters, and its options come from the cart map.
    fun trackCartViewed(loggableEventParameters: Map<String, Any?>, listings: List<Listing>) {
        fixPropertiesKeyValue(loggableEventParameters).also {
            if (it["cart_id"] != null) {
                it["cart_id"] = it["cart_id"].toString()
            }

            it["listings"] = listings.map { listing ->
                getEventProperties(listing, loggableEventParameters)
            }.toTypedArray()

            track("Cart Viewed", it, generateGA4Parameters(it))
            screen(loggableEventParameters, generateAdditionalListingParameters(it))
        }
    }
}
