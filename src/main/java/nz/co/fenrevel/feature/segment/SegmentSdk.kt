/*
 * Wraps a Segment analytics client to send screen, track and identify calls for listing, search,
 * account and property events. Builders such as trackListingViewed clean a raw parameter map
 * through fixPropertiesKeyValue. When a Listing is given, they also apply getEventProperties and
 * the per-business-line getListingProperties. The result then feeds track, generateGA4Parameters
 * and screen, which turn maps into JsonObject and can attach context enrichment. identify records
 * the current time through the injected setter, and shouldIdentify compares the stored
 * last-identified time with a lazily read config timestamp. opt and reset change the client's
 * enabled state and identity, flushing queued events first where the code asks for it.
 */
package nz.co.fenrevel.feature.segment

import android.content.Context
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.newrelic.agent.android.instrumentation.Instrumented
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.fenrevel.audience.mapper.getValue
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Log tag passed to every logger call in this class.
 */
private const val TAG = "SegmentSdk"

/**
 * segmentLastIdentifiedTime is a fixed constructor value, so a later identify call on this
 * instance does not change what shouldIdentify() compares against.
 */
@Instrumented
open class SegmentSdk(
    context: Context,
    segmentApiKey: String,
    maxEventsQueueSize: Int,
    private val sessionManager: SessionManager,
    private val logger: Logger,
    private val adDataSharingAllowed: Boolean,
    private val segmentLastIdentifiedTime: Long,
    segmentSdkEnabled: () -> Boolean,
    segmentIdentityTimestamp: () -> Long,
    setSegmentLastIdentifiedTime: (Long) -> Unit
) {

    /**
     * The enabled provider is called at most once, on first read; later changes in its answer are
     * not seen by isSegmentEnabled or opt.
     */
    private val segmentSdkEnabledLazy = lazy(segmentSdkEnabled)
    /**
     * The identity timestamp provider is likewise read once, the first time shouldIdentify() runs.
     */
    private val segmentIdentityTimestampLazy = lazy(segmentIdentityTimestamp)
    /**
     * The lazy value is the setter function itself, not a result, so each identify call invokes it
     * again with a new time.
     */
    private val setSegmentLastIdentifiedTimeLazy = lazy { setSegmentLastIdentifiedTime }

    companion object {
        /**
         * Property attribute names whose values pass through cleanMetrics in the PROPERTY branch
         * of getListingProperties.
         */
        private val keysRequiringMetricRemoval = setOf(
            "seat_number", "door_number", "previous_owners", "floor_area", "land_area"
        )

        // Identify when never identified before, or when the configured timestamp is newer
        fun shouldIdentify(lastIdentified: Long, configTimeStamp: Long): Boolean {
            // A zero last-identified time means never identified, so the config value is not
            // consulted.
            if (lastIdentified == 0L) return true
            if (configTimeStamp == 0L) return false
            // Example: last 100 and config 200 gives true; last 200 and config 200 gives false, as
            // does config 0 with any non-zero last value.
            return configTimeStamp > lastIdentified
        }
    }

    /**
     * Applied in fixPropertiesKeyValue before blocking and value rules, so those checks see the
     * new names. For example, category_level2 becomes category_level_2 and its value is then
     * kebab-cased.
     */
    private val renameKey = mapOf(
        "category_level1" to "category_level_1",
        "category_level2" to "category_level_2",
        "category_level3" to "category_level_3",
        "category_level4" to "category_level_4",
        "search_term" to "query",
    )
    /**
     * Matched against the key after renaming, so whole entries with these keys are dropped.
     */
    private val blockKeys = listOf("seller_id", "question", "message")
    /**
     * Used by isRestricted as case-insensitive substrings.
     */
    private val restrictedCategoryList = listOf("R18")

    /**
     * Runs before segmentSdk below is created, since Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        logger.log(Log.INFO, TAG, "Segment SDK initialized")
    }

    /**
     * flushAt sets how many queued events trigger a send. Lifecycle tracking is off, so only the
     * explicit calls in this class reach Segment.
     */
    private var segmentSdk: Analytics = Analytics(segmentApiKey, context) {
        flushAt = maxEventsQueueSize
        trackApplicationLifecycleEvents = false
    }

    /**
     * Copies selected keys as strings; a missing or null key is written as JSON null. user_id goes
     * out under external_tracking_token. trackListingViewed sends this as screen context data.
     */
    fun generateAdditionalListingParameters(properties: Map<String, Any?>): JsonObject {
        val additionalListingParameters = buildJsonObject {
            put("category", properties["category"]?.toString())
            put("category_level_1", properties["category_level_1"]?.toString())
            put("category_level_2", properties["category_level_2"]?.toString())
            put("category_level_3", properties["category_level_3"]?.toString())
            put("category_level_4", properties["category_level_4"]?.toString())
            put("city", properties["city"]?.toString())
            put("region", properties["region"]?.toString())
            put("suburb", properties["suburb"]?.toString())
            put("external_tracking_token", properties["user_id"]?.toString())
            put("mcat", properties["mcat"]?.toString())
            put("seller_district", properties["seller_district"]?.toString())
            put("seller_region", properties["seller_region"]?.toString())
        }

        return additionalListingParameters
    }

    /**
     * Renames internal keys to GA4 names, e.g. city becomes seller_district, region becomes
     * seller_region and listing_type becomes type. Missing keys become JSON null.
     */
    fun generateGA4Parameters(properties: Map<String, Any?>): JsonObject {
        return buildJsonObject {
            put("area_of_site", properties["area_of_business"]?.toString())

            // A missing is_classified gives an empty string; when present, the value must be a
            // Boolean for the cast, with true giving "classified" and false "auction".
            put(
                "auction_or_classified",
                if (properties["is_classified"] == null) ""
                else if (properties["is_classified"] as Boolean) "classified"
                else "auction")

            put("free_shipping", properties["free_shipping"]?.toString())
            put("has_buy_now", properties["has_buy_now"]?.toString())
            put("has_pay_now", properties["has_pay_now"]?.toString())
            put("new_or_used", properties["new_or_used"]?.toString())
            put("seller_district", properties["city"]?.toString())
            put("seller_region", properties["region"]?.toString())
            put("seller_suburb", properties["suburb"]?.toString())
            put("type", properties["listing_type"]?.toString())
            put("user_id", properties["user_id"]?.toString())
        }
    }

    fun screen(properties: Map<String, Any?>, contextData: Map<String, JsonObject>? = null) {
        // The screen name and category come from capitalizeWords. A missing business_line turns
        // into the text "null" and so the category "Null", while the property below falls back to
        // an empty string instead.
        val category = properties["business_line"].toString().capitalizeWords()
        val name = properties["screen_name"].toString().capitalizeWords()

        segmentSdk.screen(
            name,
            buildJsonObject {
                put("name", name)
                put("business_line", properties["business_line"]?.toString() ?: "")
                // A missing or null user_id counts as not authenticated, as does an empty string.
                put("authenticated", isUserAuthenticated(properties))
            },
            category,
            contextData?.let {
                // Without contextData, null is passed and no enrichment is attached.
                buildContextEnrichment(contextData)
            }
        )

        logger.log(Log.INFO, TAG, "Segment SDK opened '$name' screen")
    }

    fun trackListingViewed(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing?
    ) {
        // Without a listing only the parameter map is cleaned; with one, getEventProperties cleans
        // it and then overlays listing fields.
        val eventProperties = when (listing) {
            null -> loggableEventParameters.fixPropertiesKeyValue()
            else -> listing.getEventProperties(
                eventParameters = loggableEventParameters
            )
        }

        // The GA4 object is built as an argument before track runs, so it does not include the
        // label that track adds to eventProperties.
        track(
            "Listing Viewed",
            eventProperties,
            mapOf(
                "ga4_parameters" to generateGA4Parameters(eventProperties),
                "protocols" to buildJsonObject {
                    put("event_version", 2)
                })

        )

        // The screen call gets the raw parameters, not eventProperties. Listing data reaches it
        // only through the additional_listing_data context built from eventProperties.
        screen(
            loggableEventParameters,
            mapOf("additional_listing_data" to generateAdditionalListingParameters(eventProperties))
        )
    }

    /**
     * Combines the constructor's last-identified time with the first-read config timestamp using
     * the companion rule.
     */
    fun shouldIdentify(): Boolean {
        return shouldIdentify(
            lastIdentified = segmentLastIdentifiedTime,
            configTimeStamp = segmentIdentityTimestampLazy.value
        )
    }

    @VisibleForTesting
    fun opt() {
        val enabled = isSegmentEnabled()
        segmentSdk.enabled = enabled
        if (!enabled) {
            segmentSdk.flush()
        }
        logger.log(Log.INFO, TAG, "Segment SDK enabled status: $enabled")
    }

    fun reset() {
        // Flushing comes before reset, so queued events are handed to the client before the stored
        // identity is cleared.
        segmentSdk.flush()
        segmentSdk.reset()
        logger.log(Log.INFO, TAG, "Segment SDK - reset the identity")
    }

    fun isSegmentEnabled() = segmentSdkEnabledLazy.value

    /**
     * Sends identify, then stores the current time through the setter, and returns the traits so
     * trackUserSignedIn can build GA4 parameters from them.
     */
    fun Summary.identify(): Map<String, Any?> {
        val traits = getIdentifyTraits()

        identify(
            segmentUserId = segmentUserId,
            traits = traits
        )

        setSegmentLastIdentifiedTimeLazy.value(System.currentTimeMillis())

        return traits
    }

    /**
     * full_name joins first and last names with one space, gender goes through getGenderCode by
     * ordinal, region comes from the address city, and logged_in is always true.
     */
    private fun Summary.getIdentifyTraits(): MutableMap<String, Any?> =
        mutableMapOf(
            "email" to email,
            "external_tracking_token" to externalTrackingToken,
            "first_name" to firstName,
            "full_name" to "$firstName $lastName",
            "gender" to getGenderCode(gender.ordinal),
            "id" to segmentUserId.toString(),
            "in_trade" to isInTrade,
            "last_name" to lastName,
            "logged_in" to true,
            "name" to firstName,
            "postcode" to membershipAddress.postcode,
            "region" to membershipAddress.city,
            "suburb" to membershipAddress.suburb,
            "fenrevel_member_id" to memberId,
            "user_name" to nickname
        )

    fun track(
        eventName: String,
        eventProperties: MutableMap<String, Any?>,
        contextData: Map<String, JsonObject>? = null,
        modifyLabel: Boolean = false
    ) {
        // Example: "Listing Viewed" becomes "listing_viewed" when modifyLabel is set; otherwise
        // the label equals the event name.
        val label = if (modifyLabel) {
            eventName
                .lowercase(Locale.ROOT)
                .replace(" ", "_", false)
        } else {
            eventName
        }
        // This writes into the caller's map, so callers that pass the same map to screen
        // afterwards send the label there too.
        eventProperties["label"] = label
        segmentSdk.track(
            eventName,
            eventProperties.mapToJsonObject(),
            contextData?.let {
                buildContextEnrichment(contextData)
            }
        )

        logger.log(Log.INFO, TAG, "Segment SDK tracked '$eventName'")
        // Verbose log lists one "key -> value" line per property sent.
        logger.log(
            Log.VERBOSE,
            TAG,
            eventProperties.toList().joinToString("\n") { "  ${it.first} -> ${it.second}" }
        )
    }

    fun identify(segmentUserId: String?, traits: Map<String, Any?>) {
        segmentSdk.identify(
            userId = segmentUserId ?: "",
            traits = traits.mapToJsonObject()
        )

        logger.log(Log.INFO, TAG, "Segment SDK set user identity")
    }

    private fun String.capitalizeWords(): String =
        split("_").joinToString(" ") {
            it.lowercase(Locale.ROOT).replaceFirstChar { letter -> letter.titlecase() }
        }

    private fun isUserAuthenticated(event: Map<String, Any?>): Boolean {
        // Any non-null value counts once its string form is non-empty, so a Boolean false still
        // counts as authenticated.
        return event["user_id"]?.toString()?.isNotEmpty() == true
    }

    @VisibleForTesting
    fun isRestricted(category: String): Boolean {
        // Case-insensitive substring match, so "abc-r18-x" is restricted; returns on the first
        // matching entry.
        restrictedCategoryList.forEach {
            if (category.contains(it, true)) {
                return true
            }
        }
        return false
    }

    @VisibleForTesting
    fun isParametersContainRestrictedString(eventParameters: Map<String, Any?>): Boolean {
        // Only keys whose name contains "category" in any case are checked. A null value is
        // checked as the text "null".
        eventParameters.forEach { (key, value) ->
            if (key.contains("category", true)) {
                if (isRestricted(value.toString())) {
                    return true
                }
            }
        }
        return false
    }

    @VisibleForTesting
    fun Map<String, Any?>.fixPropertiesKeyValue(): MutableMap<String, Any?> {
        val transformedMap = mutableMapOf<String, Any?>()
        entries.forEach { entry ->
            var fixedKey = entry.key
            // Keys not in renameKey keep their original name.
            fixedKey = renameKey.getOrDefault(entry.key, fixedKey)

            // blocked keys are not sent to Segment
            if (fixedKey in blockKeys) {
                // Skips only this entry; the loop continues with the rest.
                return@forEach
            }

            var value = entry.value
            // The yes/no rule runs first for every key, so a category level value of "yes" becomes
            // true rather than kebab case.
            value = if (value == "yes") {
                true
            } else if (value == "no") {
                false
            } else if (fixedKey == "category_level_1" &&
                value in listOf(
                    "trade-me-property",
                    "trade-me-motors",
                    "trade-me-jobs"
                )
            ) {
                // The listed top-level values are kept as written, with no kebab-casing.
                value.toString()
            } else if (fixedKey.startsWith("category_level_")) {
                // Any other category_level_ value is stringified first, so null becomes "null"
                // before valueToKebabCase.
                value.toString().valueToKebabCase()
            } else {
                value
            }
            transformedMap[fixedKey] = value

        }
        return transformedMap
    }

    fun Listing.getEventProperties(
        eventParameters: Map<String, Any?> = mapOf()
    ): MutableMap<String, Any?> {

        // Starts from the cleaned parameters, so listing fields written below replace parameter
        // values with the same key.
        val properties = eventParameters.fixPropertiesKeyValue()
        properties["title"] = title ?: ""
        properties["purchaseId"] = purchaseId ?: ""
        properties["listing_id"] = listingId.toLong()
        // A business_line from the parameters wins over the listing's. That value also picks the
        // getListingProperties branch, while the url always uses areaOfBusiness.
        properties["business_line"] = properties["business_line"] ?: areaOfBusiness.toString()
        properties["mcat"] = category ?: ""
        properties["category"] = categoryPath ?: ""
        // Missing start or end dates are replaced by the current time, so they never go out empty.
        properties["created_at"] = startDate?.toIso8601String() ?: Date().toIso8601String()
        properties["closed_at"] = endDate?.toIso8601String() ?: Date().toIso8601String()
        properties["suburb"] = suburb ?: ""
        properties["district"] = pickupLocality?.district ?: ""
        properties["region"] = region ?: ""
        properties["city"] = seller?.region ?: ""
        properties["price"] = highestPrice
        // Only the first bid in the list is used. Example: highestPrice 100 and bid 120 give
        // previous_price 100, new_price 120 and price_difference 20.
        if (bids != null) {
            val bidList = bids.items!!
            if (bidList.isNotEmpty()) {
                val bid = bidList[0]
                properties["previous_price"] = highestPrice
                properties["new_price"] = bid.bidAmount
                properties["price_difference"] = bid.bidAmount - highestPrice
            }
        }
        properties["image_url"] = pictureHref ?: ""
        properties["has_photos"] = photos.isNotEmpty()
        properties["has_video"] = hasEmbeddedVideo()
        properties["has_buy_now"] = hasBuyNow()
        properties["has_pay_now"] = hasPayNow()
        properties["has_free_shipping"] = hasFreeShipping() ?: false
        properties["new_or_used"] = if (isNew) "new" else "used"
        properties["is_classified"] = isClassified
        properties["is_highlighted"] = isHighlighted
        properties["is_super_featured"] = isSuperFeatured
        // isClosed is only called when endDate is set, which it needs; otherwise false is sent.
        properties["is_closed"] = if (endDate != null) isClosed(this) else false
        properties["is_own_listing"] = isListingOwnedByCurrentlyLoggedInMember
        properties["seller_in_trade"] = seller?.isInTrade ?: false
        properties["buy_now_price"] = buyNowPrice
        properties["listing_properties"] = getListingProperties(
            businessLine = properties["business_line"].toString()
        )
        properties["listing_type"] = soldType ?: ""
        properties["url"] = getUrl(
            businessLine = areaOfBusiness.toString(),
            categoryPath = categoryPath ?: "",
            listingId = listingId
        )
        if (areaOfBusiness == AreaOfBusiness.PROPERTY)
            // is_premium is added only for property listings.
            properties["is_premium"] = isPremium

        return properties
    }

    @VisibleForTesting
    fun Listing.getListingProperties(businessLine: String): Map<String, Any?> {
        val properties = mutableMapOf<String, Any?>()
        AreaOfBusiness.fromString(businessLine).let {
            when (it) {
                AreaOfBusiness.MOTORS -> {
                    properties["is_auction"] = isClassified
                    properties["body_type"] = attributes.getValue("body_style", "")
                    // Missing numeric attributes default to "0" before getIntValue.
                    properties["engine_size"] =
                        getIntValue(attributes.getValue("engine_size", "0"))
                    properties["fuel_type"] = attributes.getValue("fuel_type", "")
                    properties["odometer"] =
                        getIntValue(attributes.getValue("kilometres", "0"))
                    properties["transmission_type"] = attributes.getValue("transmission", "")
                    // The year attribute must be numeric text for toInt. A missing year gives 0,
                    // so vehicle_age then equals the current year.
                    properties["vehicle_model_year"] =
                        attributes.getValue("year", "0").toInt()
                    properties["vehicle_age"] =
                        getVehicleAge(attributes.getValue("year", "0").toInt())
                    properties["vehicle_make"] = make ?: ""
                    properties["vehicle_model"] = model ?: ""
                    properties["bids_made"] = bidCount
                    properties["is_new"] = isNew

                    properties["starting_price"] = startPrice
                }

                AreaOfBusiness.JOBS -> {
                    properties["apply_via"] =
                        attributes.getValue("application_instructions", "")
                    // Duration and type are lowercased; apply_via and job_apply_type are sent as
                    // stored.
                    properties["employment_duration"] =
                        attributes.getValue("duration", "").lowercase()
                    properties["employment_type"] =
                        attributes.getValue("type", "").lowercase()
                    // True when any contact_name attribute text is present.
                    properties["is_agent"] = attributes.getValue("contact_name", "").isNotEmpty()
                    properties["job_apply_type"] = attributes.getValue("contact_type", "")
                }

                AreaOfBusiness.MARKETPLACE -> {
                    properties["can_pick_up"] = allowsPickups < 1
                    properties["free_shipping"] = hasFreeShipping() ?: false
                    // reserveState is 1 when the reserve is met and 0 when there is no reserve.
                    properties["has_met_reserve"] = reserveState.toInt() == 1
                    properties["has_no_reserve"] = reserveState < 1
                    properties["is_auction"] = isClassified
                    properties["is_clearance"] = isClearance
                    properties["is_new"] = isNew

                    properties["starting_price"] = startPrice
                    properties["bids_made"] = bidCount
                }

                AreaOfBusiness.PROPERTY -> {
                    // Every attribute is copied under its own name, with metric keys passed
                    // through cleanMetrics. For duplicate names, associate keeps the last one.
                    properties.putAll(
                            attributes.associate {
                                val key = it.name
                                val value = if (key in keysRequiringMetricRemoval) {
                                    cleanMetrics(it.value)
                                } else {
                                    it.value
                                }
                                key to value
                            }
                        )
                }

                AreaOfBusiness.SERVICES -> {
                    properties["offered_services"] = attributes.getValue("services_offered", "")
                    properties["serviced_areas"] = attributes.getValue("areas_serviced", "")
                    // Sent as a nested map whose single key comes from isServiceOnWeekends.
                    properties["availability"] = mapOf(
                        "service_on_weekends" to isServiceOnWeekends(
                            attributes.getValue("availability", "")
                        )
                    )
                }

                else -> return emptyMap()
            }
        }

        return properties
    }

    /**
     * Branches are checked in order: empty business line, empty category path, then empty listing
     * id. Business line and path are lowercased and joined with no separator. A null listing id
     * reaches the last branch and appears as "null".
     */
    fun getUrl(businessLine: String, categoryPath: String, listingId: String?) =
        when {
            businessLine.isEmpty() -> "https://www.marketplace.example/"
            categoryPath.isEmpty() -> "https://www.marketplace.example/a/${businessLine.lowercase()}"
            listingId != null && listingId.isEmpty() -> "https://www.marketplace.example/a/${businessLine.lowercase()}${categoryPath.lowercase()}"
            else -> "https://www.marketplace.example/a/${businessLine.lowercase()}${categoryPath.lowercase()}/listing/${listingId}"
        }

    /**
     * A new formatter is built on each call, so no formatter instance is shared between calls;
     * Locale.US keeps the digits ASCII.
     */
    fun Date.toIso8601String(): String {
        // The 'Z' is literal text, so the formatter is set to UTC to match it.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(this)
    }

    fun isClosed(listing: Listing): Boolean {
        // Both times are cut to whole seconds. A missing asAt means now. Example: end and asAt
        // both at 1000 s give difference 0, which counts as closed.
        val endDate = listing.endDate.time.div(1000)
        val asAt = listing.asAt?.time?.div(1000) ?: GregorianCalendar().time.time.div(1000)
        val difference = endDate - asAt
        return difference <= 0
    }

    fun getVehicleAge(year: Int): Int {
        val calendar = GregorianCalendar()
        calendar.time = Date()
        val currentYear = calendar.get(Calendar.YEAR)
        // Example: a model year five below the current year gives 5.
        return currentYear - year
    }

    fun isServiceOnWeekends(availability: String): Boolean {
        // Case-sensitive substring checks, so "saturday" in lower case does not match.
        return availability.contains("Saturday") ||
            availability.contains("Sunday") ||
            availability.contains("24/7")
    }

    fun trackPropertyAgentViewed(
        loggableEventParameters: Map<String, Any?>,
        listing: Listing
    ) {
        // Builds the same listing properties as trackListingViewed but sends no screen call.
        val eventProperties = listing.getEventProperties(
            eventParameters = loggableEventParameters
        )
        track(
            "Property Agent Viewed",
            eventProperties,
            mapOf("ga4_parameters" to generateGA4Parameters(eventProperties))
        )
    }

    fun trackMortgageRepaymentViewed(
        loggableEventParameters: Map<String, Any?>,
    ) {

        // No listing is involved, so only the cleaned parameters are sent.
        val eventProperties = loggableEventParameters.fixPropertiesKeyValue()
        track(
            "Mortgage Repayment Viewed",
            eventProperties,
            mapOf("ga4_parameters" to generateGA4Parameters(eventProperties))
        )
    }

    // common event
    fun trackUserSignedUp(properties: Map<String, Any?>) {
        // Sends fixed properties, then a screen call built from the caller's properties.
        track(
            "User Signed Up",
            mutableMapOf(
                "category" to "my_trade_me",
                "account_type" to "",
                "country" to "",
            )
        )

        screen(properties)
    }

    suspend fun trackUserSignedIn(summary: Summary) {
        // Only with an email: identify runs first, sending traits and recording the time, and its
        // traits then become the GA4 context.
        if (summary.email != null) {
            val ga4Parameters = mapOf(
                "ga4_parameters" to generateGA4Parameters(summary.identify())
            )
            track(
                "User Signed In",
                mutableMapOf(
                    "category" to "my_trade_me",
                    "success" to true,
                ),
                ga4Parameters
            )
        }
    }

    fun trackSoldPropertyViewed(loggableEventParameters: Map<String, Any?>) {
        // Entries with null values are dropped; keys and values are not otherwise cleaned.
        track(
            "Sold Property Viewed",
            loggableEventParameters.mapNotNull { p ->
                p.value?.let {
                    p.key to p.value
                }
            }.toMap().toMutableMap()
        )
    }

    fun trackSoldPropertyTracked(loggableEventParameters: Map<String, Any?>) {
        track(
            "Sold Property Tracked",
            loggableEventParameters.mapNotNull { p ->
                p.value?.let {
                    p.key to p.value
                }
            }.toMap().toMutableMap()
        )
    }
    fun trackSoldPropertyUntracked(loggableEventParameters: Map<String, Any?>) {
        track(
            "Sold Property Untracked",
            loggableEventParameters.mapNotNull { p ->
                p.value?.let {
                    p.key to p.value
                }
            }.toMap().toMutableMap()
        )
    }

    fun trackHomeOwnerDetails(loggableEventParameters: Map<String, Any?>) {
        track(
            "Home Owner Property Viewed",
            loggableEventParameters.mapNotNull { p ->
                p.value?.let {
                    p.key to p.value
                }
            }.toMap().toMutableMap()
        )
    }

    fun trackMyHomesViewed(loggableEventParameters: Map<String, Any?>) {
        // Sends every entry, including nulls, without cleaning.
        track(
            "My Homes Viewed",
            loggableEventParameters.toMutableMap()
        )
    }

    fun trackUserSignedOut() {
        track(
            "User Signed Out",
            mutableMapOf(
                "category" to "my_trade_me"
            )
        )
        // The sign-out event is queued before reset flushes and clears the identity.
        reset()
    }

    fun trackListingsSearched(properties: Map<String, Any?>, searchInfo: HashMap<String, String>) {
        var transformedProperties = properties.fixPropertiesKeyValue()
        // Search info replaces cleaned entries with the same key. Screen then gets this map, which
        // by then also holds the label set by track.
        transformedProperties.putAll(searchInfo)
        track(
            "Listings Searched",
            transformedProperties
        )
        screen(transformedProperties)
    }

    fun trackListOfListingsViewed(properties: Map<String, Any?>) {
        var transformedProperties = properties.fixPropertiesKeyValue()
        // The listings key is always set to an empty array.
        transformedProperties["listings"] = emptyArray<Any>()
        track(
            "List Of Listings Viewed",
            transformedProperties,
            mapOf("ga4_parameters" to generateGA4Parameters(transformedProperties))
        )
        screen(transformedProperties)
    }

    fun trackSavePOIAddress(properties: Map<String, Any?>) {
        // Same clean-track-screen order as the search event, without extra fields.
        var transformedProperties = properties.fixPropertiesKeyValue()
        track(
            "Saved POI address",
            transformedProperties
        )
        screen(transformedProperties)
    }

    /**
     * Example: ordinal 1 gives 'M' and ordinal 0 falls through to 'U'.
     */
    fun getGenderCode(gender: Int) = when (gender) {
        1 -> 'M'
        2 -> 'F'
        3 -> 'D'
        else -> 'U'
    }
}
