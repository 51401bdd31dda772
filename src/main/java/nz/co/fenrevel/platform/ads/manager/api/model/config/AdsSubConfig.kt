/*
 * Exposes the ads remote-config values as delegated properties. Each property is bound by a
 * ConfigRegistrar to a remote key, a default value, display metadata and the KClass matching the
 * property's declared type. The parse helpers turn raw strings from that registry into usable
 * values: JSON for the Discover ad type and group, comma lists for restricted search ad types and
 * sponsor categories, and a member id range for the watchlist ad. Failing JSON gives null or an
 * empty group instead of an exception.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

import org.json.JSONException
import org.json.JSONObject

@Instrumented
class AdsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Being a getter rather than a stored field, it returns "Ads" even during construction, when
     * each AdsConfigMetadata below is handed this object as its registry.
     */
    override val group: String
        get() = "Ads"

    /**
     * True only when the switch is on, a member id is given and that id falls within the range
     * built from watchlistAdGroup. The && chain short-circuits, so no MemberIdRange is built when
     * the feature is off or the id is null. A null memberId always gives false.
     */
    fun isWatchlistAdEnabledForUser(memberId: Long?) =
        watchlistAdEnabled && memberId != null && MemberIdRange(watchlistAdGroup).isMemberInRange(memberId)

    /**
     * Reads "ad_type" from discoverAdTypeJson, and restricted callers always get null. An empty
     * value is mapped to null by ifEmpty, so callers see a single "no ad type" case. Malformed
     * JSON or a missing key throws JSONException, which is caught and turned into null; for
     * example, the empty default fails to parse and returns null.
     */
    fun parseDiscoverAdType(isRestricted: Boolean): String? {
        if (isRestricted) return null
        return try {
            JSONObject(discoverAdTypeJson).getString("ad_type").ifEmpty { null }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Counterpart of parseDiscoverAdType for the "group" key, but it never returns null:
     * restriction, bad JSON or a missing key all give an empty string. Unlike the ad type, an
     * empty group value is returned as it is.
     */
    fun parseDiscoverAdGroup(isRestricted: Boolean): String {
        if (isRestricted) return ""
        return try {
            JSONObject(discoverAdTypeJson).getString("group")
        } catch (e: JSONException) {
            ""// unspecified group
        }
    }

    /**
     * An empty string gives an empty list. Otherwise each comma-separated entry is trimmed before
     * toInt, so "4, 5,6" yields the types for 4, 5 and 6. A non-numeric entry such as "4,x" throws
     * NumberFormatException, which is not caught here, and mapping each int is left to
     * SearchAdType.fromInt.
     */
    fun parseSearchDynamicRestrictedTypes() =
        if (searchDynamicRestrictedTypes == "") listOf() else searchDynamicRestrictedTypes.split(",").map { SearchAdType.fromInt(it.trim().toInt()) }

    /**
     * Splits on commas with no trimming, so spaces stay part of each prefix; the default gives six
     * prefixes, each ending in a hyphen. An empty value gives an empty list rather than the single
     * empty string that split would produce.
     */
    fun parseSponsorAdInListingCategories() =
        if (sponsorAdInListingCategories.isNotEmpty()) sponsorAdInListingCategories.split(',') else listOf()


    // Each metadata object is built up front and handed to its registrar through a provider lambda.
    val discoverStripeId: String by ConfigRegistrar(
        "ads_home_feed_stripe_id",
        "11867193",
        AdsConfigMetadata(
            title = "Discover Stripe Id",
            description = "The custom template ID for the Discover ads stripe.", registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    val discoverAdUnit: String by ConfigRegistrar(
        "ads_home_feed_banner_id",
        "150718986/tm-app/home",
        AdsConfigMetadata(
            title = "Discover Banner Ad Path",
            description = "The ad unit path for the Discover banner.", registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    val forceDiscoveryAdToDisplay: Boolean by ConfigRegistrar(
        "ads_home_feed_force_to_show",
        false,
        AdsConfigMetadata(
            title = "Force discovery ad to be displayed",
            description = "Sometimes we don't see discovery ad", registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )

    /**
     * Empty by default, so both Discover parse helpers fall back to a null type and an empty group
     * until a value with "ad_type" and "group" keys is supplied.
     */
    val discoverAdTypeJson: String by ConfigRegistrar(
        "ads_home_feed_type",
        "",
        AdsConfigMetadata(
            title = "Discover Ad Type Json",
            description = "Controls the home feed ad type (ie, stripe, banner or none) and specifies the exp group.",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )


    /**
     * Configuration for Watchlist ad
     */
    private val watchlistAdGroup: String by ConfigRegistrar(
        "ad_show_watchlist_group",
        "",
        AdsConfigMetadata(
            title = "Enable watchlist ad for user group",
            description = "Enables watchlist ad for user in this group", registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    /**
     * Private, like watchlistAdGroup: callers reach both only through isWatchlistAdEnabledForUser,
     * which also needs a member id.
     */
    private val watchlistAdEnabled: Boolean by ConfigRegistrar(
        "ad_show_watchlist",
        false,
        AdsConfigMetadata(
            title = "Whether watchlist ad feature is enabled ",
            description = "If ad is enabled in watchlist/watchlist main collection", registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )


    /**
     * Kept as the raw string; parseSearchDynamicRestrictedTypes turns it into SearchAdType values.
     */
    val searchDynamicRestrictedTypes: String by ConfigRegistrar(
        "ads_search_dynamic_restricted_types",
        "",
        AdsConfigMetadata(
            title = "Search Restricted Dynamic Ads",
            description = """A comma-delimited list of ad types (eg "4,5,6") restricted by the dynamic ad type.""",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )


    /**
     * Each vertical's first-page JSON defaults to empty, and nothing in this class parses these
     * four strings.
     */
    val searchFirstPageAdsMarketplace: String by ConfigRegistrar(
        "ads_search_marketplace",
        "",
        AdsConfigMetadata(
            title = "Search First Page Ads Marketplace",
            description = "Experimental (or control) first page ads JSON for the Marketplace vertical. Provides experiment group as a property",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    val searchFirstPageAdsMotors: String by ConfigRegistrar(
        "ads_search_motors",
        "",
        AdsConfigMetadata(
            title = "Search First Page Ads Motors",
            description = "Experimental (or control) first page ads JSON for the Motors vertical. Provides experiment group as a property",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    val searchFirstPageAdsProperty: String by ConfigRegistrar(
        "ads_search_property",
        "",
        AdsConfigMetadata(
            title = "Search First Page Ads Property",
            description = "Experimental (or control) first page ads JSON for the Property vertical. Provides experiment group as a property",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    val searchFirstPageAdsJobs: String by ConfigRegistrar(
        "ads_search_jobs",
        "",
        AdsConfigMetadata(
            title = "Search First Page Ads Job",
            description = "Experimental (or control) first page ads JSON for the Jobs vertical. Provides experiment group as a property",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    /**
     * The default is a triple-quoted JSON object holding one list of three entries, each with a
     * "type" and a "positions" array, so the quotes need no escaping.
     */
    val searchFirstPageAdsAll: String by ConfigRegistrar(
        "ads_first_page_all_dynamic",
        """{"":[{"type":7,"positions":[4]},{"type":7,"positions":[10]},{"type":7,"positions":[22,40]}]}""",
        AdsConfigMetadata(
            title = "Search First Page Ads",
            description = "JSON defining the positions for each ad type, for each vertical, for the first page of search results",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    /**
     * Also a raw-string JSON default; here the ad type is stored as a quoted string, not a number.
     */
    val searchBottomAdType: String by ConfigRegistrar(
        "ads_search_bottom_type",
        """{"":"7"}""",
        AdsConfigMetadata(
            title = "Search Bottom Ad Types",
            description = "Categorised bottom ad type in search",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )

    val searchBottomAdEnabled: Boolean by ConfigRegistrar(
        "config_ad_mrec_enabled_search_results",
        false,
        AdsConfigMetadata(
            title = "Search Bottom Ad Switch",
            description = "Determines if the bottom search ad is enabled for all verticles",
            registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )

    /**
     * Private: the single comma-joined string is exposed only as a list through
     * parseSponsorAdInListingCategories.
     */
    private val sponsorAdInListingCategories: String by ConfigRegistrar(
        "show_sponsor_ad_in_listing_categories",
        "0350-5748-3399-,0350-5748-3400-,0350-9120-,0350-5748-9120-,0350-5745-,0350-7279-",
        AdsConfigMetadata(
            title = "Sponsor Ad categories",
            description = "Array of category prefixes in which the ad in listing section (currently mortgage calculator) should be displayed.",
            registry = this
        ).let { metadata -> { metadata } },
        String::class
    )


    /**
     * Configuration for Discover Display ad
     */
    val discoverDisplayEnabled: Boolean by ConfigRegistrar(
        "ads_discover_display_enabled",
        true,
        AdsConfigMetadata(
            title = "Enable discover display ad",
            description = "Controls whether the dynamic discover ad supports an mRec display ad",
            registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )

    val showJobsLDPmRecAd: Boolean by ConfigRegistrar(
        "ads_show_jobs_ldp_mrec",
        false,
        AdsConfigMetadata(
            title = "Jobs LDP Ad",
            description = "Show mRec ad in Jobs LDP",
            registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )

    val showPropertyLDPmRecAd: Boolean by ConfigRegistrar(
        "ads_show_property_ldp_mrec",
        true,
        AdsConfigMetadata(
            title = "Property LDP Ad",
            description = "Show mRec ad in Property LDP",
            registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )

    val showMotorsLDPmRecAd: Boolean by ConfigRegistrar(
        "ads_show_motors_ldp_mrec",
        false,
        AdsConfigMetadata(
            title = "Motors LDP Ad",
            description = "Show mRec ad in Motors LDP",
            registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )

    val showMarketplaceLDPmRecAd: Boolean by ConfigRegistrar(
        "ads_show_marketplace_ldp_mrec",
        false,
        AdsConfigMetadata(
            title = "Marketplace LDP Ad",
            description = "Show mRec ad in Marketplace LDP",
            registry = this
        ).let { metadata -> { metadata } },
        Boolean::class
    )

    /**
     * The default is written 5L so it is a Long, matching both the Long property and the
     * Long::class argument.
     */
    val adMRecPreloadOffsetListingDetails: Long by ConfigRegistrar(
        "ads_mrec_preload_offset",
        5L,
        AdsConfigMetadata(
            title = "MRec - Listing Details Preload Offset",
            description = "Preload offset of MRec Ad in Listing Details",
            registry = this
        ).let { metadata -> { metadata } },
        Long::class
    )

    /**
     * The only var here, so assignments go through the registrar delegate as well as reads. The
     * default 3600 is one hour if read as seconds, as the metadata states.
     */
    var demographicTargetingCacheTime: Int by ConfigRegistrar(
        "ads_targeting_data_cache_duration",
        3600,
        AdsConfigMetadata(
            title = "Amount of time to cache ad targeting data",
            description = "Time, in seconds, to cache the Ad targeting data",
            registry = this
        ).let { metadata -> { metadata } },
        Int::class
    )

    /**
     * Empty companion, so extension members can be declared on AdsSubConfig.Companion elsewhere.
     */
    companion object
}
