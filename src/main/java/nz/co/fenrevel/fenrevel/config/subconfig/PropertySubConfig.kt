/*
 * Declares the Property group of remote settings: switches for listing details and home page
 * sections, plus string settings that hold a URL, an experiment config and JSON content. Each
 * property is delegated to a ConfigRegistrar given a remote key, a default value, a provider that
 * always returns one fixed metadata object, and the value's class. Every metadata object is built
 * while this object is still being constructed, with registry = this, so it reads qualifiedGroup
 * during initialisation. The key strings, not the Kotlin property names, tie each setting to its
 * remote value.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Passes the parent up to FenreVelSubConfig; each delegated property below then hands this object
 * to its metadata as the registry.
 */
@Instrumented
class PropertySubConfig(parent: ConfigRegistry)
    : FenreVelSubConfig(parent) {

    /**
     * A getter rather than a stored field, so it returns "Property" even when read before the
     * property initialisers below have finished, which is exactly when each metadata object is
     * built with this.
     */
    override val group: String
        get() = "Property"

    /**
     * Defaults to false, so the insights section stays off unless a remote value turns it on; the
     * remote side has to use this exact key string.
     */
    val propertyInsightsEnabled by ConfigRegistrar(
            "property_insights_enabled",
            false,
            PropertyInsightsEnabledMetadataProvider(PropertyInsightsEnabledMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Whether the Property Insights as a whole is enabled",
                    description = "If enabled, the property insights section on the listing details page should show.",
                    registry = this)),
            Boolean::class)

    /**
     * Schools data switch with a false default; like every setting in this class, its metadata
     * marks it as needing no restart and not experimental.
     */
    val propertySchoolsDataEnabled by ConfigRegistrar(
            "property_schools_data_enabled",
            false,
            PropertySchoolsDataEnabledMetadataProvider(PropertySchoolsDataEnabledMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Whether the Property Schools Data is enabled",
                    description = "If enabled, the property schools data should show on LDP",
                    registry = this)),
            Boolean::class)

    /**
     * The key is property_insights_time_line_enabled, which does not follow the property name;
     * renaming the Kotlin property keeps the key, while changing the key cuts it off from values
     * set under the old one.
     */
    val propertySalesEventsEnabled by ConfigRegistrar(
            "property_insights_time_line_enabled",
            false,
            PropertySalesEventsEnabledMetadataProvider(PropertySalesEventsEnabledMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Whether the Property Sales Events are enabled",
                    description = "If enabled, the property sales events section on the listing details page should show.",
                    registry = this)),
            Boolean::class)

    /**
     * Call-to-action switch for the listing details page, off by default until a remote value
     * enables it.
     */
    val propertyHomesCTAEnabled by ConfigRegistrar(
            "property_homes_cta_enabled",
            false,
            PropertyHomesCtaEnabledMetadataProvider(PropertyHomesCtaEnabledMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Whether the Property valuer.example call to action is enabled",
                    description = "If enabled, the valuer.example call to action on the listing details page should show.",
                    registry = this)),
            Boolean::class)

    /**
     * According to its description, this one Boolean controls two places, the appraisal CTA on the
     * listing page and the toggle on the email screen, so switching it affects both together.
     */
    val propertyAppraisalRequestEnabled by ConfigRegistrar(
            "property_appraisal_request_enabled",
            false,
            PropertyAppraisalRequestEnabledMetadataProvider(PropertyAppraisalRequestEnabledMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Appraisal request feature enabled",
                    description = "If enabled, the Appraisal Request CTA on the listing details page and the appraisal toggle on the email screen should show.",
                    registry = this)),
            Boolean::class)

    /**
     * String-typed, so String::class is passed as the value class and the default is a full URL
     * ending in a slash; a remote value replaces the whole string, trailing slash included.
     */
    val propertyAppraisalBaseUrl by ConfigRegistrar(
            "base_url_appraisal_application",
            "https://www.marketplace.example/a/property/request-an-appraisal/",
            PropertyAppraisalBaseUrlMetadataProvider(PropertyAppraisalBaseUrlMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Base Url for Appraisal Application",
                    description = "Base Url for Appraisal Application",
                    registry = this)),
            String::class)

    /**
     * Kept as a raw String; its description says it carries variant IDs and member ranges, and any
     * structure inside it is left to the code that reads it.
     */
    val propertyAppraisalCtaExperimentConfig by ConfigRegistrar(
        "property_appraisal_cta_experiment",
        "",
        PropertyAppraisalCtaExperimentConfigMetadataProvider(PropertyAppraisalCtaExperimentConfigMetadata(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Property Appraisal CTA Config",
            description = "Variant ID's and member ranges for Appraisal CTA experiment.",
            registry = this)),
        String::class)

    /**
     * Sold search switch for the property home page, false by default.
     */
    val propertyShowSoldSearch by ConfigRegistrar(
        "property_sold_search",
        false,
        PropertyShowSoldSearchMetadataProvider(PropertyShowSoldSearchMetadata(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Property sold search",
            description = "Show sold search on property home page",
            registry = this)),
        Boolean::class)

    /**
     * The default is a raw string with no trimIndent, so it keeps its leading newline and
     * indentation, which JSON parsers skip as whitespace. It is an array of three objects with
     * lowercase keys type, title, subtitle and url, and url can be null, as in the second entry.
     */
    val actionButtonData by ConfigRegistrar(
            "property_home_action_button_data",
            """
        [
            {
                "type": "trackOnHomes",
                "title": "Track your home",
                "subtitle": "Get fortnightly updates when your HomesEstimate is updated",
                "url" : "https://valuer.example/claim-your-home"
            },
            {
                "type": "startListing",
                "title": "List your property",
                "subtitle": "Advertise your property on NZ's #1 property platform",
                "url" : null
            },
            {
                "type": "appraisal",
                "title": "What's it worth?",
                "subtitle": "Get an appraisal from a local agent",
                "url" : "https://www.marketplace.example/a/property/request-an-appraisal/"
            }
        ]
        """,
            ActionButtonDataMetadataProvider(ActionButtonDataMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Property home action buttons data",
                    description = "Configure property home action button cotent from here. You" +
                            " can add title, description and url",
                    registry = this)),
            String::class)

    /**
     * The default JSON is a single object with a Title and an Articles array of seven entries,
     * each keyed Title, Description, Url and ImageUrl. These keys are capitalised, unlike the keys
     * in actionButtonData, so a remote value has to use the same case for a case-sensitive reader.
     */
    val propertyGuidesAndArticles by ConfigRegistrar(
            "property_home_news_plus_articles",
            """
        {
            "Title":"Articles & Guides",
            "Articles":[
                {
                    "Title": "Hunt for the Hundy",
                    "Description": "Watchlist today's property and be in to WIN $100k!",
                    "Url": "https://www.marketplace.example/c/promo/hunt-for-the-hundy",
                    "ImageUrl": "https://www.marketplace.example/images/frend/property/selling/hundy_comp_new_plp.png"
                },
                {
                    "Title":"Track your home's value",
                    "Description":"Get fortnightly updates when your HomesEstimate is refreshed.",
                    "Url":"https://valuer.example/claim-your-home",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/track-home-value-app.jpg"
                },
                {
                    "Title":"Understand your local area",
                    "Description":"Find property estimates, local sold prices, and rateable values.",
                    "Url":"https://valuer.example/insights",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/homes-suburb-app.jpg"
                },
                {
                    "Title":"Guide to buying a house",
                    "Description":"Easily navigate through the home buying process with tips for every part of the journey.",
                    "Url":"https://www.marketplace.example/c/property/property-buying-advice",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                },
                {
                    "Title":"Selling tips and advice",
                    "Description":"Make sure you know how to get the most out of selling your biggest asset.",
                    "Url":"https://www.marketplace.example/c/property/property-selling-advice",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/market/property_market_house_sale_sm.jpg"
                },
                {
                    "Title":"Property market insights",
                    "Description":"Learn about the most recent property market trends and insights.",
                    "Url":"https://www.marketplace.example/c/property/property-news#property-price-index",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/market-insights.jpg"
                },
                {
                    "Title":"All guides and articles",
                    "Description":"Buying or selling can be daunting but it doesn't have to be complicated.",
                    "Url":"https://www.marketplace.example/c/property/property-news",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/marketing.jpg"
                }
            ]
        }
        """,
            PropertyGuidesAndArticlesMetadataProvider(PropertyGuidesAndArticlesMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Property home news and articles",
                    description = "Configure property home news and articles from here. You" +
                            " can add title, description, imageUrl and url from here. Also gives" +
                            " the ability to change the title.",
                    registry = this)),
            String::class)

    /**
     * Switch for photo scrolling on search result cards, false by default, built with the same
     * key, default, provider and class arguments in the same order as the settings above.
     */
    val propertySRPImageScrollEnabled by ConfigRegistrar(
            "property_srp_image_scroll_enabled",
            false,
            PropertySrpImageScrollEnabledMetadataProvider(PropertySrpImageScrollEnabledMetadata(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Whether the property search cards' images scroll",
                    description = "If enabled, a property card in the search results scrolls through its photos.",
                    registry = this)),
            Boolean::class)
}
