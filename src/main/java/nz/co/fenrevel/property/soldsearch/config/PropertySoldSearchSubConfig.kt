/*
 * Declares the sold-property search settings as typed properties, each backed by the delegate that
 * config() builds from a key, a default, a title and a description. Reading a property goes
 * through that delegate, and writing one of the var properties does too. The class takes the
 * parent ConfigRegistry and hands it to its FenreVelSubConfig base, and overrides group with the
 * label for this set. No property reads another here: any link between flags lives only in their
 * descriptions and in the code that reads them.
 */
package nz.co.fenrevel.property.soldsearch.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * The registry is passed straight to the base class, so this class keeps no state of its own
 * outside the delegated properties.
 */
class PropertySoldSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "Property sold search"

    val enableHomesTracking: Boolean by config(
        key = "property_sold_enable_home_tracking",
        default = true,
        title = "Enable homes tracking",
        description = "Master switch for homes tracking feature"
    )

    val enableTrendsHistory: Boolean by config(
        key = "property_sold_enable_homes_trends_history",
        default = false,
        title = "Enable Home Trends",
        description = "Shows home trends graph within Insights section of sold LDP"
    )

    /**
     * Its description makes it depend on enableTrendsHistory. With the defaults (this one true,
     * that one false), suburb trends therefore have no effect until the trends graph is switched
     * on.
     */
    val enableSuburbTrends: Boolean by config(
        key = "property_sold_enable_homes_suburb_trends",
        default = true,
        title = "Enable Suburb Trends",
        description = "Shows suburb trends Insights section of sold LDP, only works when Trends graph is enabled"
    )

    val enableHomesTrackingOptionsBottomSheet: Boolean by config(
        key = "property_sold_enable_home_tracking_options_picker",
        default = true,
        title = "Enable homes tracking bottom sheet",
        description = "Enable bottom sheet to select tracking reason for track homes"
    )

    /**
     * This is a plain Int with no bounds checked here, so zero or a negative value reaches the
     * caller unchanged.
     */
    val propertySoldRequestLimit: Int by config(
        key = "property_sold_request_limit",
        default = 50,
        title = "Property Sold Search Request Limit",
        description = "Limits the results that are put on the sold search map view"
    )

    val propertyShowSoldInsightsLdp: Boolean by config(
        key = "property_show_sold_insights_LDP",
        default = true,
        title = "Show sold property LDP",
        description = "Show sold / off market LDP"
    )

    val propertyShowNearbySold: Boolean by config(
        key = "property_show_sold_nearby_sold_LDP",
        default = true,
        title = "Nearby sold on sold LDP",
        description = "Show nearby sold properties on sold / off market LDP"
    )

    val propertyShowNearbyForSale: Boolean by config(
        key = "property_show_sold_nearby_for_sale_LDP",
        default = true,
        title = "Nearby for sale on sold LDP",
        description = "Show nearby for sale properties on sold / off market LDP"
    )

    /**
     * The default holds exactly one %s, so String.format with one listing id fills it. A
     * configured value with no %s leaves the id out of the text, while a value with two %s would
     * throw when only one argument is given.
     */
    val shareText: String by config(
        key = "property_share_sold_ldp_text",
        default = "I saw this property on Trade Me you may be interested in: https://www.listings.example/a/property/insights/profile/%s",
        title = "Share on sold LDP",
        description = "Share text for sold / off market LDP. A %s is expected in url (replaced by homes listing ID)."
    )

    val shareEnabled: Boolean by config(
        key = "property_share_sold_ldp_enabled",
        default = true,
        title = "Share on sold LDP",
        description = "Enable share on sold / off market LDP."
    )

    val propertyShowSoldInsightsLdpTestimonials: Boolean by config(
        key = "property_show_sold_insights_LDP_testimonials",
        default = true,
        title = "Show testimonials on sold property LDP",
        description = "Show testimonials on sold / off market LDP"
    )

    /**
     * The default ends with a slash, so an id appended directly becomes its own path segment. A
     * configured value without the slash would join the id onto the last segment.
     */
    val propertyAppraisalBaseUrl: String by config(
        key = "property_sold_search_appraisal_application_url",
        default = "https://www.listings.example/a/property/request-an-appraisal/",
        title = "Base Url for Appraisal Application",
        description = "Base Url for Appraisal Application"
    )

    val propertyAgentProfileBaseUrl: String by config(
        key = "property_sold_search_agent_profile_url",
        default = "https://www.listings.example/a/property/agent/",
        title = "Base Url for Agent Profile",
        description = "Base Url for Agent Profile"
    )

    /**
     * This is a var with a public setter, so code outside the class can assign it, and that write
     * goes through the delegate's setValue.
     */
    var propertyShowSoldSearchOnboarding: Boolean by config(
        key = "property_sold_search_onboarding_master",
        default = false,
        title = "Onboarding for property sold search",
        description = "Show onboarding for sold search on the NEW property home page only"
    )

    /**
     * The private set lets other code read this value but lets only this class assign it.
     */
    var reseneCampaignEnabled: Boolean by config(
        key = "property_sold_search_resene_campaign",
        default = false,
        title = "Resene Campaign",
        description = "Show Resene Campaign on Property Tracker"
    )
        private set

    var platinumPartnerInfoURL: String by config(
        key = "property_sold_search_platinum_info_url",
        default = "https://www.listings.example/c/promo/premium-agent",
        title = "Platinum partner info URL",
        description = "URL to open for Platinum Partner info"
    )
        private set

    var feedbackEmail: String by config(
        key = "property_sold_ldp_feedback_email",
        default = "sold-ldp-feedback@listings.example",
        title = "Sold LDP feedback email",
        description = "Email used for feedback on sold LDP"
    )
        private set

    /**
     * When this is false the prompt is skipped and results reload as soon as the map moves. When
     * it is true the reload waits for the prompt.
     */
    val enableMapReloadPrompt: Boolean by config(
        key = "property_sold_enable_map_reload_prompt",
        default = true,
        title = "Sold search reload prompt",
        description = "Enable reload prompt on sold property search, if false, results will reload automatically when moved"
    )

    /**
     * Defaults to false, so addresses with a live listing stay on the sold view unless this is
     * turned on.
     */
    val enableLiveLDPRedirect: Boolean by config(
        key = "property_sold_enable_live_ldp_redirect",
        default = false,
        title = "Live LDP redirect",
        description = "If address that has a listing Live on product are automatically redirected to the Live LDP"
    )

    val enabledAgentReviewsAndTestimonials: Boolean by config(
        key = "property_sold_ldp_enable_agent_reviews",
        default = false,
        title = "Enable Agent Reviews and Testimonials",
        description = "This will enable new agent reviews and testimonials views"
    )
}
