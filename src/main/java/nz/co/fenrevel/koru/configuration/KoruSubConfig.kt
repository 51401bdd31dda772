/*
 * Declares the "Koru" group of remote-config entries, each delegated to a ConfigRegistrar that
 * registers it under a string key with a default value, a title-and-description pair and its
 * Kotlin type. Most entries are Boolean feature switches. Two are strings that other members
 * interpret: the listings-source string is mapped onto DatasourceType on every read, and a JSON
 * string of category redirects is parsed once, during construction, into two lookup maps.
 * getCanonicalUrl and getRedirectUrl read those maps. The companion object holds the storage keys
 * and the non-trivial defaults.
 */
package nz.co.fenrevel.koru.configuration

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
public class KoruSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    /**
     * Every entry declared here is reported under this one fixed group label.
     */
    override val group: String
        get() = "Koru"

    /**
     * Only this flag and enableNativePostPurchase default to true; all other Boolean entries here
     * start off.
     */
    public var enableKoruForSellProcess: Boolean by ConfigRegistrar(
        ENABLE_KORU_FOR_SELL,
        true,
        ConfigDescription("Enable Koru sell process", "enable Koru sell process (main entry point only)"),
        Boolean::class
    )

    public var enableSDUISellProcess: Boolean by ConfigRegistrar(
        ENABLE_KORU_SDUI_FOR_SELL,
        false,
        ConfigDescription("SDUI sell process", "Koru SDUI sell process"),
        Boolean::class
    )

    private var enableSDUIEditProcess: Boolean by ConfigRegistrar(
        ENABLE_KORU_SDUI_FOR_EDIT,
        false,
        ConfigDescription("SDUI edit listing", "Koru SDUI edit listing"),
        Boolean::class
    )

    public var enableSDUIRelistWithEdit: Boolean by ConfigRegistrar(
        ENABLE_KORU_SDUI_RELIST_WITH_EDIT,
        false,
        ConfigDescription("SDUI relist with edit listing", "Koru SDUI relist with edit listing"),
        Boolean::class
    )

    /**
     * Free text, but datasourceType recognises only "both", "legacy" and "koru"; the default is
     * "both".
     */
    public var koruMyFenrevelSource: String by ConfigRegistrar(
        KORU_MY_FENREVEL_SOURCE,
        KORU_MY_FENREVEL_SOURCE_DEFAULT,
        ConfigDescription(
            "Koru My Market Hub Source",
            "Source of My Market Hub listings data which can be legacy, koru, or both",
        ),
        String::class
    )

    private var enableKoruLdpRedirectPrivate: Boolean by ConfigRegistrar(
        DO_NOT_ENABLE_ENABLE_KORU_NATIVE_LDP,
        false,
        ConfigDescription(
            "Enable Koru LDP",
            "NOT PROD READY - enable redirect to Koru LDP and make sure Koru webview is disabled first",
        ),
        Boolean::class
    )

    /**
     * Read-only public view of the private delegated flag, so code outside the class can read the
     * value but not assign it.
     */
    public val enableKoruLdpRedirect: Boolean
        get() = enableKoruLdpRedirectPrivate

    private var koruSellAnalyticsEventsEnabled: Boolean by ConfigRegistrar(
        KORU_ANALYTICS_ENABLED,
        false,
        ConfigDescription("Enable Koru Sell Analytics", "Send Koru Sell analytics to GA4"),
        Boolean::class
    )

    private var koruSellInstrumentationEventsEnabled: Boolean by ConfigRegistrar(
        KORU_INSTRUMENTATION_ENABLED,
        defaultValue = false,
        ConfigDescription("Enable Koru Sell Instrumentation", "Send Koru Sell instrumentation events to New Relic"),
        Boolean::class
    )

    public var koruClientInstrumentationEventsEnabled: Boolean by ConfigRegistrar(
        KORU_CLIENT_INSTRUMENTATION_ENABLED,
        false,
        ConfigDescription("Enable Koru Client Instrumentation", "Send Koru Client instrumentation events to New Relic"),
        Boolean::class
    )

    /**
     * Matching is exact and case-sensitive and is redone on each read. For example, the default
     * "both" gives BOTH, while "Koru" or any other unlisted text falls back to LEGACY.
     */
    public val datasourceType: DatasourceType
        get() = when (koruMyFenrevelSource) {
            "both" -> DatasourceType.BOTH
            "legacy" -> DatasourceType.LEGACY
            "koru" -> DatasourceType.KORU
            else -> DatasourceType.LEGACY
        }

    public var showDraftsInMyFenreVel: Boolean by ConfigRegistrar(
        ENABLE_DRAFTS_IN_MTM,
        false,
        ConfigDescription("Enable Draft in My Market Hub", "enable draft cell in my market hub under selling section"),
        Boolean::class
    )

    /**
     * Declared as val, so the delegate is only read through this property, never written.
     */
    public val enableKoruLdpAds: Boolean by ConfigRegistrar(
        KORU_ENABLE_KORU_LDP_ADS,
        false,
        ConfigDescription("Enable Koru LDP Ads", "Enable Ads on koru ldp"),
        Boolean::class
    )

    public val enableOffersForSeller: Boolean by ConfigRegistrar(
        KORU_ENABLE_OFFERS_FOR_SELLER,
        false,
        ConfigDescription("Open offer for seller", "Enable Your offers screens for Sellers"),
        Boolean::class
    )

    public val enableMonetisationBuyerExperiment: Boolean by ConfigRegistrar(
        ENABLE_MONETISATION_BUYER_EXPERIMENT,
        false,
        ConfigDescription("Enable Monetisation Buyer Experiment", "Enable monetisation experiment for buyer flows"),
        Boolean::class
    )

    private val enableNativePostPurchase: Boolean by ConfigRegistrar(
        KORU_ENABLE_NATIVE_POST_PURCHASE,
        true,
        ConfigDescription("Koru Native Post purchase", "Enable Native Post purchase for koru"),
        Boolean::class
    )

    public val enableKoruSearch: Boolean by ConfigRegistrar(
        ENABLE_KORU_SEARCH,
        false,
        ConfigDescription("Koru SDUI Search", "Enable Koru SDUI search"),
        Boolean::class
    )

    public val enableAllCategoriesForKoruSrp: Boolean by ConfigRegistrar(
        ENABLE_ALL_CATEGORIES_FOR_KORU_SRP,
        false,
        ConfigDescription(
            "Enable Koru Search on all categories",
            "All categories can go to Koru Search - used only for testing"
        ),
        Boolean::class
    )

    public var fixedPriceOfferTermsUrl: String by ConfigRegistrar(
        KORU_FIXED_PRICE_OFFER_TERMS_URL,
        KORU_FIXED_PRICE_OFFER_TERMS_URL_DEFAULT,
        ConfigDescription(
            "Fixed Price Offer Terms URL",
            "The URL for the fixed price offer terms and conditions"
        ),
        String::class
    )

    /**
     * Read only once, by the two map initialisers below, so a value changed after construction
     * does not alter the lookups. It must stay declared above them. Kotlin runs property
     * initialisers in declaration order, so an earlier read would hit an unset delegate; the catch
     * would swallow that failure and leave the maps empty.
     */
    public var localCategoryRedirects: String by ConfigRegistrar(
        LOCAL_CATEGORY_REDIRECTS,
        LOCAL_CATEGORY_REDIRECTS_DEFAULT,
        ConfigDescription(
            "Koru Local Category Redirects for testing",
            "JSON array of category redirects for Koru SRP"
        ),
        String::class
    )

    public val enableKoruIndicator: Boolean by ConfigRegistrar(
        ENABLE_KORU_INDICATOR,
        false,
        ConfigDescription("Enable Koru indicator", "Indicate a koru listing on both srp cards and ldp"),
        Boolean::class
    )

    // Both lookups are built once from the redirects JSON; malformed JSON yields an empty map.
    private val tmCategoryIdToUrlMap: Map<Int, String> = try {
        // associate keeps the last entry when a tmCategoryId repeats. With the default JSON, 7317
        // maps to "/marketplace/art/carvings-sculpture/wood".
        Json.decodeFromString<List<LocalCategoryRedirect>>(localCategoryRedirects).associate {
            it.tmCategoryId to it.tmUrl
        }
    } catch (e: Exception) {
        emptyMap()
    }

    private val categoryRedirectionMap: Map<String, String> = try {
        // The same JSON is decoded a second time, now keyed by tmUrl; a repeated tmUrl keeps its
        // last koruSearchUrl. With the default JSON, "/marketplace/books" maps to
        // "/marketplace/s/books/k0c2-193".
        Json.decodeFromString<List<LocalCategoryRedirect>>(localCategoryRedirects).associate {
            it.tmUrl to it.koruSearchUrl
        }
    } catch (e: Exception) {
        emptyMap()
    }

    /**
     * Plain map lookup. With the default data, 1733 gives "/marketplace/art/prints", and an id not
     * in the JSON gives null.
     */
    public fun getCanonicalUrl(categoryId: Int): String? = tmCategoryIdToUrlMap[categoryId]

    /**
     * The path must equal a tmUrl exactly. "/marketplace/books" matches, but "/marketplace/books/"
     * or a path with a query string returns null.
     */
    public fun getRedirectUrl(path: String): String? = categoryRedirectionMap[path]

    /**
     * Most keys are private; the source key is internal, and its default and the LDP key are
     * public, so code outside this class can refer to them.
     */
    internal companion object {
        private const val ENABLE_KORU_FOR_SELL = "enable_koru_for_selling"
        private const val ENABLE_KORU_SDUI_FOR_SELL = "enable_koru_sdui_for_selling"
        private const val ENABLE_KORU_SDUI_FOR_EDIT = "enable_koru_sdui_for_editing"
        private const val ENABLE_KORU_SDUI_RELIST_WITH_EDIT = "enable_koru_sdui_relist_with_edit"
        private const val ENABLE_KORU_SEARCH = "enable_koru_sdui_search"
        internal const val KORU_MY_FENREVEL_SOURCE = "koru_my_trade_me_source"
        public const val KORU_MY_FENREVEL_SOURCE_DEFAULT = "both"
        public const val DO_NOT_ENABLE_ENABLE_KORU_NATIVE_LDP = "DO_NOT_ENABLE_enable_koru_native_ldp"
        private const val KORU_ANALYTICS_ENABLED = "koru_sell_analytics_enabled"
        private const val KORU_INSTRUMENTATION_ENABLED = "koru_sell_instrumentation_enabled"
        private const val KORU_CLIENT_INSTRUMENTATION_ENABLED = "koru_client_instrumentation_enabled"
        private const val ENABLE_DRAFTS_IN_MTM = "enable_drafts_in_mtm"
        private const val ENABLE_KORU_INDICATOR = "enable_koru_indicator"
        private const val KORU_ENABLE_KORU_LDP_ADS = "koru_ads_enabled"
        private const val KORU_ENABLE_OFFERS_FOR_SELLER = "koru_seller_open_offers"
        private const val ENABLE_MONETISATION_BUYER_EXPERIMENT = "enable_koru_monetisation_experiment_buyer"
        private const val KORU_ENABLE_NATIVE_POST_PURCHASE = "koru_native_post_purchase"
        private const val ENABLE_ALL_CATEGORIES_FOR_KORU_SRP = "enable_all_categories_for_koru_srp"
        private const val KORU_FIXED_PRICE_OFFER_TERMS_URL = "koru_fixed_price_offer_terms_url"
        private const val KORU_FIXED_PRICE_OFFER_TERMS_URL_DEFAULT = "https://help.marketplace.example/hc/en-us/articles/site-terms-and-conditions"
        private const val LOCAL_CATEGORY_REDIRECTS = "koru_local_category_redirects"
        /**
         * Default redirect data as a JSON array. Each object carries the three fields the map
         * builders read: tmCategoryId as a number, and tmUrl and koruSearchUrl as strings.
         */
        private const val LOCAL_CATEGORY_REDIRECTS_DEFAULT = """[
{
    "tmCategoryId": 7317,
    "tmUrl": "/marketplace/art/carvings-sculpture/wood",
    "koruSearchUrl":"/marketplace/s/carvings-sculpture-wood/k0c3-7317"
},
{
    "tmCategoryId": 1733,
    "tmUrl": "/marketplace/art/prints",
    "koruSearchUrl":"/marketplace/s/art-prints/k0c2-1733"
},
{
    "tmCategoryId": 193,
    "tmUrl": "/marketplace/books",
    "koruSearchUrl":"/marketplace/s/books/k0c2-193"
}
]"""
    }
}
