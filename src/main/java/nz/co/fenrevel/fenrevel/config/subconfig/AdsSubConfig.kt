/*
 * Holds the remote-configurable settings for ads: banner and stripe IDs, feature switches, Prebid
 * settings and JSON or comma-delimited strings that set ad types and positions per vertical. Each
 * property is bound to a key and a default through the config delegate and registered under the
 * "Ads" group of the parent ConfigRegistry. The parse and get helpers turn the raw strings into
 * values the callers use. On malformed JSON they fall back to null, an empty value or a default,
 * and most of them skip parsing entirely when the caller says the user is restricted.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import org.json.JSONException
import org.json.JSONObject

/**
 * Every property below is read through the parent registry on each access, so the parse helpers
 * always work on the current values rather than on cached copies.
 */
class AdsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Ads"


    val discoverStripeId by config(
        key = "ads_home_feed_stripe_id",
        default = "11867193",
        title = "Discover Stripe Id",
        description = "The custom template ID for the Discover ads stripe.",
    )

    val discoverAdUnit by config(
        key = "ads_home_feed_banner_id",
        default = "YOUR_NETWORK_CODE/tm-app/home",
        title = "Discover Banner Ad Path",
        description = "The ad unit path for the Discover banner.",
    )


    val forceDiscoveryAdToDisplay by config(
        key = "ads_home_feed_force_to_show",
        default = false,
        title = "Force discovery ad to be displayed",
        description = "Sometimes we don't see discovery ad",
    )

    /**
     * Expected to be a JSON object holding "ad_type" and "group" string fields, for example
     * {"ad_type":"stripe","group":"B"}. The default empty string is not valid JSON, so both parse
     * helpers fall back until this key is set.
     */
    val discoverAdTypeJson by config(
        key = "ads_home_feed_type",
        default = "",
        title = "Discover Ad Type Json",
        description = "Controls the home feed ad type (ie, stripe, banner or none) and specifies the exp group.",
    )


    /**
     * Handed straight to MemberIdRange when watchlist eligibility is checked. It is private, so
     * callers must go through isWatchlistAdEnabledForUser.
     */
    private val watchlistAdGroup by config(
        key = "ad_show_watchlist_group",
        default = "",
        title = "Enable watchlist ad for user group",
        description = "Enables watchlist ad for user in this group",
    )

    private val watchlistAdEnabled by config(
        key = "ad_show_watchlist",
        default = false,
        title = "Whether watchlist ad feature is enabled ",
        description = "If ad is enabled in watchlist/watchlist main collection",
    )

    /**
     * Short-circuits in order: a false switch or a null memberId returns false without building a
     * MemberIdRange. Otherwise the range is rebuilt from the group string on every call.
     */
    fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean =
        watchlistAdEnabled && memberId != null && MemberIdRange(watchlistAdGroup).isMemberInRange(memberId)

    /**
     * Returns null in three cases: when restricted, when the JSON is unparsable or lacks
     * "ad_type", and when "ad_type" is empty. With the example JSON above it returns "stripe".
     */
    fun parseDiscoverAdType(isRestricted: Boolean): String? {
        if (isRestricted) return null

        return try {
            val json = JSONObject(discoverAdTypeJson)
            json.getString("ad_type").takeIf { it.isNotEmpty() }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Reads the same JSON as parseDiscoverAdType but signals failure with an empty string instead
     * of null. An empty "group" value is returned as is, so callers cannot tell a blank group from
     * a failed parse.
     */
    fun parseDiscoverAdGroup(isRestricted: Boolean): String {
        if (isRestricted) return ""

        return try {
            val json = JSONObject(discoverAdTypeJson)
            json.getString("group")
        } catch (e: JSONException) {
            ""
        }
    }

    val searchDynamicRestrictedTypes by config(
        key = "ads_search_dynamic_restricted_types",
        default = "",
        title = "Search Restricted Dynamic Ads",
        description = "A comma-delimited list of ad types (eg \"4,5,6\") restricted by the dynamic ad type.",
    )

    /**
     * Only the exact empty string is treated as "no types". The input "4, 5,6" trims each piece
     * and yields three SearchAdType values. A non-integer piece, including the empty piece left by
     * a trailing comma, makes toInt throw NumberFormatException to the caller.
     */
    fun parseSearchDynamicRestrictedTypes(): List<SearchAdType> =
        if (searchDynamicRestrictedTypes == "") emptyList()
        else searchDynamicRestrictedTypes.split(",").map {
            SearchAdType.fromInt(it.trim().toInt())
        }

    val searchFirstPageAdsMarketplace by config(
        key = "ads_search_marketplace",
        default = "",
        title = "Search First Page Ads Marketplace",
        description = "Experimental (or control) first page ads JSON for the Marketplace vertical. Provides experiment group as a property",
    )

    val searchFirstPageAdsMotors by config(
        key = "ads_search_motors",
        default = "",
        title = "Search First Page Ads Motors",
        description = "Experimental (or control) first page ads JSON for the Motors vertical. Provides experiment group as a property",
    )

    val searchFirstPageAdsProperty by config(
        key = "ads_search_property",
        default = "",
        title = "Search First Page Ads Property",
        description = "Experimental (or control) first page ads JSON for the Property vertical. Provides experiment group as a property",
    )

    val searchFirstPageAdsJobs by config(
        key = "ads_search_jobs",
        default = "",
        title = "Search First Page Ads Job",
        description = "Experimental (or control) first page ads JSON for the Jobs vertical. Provides experiment group as a property",
    )

    /**
     * Maps vertical keys to lists of {type, positions} entries. In the default, the "" key places
     * type 1 at positions 4 and 15, while the other two keys use positions 4 and 10.
     */
    val searchFirstPageAdsAll by config(
        key = "ads_first_page_all_dynamic",
        default = "{\"\":[{\"type\":1,\"positions\":[4,15]}],\"5000\":[{\"type\":1,\"positions\":[4,10]}],\"0350\":[{\"type\":1,\"positions\":[4,10]}]}",
        title = "Search First Page Ads",
        description = "JSON defining the positions for each ad type, for each vertical, for the first page of search results",
    )


    /**
     * Maps the same vertical keys used in searchFirstPageAdsAll to a bottom ad type, stored as a
     * string rather than an int.
     */
    val searchBottomAdType by config(
        key = "ads_search_bottom_type",
        default = "{\"\":\"4\",\"5000\":\"7\",\"0350\":\"7\"}",
        title = "Search Bottom Ad Types",
        description = "Categorised bottom ad type in search",
    )

    val searchBottomAdEnabled by config(
        key = "config_ad_mrec_enabled_search_results",
        default = false,
        title = "Search Bottom Ad Switch",
        description = "Determines if the bottom search ad is enabled for all verticles",
    )

    /**
     * Each entry keeps its trailing dash, which suits matching the entries as prefixes of a
     * category path.
     */
    val sponsorAdInListingCategories by config(
        key = "show_sponsor_ad_in_listing_categories",
        default = "0350-5748-3399-,0350-5748-3400-,0350-9120-,0350-5745-",
        title = "Sponsor Ad categories",
        description = "Array of category prefixes in which the ad in listing section (currently mortgage calculator) should be displayed.",
    )

    /**
     * Splits on commas with no trimming. The default yields four prefixes, and an empty value
     * yields an empty list rather than one blank entry.
     */
    fun parseSponsorAdInListingCategories(): List<String> =
        if (sponsorAdInListingCategories.isNotEmpty()) sponsorAdInListingCategories.split(',')
        else emptyList()

    val prebidEnabled by config(
        key = "ads_prebid_enabled",
        default = false,
        title = "Enable Prebid",
        description = "Enables header bidding via the Prebid SDK",
    )

    val prebidConfigIdDefault by config(
        key = "ads_prebid_config_id",
        default = "YOUR_PREBID_CONFIG_ID",
        title = "Prebid Config ID",
        description = "The Prebid config ID for header bidding",
    )

    val prebidConfigIdVerticals by config(
        key = "ads_prebid_config_id_verticals",
        default = "",
        title = "Prebid Config ID for each Vertical",
        description = "The Prebid config ID for each vertical as JSON",
    )

    /**
     * Looks up a per-vertical ID in the prebidConfigIdVerticals JSON. If that JSON is empty,
     * invalid or lacks catKey, the thrown JSONException sends the call to prebidConfigIdDefault.
     */
    fun getPrebidConfigId(catKey: String): String =
        try {
            val json = JSONObject(prebidConfigIdVerticals)
            json.getString(catKey)
        } catch (e: JSONException) {
            prebidConfigIdDefault
        }

    val prebidAccountId by config(
        key = "ads_prebid_account_id",
        default = "YOUR_PREBID_ACCOUNT_ID",
        title = "Prebid Account ID",
        description = "The Prebid account ID for header bidding",
    )

    /**
     * In milliseconds, stored as a Long. The default allows 1.5 seconds per request.
     */
    val prebidTimeoutMS by config(
        key = "ads_prebid_timeout",
        default = 1500L,
        title = "Prebid Timeout Duration",
        description = "Max duration in MS for a Prebid request",
    )


    val discoverDisplayEnabled by config(
        key = "ads_discover_display_enabled",
        default = true,
        title = "Enable discover display ad",
        description = "Controls whether the dynamic discover ad supports an mRec display ad",
    )


    // === Jobs Ads ===

    val showJobsLDPmRecAd by config(
        key = "ads_show_jobs_ldp_mrec",
        default = false,
        title = "Jobs LDP Ad",
        description = "Show mRec ad in Jobs LDP",
    )

    // === Property Ads ===

    val showPropertyLDPmRecAd by config(
        key = "ads_show_property_ldp_mrec",
        default = false,
        title = "Property LDP Ad",
        description = "Show mRec ad in Property LDP",
    )

    // === Motors Ads ===

    val showMotorsLDPmRecAd by config(
        key = "ads_show_motors_ldp_mrec",
        default = false,
        title = "Motors LDP Ad",
        description = "Show mRec ad in Motors LDP",
    )

    // === Marketplace Ads ===

    val showMarketplaceLDPmRecAd by config(
        key = "ads_show_marketplace_ldp_mrec",
        default = false,
        title = "Marketplace LDP Ad",
        description = "Show mRec ad in Marketplace LDP",
    )

    /**
     * Stored as a Long, unlike the Int used for demographicTargetingCacheTime below.
     */
    val adMRecPreloadOffsetListingDetails by config(
        key = "ads_mrec_preload_offset",
        default = 5L,
        title = "MRec - Listing Details Preload Offset",
        description = "Preload offset of MRec Ad in Listing Details",
    )

    companion object

    /**
     * Declared as var, unlike the other properties, so it can also be assigned through the
     * delegate. The value is an Int in seconds, and the default of 3600 is one hour.
     */
    var demographicTargetingCacheTime by config(
        key = "ads_targeting_data_cache_duration",
        default = 3600,
        title = "Amount of time to cache ad targeting data",
        description = "Time, in seconds, to cache the Ad targeting data",
    )
}
