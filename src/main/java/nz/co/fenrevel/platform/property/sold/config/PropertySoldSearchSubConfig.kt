/*
 * Holds the settings for sold and off-market property screens, each bound through the konfigure
 * `config` delegate to a key, a default, a title and a description. Most entries are read directly
 * by callers. A few private entries are combined by getters and functions: the campaign flag with
 * its title and text, the tracking reason list with its toggle, and member groups with a JSON
 * subtitle map. Computed getters and both functions rebuild their result on every call from the
 * current delegate values, so nothing is cached here.
 */
package nz.co.fenrevel.platform.property.sold.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * The parent registry is passed straight to FenreVelSubConfig; every delegate below is declared on
 * this instance.
 */
@Instrumented
class PropertySoldSearchSubConfig(
    parent: ConfigRegistry,
) : FenreVelSubConfig(parent) {

    /**
     * Overrides the group name declared by FenreVelSubConfig for all entries in this class.
     */
    override val group = "Property sold search"

    val enableTrendsHistory: Boolean by config(
        key = "property_sold_enable_homes_trends_history",
        default = false,
        title = "Enable Home Trends",
        description = "Shows home trends graph within Insights section of sold LDP",
    )

    /**
     * Nothing in this class links this flag to enableTrendsHistory, so the dependency named in its
     * description is not enforced here.
     */
    val enableSuburbTrends: Boolean by config(
        key = "property_sold_enable_homes_suburb_trends",
        default = true,
        title = "Enable Suburb Trends",
        description = "Shows suburb trends Insights section of sold LDP, only works when Trends graph is enabled",
    )

    /**
     * Typed as Int with a default of 50, so callers get a count rather than a string.
     */
    val propertySoldRequestLimit: Int by config(
        key = "property_sold_request_limit",
        default = 50,
        title = "Property Sold Search Request Limit",
        description = "Limits the results that are put on the sold search map view",
    )

    /**
     * The key is passed positionally here rather than as `key =`, unlike every other entry.
     */
    val propertyShowNearbySold: Boolean by config(
        "property_show_sold_nearby_sold_LDP",
        default = true,
        title = "Nearby sold on sold LDP",
        description = "Show nearby sold properties on sold / off market LDP",
    )

    val propertyShowNearbyForSale: Boolean by config(
        key = "property_show_sold_nearby_for_sale_LDP",
        default = true,
        title = "Nearby for sale on sold LDP",
        description = "Show nearby for sale properties on sold / off market LDP",
    )

    /**
     * Declared nullable while every other string entry is not. The default holds exactly one %s,
     * so formatting it needs one argument, the listing ID.
     */
    val shareText: String? by config(
        key = "property_share_sold_ldp_text",
        default = "I saw this property on HomeFinder you may be interested in: https://www.homefinder.example/a/property/insights/profile/%s",
        description = "Share text for sold / off market LDP. A %s is expected in url (replaced by homes listing ID).",
        title = "Share on sold LDP",
    )

    val propertyShowSoldInsightsLdpTestimonials: Boolean by config(
        key = "property_show_sold_insights_LDP_testimonials",
        default = true,
        title = "Show testimonials on sold property LDP",
        description = "Show testimonials on sold / off market LDP",
    )

    /**
     * The default ends with a slash, so a path segment can be appended without adding a separator.
     */
    val propertyAppraisalBaseUrl: String by config(
        key = "property_sold_search_appraisal_application_url",
        default = "https://www.homefinder.example/a/property/request-an-appraisal/",
        title = "Base Url for Appraisal Application",
        description = "Base Url for Appraisal Application",
    )

    val propertyAgentProfileBaseUrl: String by config(
        key = "property_sold_search_agent_profile_url",
        default = "https://www.homefinder.example/a/property/agent/",
        title = "Base Url for Agent Profile",
        description = "Base Url for Agent Profile",
    )

    /**
     * Kept private and read only through reseneCampaignData, so callers never see the title or
     * text while the flag is off.
     */
    private var reseneCampaignEnabled: Boolean by config(
        key = "property_sold_search_resene_campaign_enabled",
        default = false,
        title = "Brightcoat Campaign",
        description = "Show Brightcoat Campaign on Property Tracker",
    )

    private var reseneCampaignTitle: String by config(
        key = "property_sold_search_resene_campaign_title",
        default = "Track a home for a chance to win $5K thanks to Brightcoat.",
        title = "Brightcoat Campaign title",
        description = "Title of Brightcoat Campaign on Property Tracker",
    )

    private var reseneCampaignText: String by config(
        key = "property_sold_search_resene_campaign_text",
        default = "Receive updates on value estimates and be the first to know if it goes on sale.",
        title = "Brightcoat Campaign text",
        description = "Text of Brightcoat Campaign on Property Tracker",
    )

    /**
     * A public var, so the delegate must support writes as well as reads, unlike the val entries.
     */
    var reseneOnMyHomes: Boolean by config(
        key = "property_my_homes_resene_promo_enabled",
        default = true,
        title = "Brightcoat campaign on My Homes",
        description = "Show large Brightcoat campaign overlay on My Homes empty state",
    )

    var platinumPartnerInfoURL: String by config(
        key = "property_sold_search_platinum_info_url",
        default = "https://www.homefinder.example/c/promo/premium-agent",
        title = "Platinum partner info URL",
        description = "URL to open for Platinum Partner info",
    )

    var soldLdpFeedbackEmail: String by config(
        key = "property_sold_ldp_feedback_email",
        default = "feedback@homefinder.example",
        title = "Sold LDP feedback email",
        description = "Email used for feedback on sold LDP",
    )

    var homeownerLdpHelpUrl: String by config(
        key = "property_homeowner_ldp_help_url",
        default = "https://www.help.example/homeowner-help-page",
        title = "Homeowner LDP Help URL",
        description = "Help URL used for feedback on Homeowner LDP",
    )

    val enableLiveLDPRedirect: Boolean by config(
        key = "property_sold_enable_live_ldp_redirect",
        default = false,
        title = "Live LDP redirect",
        description = "If address that has a listing Live on product are automatically redirected to the Live LDP",
    )

    val enabledAgentReviewsAndTestimonials: Boolean by config(
        key = "property_sold_ldp_enable_agent_reviews",
        default = false,
        title = "Enable Agent Reviews and Testimonials",
        description = "This will enable new agent reviews and testimonials views",
    )

    /**
     * Meant only for automated UI tests. Its description says sold search without the map is not a
     * supported production state.
     */
    val disableMapForUITests: Boolean by config(
        key = "UI_TEST_ONLY_disable_sold_search_map",
        default = false,
        title = "Disable map on sold search",
        description = "Disables map control on sold search, this is not a state supported in prod, only use to remove the map control during automated tests",
    )

    val enableTrackSuggestions: Boolean by config(
        key = "property_enable_homes_track_suggestions",
        default = false,
        title = "My Homes track suggestions",
        description = "Enable display of track suggestions",
    )

    /**
     * When true, the description says a hardcoded response replaces the suggestions API call.
     */
    val debugEnableMockedSuggestions: Boolean by config(
        key = "DEBUG_property_enable_homes_track_suggestions_mock",
        default = false,
        title = "My Homes track suggestions mock",
        description = "Enable mock data for tracked homes suggestions, this replaces the API call with a hardcoded response",
    )

    /**
     * A single comma-separated string, split into a list by homeownerTrackingReasons. Splitting
     * does not trim, so "owner, landlord" yields " landlord" with a leading space.
     */
    private val homeownerReasons: String by config(
        key = "property_homeowner_tracking_keys",
        default = "owner,landlord",
        title = "Homeowner reasons",
        description = "tracking reasonKeys for properties considered as owned",
    )

    /**
     * Decides whether suggestedTrackingReasonKeys returns the homeowner reasons or an empty list.
     */
    private val enableHomeTrackReasonSuggestions: Boolean by config(
        key = "property_enable_track_reasons_suggestion",
        default = true,
        title = "Enable tracking reason suggestions",
        description = "If enabled, home tracking suggest owner reasons first, and hide others behind a toggle",
    )

    val trackingReasonText: String by config(
        key = "property_tracking_reason_text",
        default = "Help us understand your interest so we can send you relevant email updates.",
        title = "Property tracking reason text",
        description = "text to show as reason for property tracking",
    )

    val homeOwnerDetailsDemandIndicatorEnabled: Boolean by config(
        key = "home_owner_details_demand_indicator_enabled",
        default = true,
        title = "Homeowner Details Demand Indicator",
        description = "Show demand indicator inside buyer metrics on homeowner LDP for sold and offmarket properties",
    )

    /**
     * None of the four demand indicator titles declares a type. The cold, warm and hot titles are
     * separate labels, and choosing one for a property happens outside this class.
     */
    val demandIndicatorTitle by config(
        key = "demand_indicator_title",
        default = "Current market demand",
        title = "Demand Indicator Title",
        description = "The title which sits over the demand indicator",
    )

    val demandIndicatorTitleCold by config(
        key = "demand_indicator_cold_demand_title",
        default = "Cool",
        title = "Demand Indicator Title - COLD",
        description = "The title shown when demand for a property is cold/low",
    )

    val demandIndicatorTitleWarm by config(
        key = "demand_indicator_warm_demand_title",
        default = "Warm",
        title = "Demand Indicator Title - WARM",
        description = "The title shown when demand for a property is warm/medium",
    )

    val demandIndicatorTitleHot by config(
        key = "demand_indicator_hot_demand_title",
        default = "Hot",
        title = "Demand Indicator Title - HOT",
        description = "The title shown when demand for a property is hot/high",
    )

    /**
     * Used only by showMarketPlacePropertySuggestion, and only after the member has been found in
     * a group variant.
     */
    private val marketplacePropertySuggestionEnabled: Boolean by config(
        key = "marketplace_property_suggestion_enabled",
        default = false,
        title = "Property suggestions on won summary",
        description = "Show property track suggestions on won summary. This also needs the user to be in experiment group",
    )

    /**
     * JSON that jsonToMultiVariantMemberIdRange parses. A member who gets no variant from it never
     * sees suggestions.
     */
    private val marketplacePropertySuggestionGroup: String by config(
        key = "marketplace_property_suggestion_group",
        default = "",
        title = "Property suggestions on won summary - experiment group",
        description = "Defines user group for property suggestions on won summary",
    )

    private val marketplacePropertySuggestionSubtitleGroup: String by config(
        key = "marketplace_property_suggestion_subtitle_group",
        default = "",
        title = "Property suggestions on won summary - subtitle group",
        description = "Defines user group for subtitle to show on property suggestions on won summary",
    )

    /**
     * A JSON object that maps a variant from the subtitle group to its subtitle text, for example
     * {"A":"Try these"}. It is decoded again on every lookup.
     */
    private val marketplacePropertySuggestionSubtitles: String by config(
        key = "marketplace_property_suggestion_subtitles",
        default = "",
        title = "Property suggestions on won summary - subtitle",
        description = "Defines subtitles to show on property suggestions on won summary, for each group in marketplace_property_suggestion_subtitle_group (JSON {group:value})",
    )

    /**
     * Returns null while the campaign flag is off. Otherwise it builds a new ReseneCampaignData
     * from the current title and text on each access.
     */
    val reseneCampaignData: ReseneCampaignData?
        get() = if (reseneCampaignEnabled) {
            ReseneCampaignData(
                title = reseneCampaignTitle,
                text = reseneCampaignText,
            )
        } else null

    /**
     * With the toggle on this is the same list as homeownerTrackingReasons; with it off it is
     * empty, whatever the reasons entry holds.
     */
    val suggestedTrackingReasonKeys: List<String>
        get() = when (enableHomeTrackReasonSuggestions) {
            true -> homeownerTrackingReasons
            false -> emptyList()
        }

    /**
     * Kotlin's split always returns at least one element: the default "owner,landlord" gives
     * ["owner", "landlord"], and an entry with no commas gives a one-item list.
     */
    val homeownerTrackingReasons: List<String>
        get() = homeownerReasons.split(",")

    /**
     * Returns false when memberId is null or not a whole number (for example "abc"), when the
     * group JSON parses to null, or when the member gets no variant. Only a member who gets a
     * variant reaches the enabled flag, so this check needs both conditions.
     */
    fun showMarketPlacePropertySuggestion(memberId: String?): Boolean =
        memberId?.toLongOrNull()?.let { currentId ->
            marketplacePropertySuggestionGroup.jsonToMultiVariantMemberIdRange()
                ?.getVariantForMember(currentId)
        }?.let {
            // The variant value is ignored; its presence alone passes control to the enabled flag.
            marketplacePropertySuggestionEnabled
        } ?: false

    /**
     * This path does not check marketplacePropertySuggestionEnabled. It returns null for a null or
     * non-numeric memberId, an unparsable group, no variant, or a variant with no key in the map.
     * If the variant is "A" and the subtitles are {"A":"Try these"}, it returns "Try these";
     * variant "B" gives null.
     */
    fun getMarketplacePropertySuggestionSubtitleForUser(memberId: String?): String? =
        memberId?.toLongOrNull()?.let { currentId ->
            marketplacePropertySuggestionSubtitleGroup.jsonToMultiVariantMemberIdRange()
                ?.getVariantForMember(currentId)
                ?.let {
                    // decodeFromString throws on invalid JSON, and nothing here catches it, so a
                    // malformed subtitles entry raises an error for any member who gets a variant.
                    Json.decodeFromString(
                        MapSerializer(String.serializer(), String.serializer()),
                        marketplacePropertySuggestionSubtitles,
                    )[it]
                }
        }
}
