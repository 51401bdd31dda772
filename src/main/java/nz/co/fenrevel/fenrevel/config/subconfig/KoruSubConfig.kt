/*
 * Declares the remotely configurable flags and one string setting for the Koru group, each backed
 * by a ConfigRegistrar delegate that is given a key, a fallback value, a metadata provider and the
 * value's class. Every delegate gets its own KoruSubConfigMetadata built with this object as the
 * registry, so the metadata's group comes from this sub-config. Two read-only properties sit on
 * top of the raw settings: one merges the two LDP flags and one turns the source string into a
 * DatasourceType.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.koru.mytrademe.presentation.DatasourceType

class KoruSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * This is a getter rather than a stored field, so it already returns "Koru" while the
     * delegates below are being built and are handing this object to their metadata.
     */
    override val group: String
        get() = "Koru"

    /**
     * Every entry in this class sets requiresRestart and isExperimentalFeature to false. The
     * entries differ only in key, fallback, title and description.
     */
    var enableKoruForSellProcess: Boolean by ConfigRegistrar(
        "enable_koru_for_selling",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru sell process",
                description = "enable Koru sell process (main entry point only)",
                registry = this,
            )
        ),
        Boolean::class,
    )

    /**
     * This value is read through datasourceType below, which recognises only the exact strings
     * "legacy", "koru" and "both".
     */
    var koruMyFenrevelSource: String by ConfigRegistrar(
        "koru_my_trade_me_source",
        "legacy",
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Koru My Trade me Source",
                description = "Source of My Fenrevel listings data which can be legacy, koru, or both",
                registry = this,
            )
        ),
        String::class,
    )

    var koruMtmListingsComposeEnabled: Boolean by ConfigRegistrar(
        "koru_mtm_listings_compose_enabled",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Koru My Trade me listings Compose view",
                description = "If enabled we show Mtm listings using latest compose or on legacy UI",
                registry = this,
            )
        ),
        Boolean::class,
    )

    /**
     * This flag is private, so callers cannot read it on its own. It reaches them only through
     * enableKoruLdpRedirect.
     */
    private var enableKoruLdpRedirectPrivate: Boolean by ConfigRegistrar(
        "DO_NOT_ENABLE_enable_koru_native_ldp",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru LDP",
                description = "NOT PROD READY - enable redirect to Koru LDP and make sure Koru webview is disabled first",
                registry = this,
            )
        ),
        Boolean::class,
    )

    /**
     * This flag also feeds enableKoruLdpRedirect, so turning it on makes that property true even
     * when the private LDP flag is false.
     */
    var enableKoruWebview: Boolean by ConfigRegistrar(
        "enable_koru_webview_ldp",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru LDP Webview",
                description = "enable redirect to Koru listing details using Webview",
                registry = this,
            )
        ),
        Boolean::class,
    )

    /**
     * This is true when either source flag is on. For example, private false and webview true
     * gives true, and only both false gives false. It has no setter, so any change must go through
     * the two source flags.
     */
    val enableKoruLdpRedirect: Boolean
        get() = enableKoruLdpRedirectPrivate || enableKoruWebview

    var koruSellAnalyticsEventsEnabled: Boolean by ConfigRegistrar(
        "koru_sell_analytics_enabled",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru Sell Analytics",
                description = "Send Koru Sell analytics to GA4",
                registry = this,
            )
        ),
        Boolean::class,
    )

    /**
     * Like the LDP flag, this is private, so only code inside this class can read or change it.
     */
    private var koruSellInstrumentationEventsEnabled: Boolean by ConfigRegistrar(
        "koru_sell_instrumentation_enabled",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru Sell Instrumentation",
                description = "Send Koru Sell instrumentation events to New Relic",
                registry = this,
            )
        ),
        Boolean::class,
    )

    var koruClientInstrumentationEventsEnabled: Boolean by ConfigRegistrar(
        "koru_client_instrumentation_enabled",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru Client Instrumentation",
                description = "Send Koru Client instrumentation events to New Relic",
                registry = this,
            )
        ),
        Boolean::class,
    )

    var koruNativeBidEnabled: Boolean by ConfigRegistrar(
        "enable_koru_native_bid",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru Native bid",
                description = "enable native bid to koru listing, false will webviews",
                registry = this,
            )
        ),
        Boolean::class,
    )
    /**
     * This is declared val, so the delegate serves only as a getter and callers cannot assign it,
     * unlike the var flags above.
     */
    val enableNativeKoruBuyNow: Boolean by ConfigRegistrar(
        "koru_native_buynow_enabled",
        false,
        KoruSubConfigMetadataProvider(
            KoruSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Koru BuyNow",
                description = "Enable Native BuyNow for Koru listings",
                registry = this,
            )
        ),
        Boolean::class,
    )

    /**
     * Maps the raw koruMyFenrevelSource string to a DatasourceType. Matching is exact and
     * case-sensitive, so "Koru" or an empty string falls to LEGACY, the same as the default
     * "legacy".
     */
    val datasourceType: DatasourceType
        get() = when (koruMyFenrevelSource) {
            "legacy" -> DatasourceType.LEGACY
            "koru" -> DatasourceType.KORU
            "both" -> DatasourceType.BOTH
            else -> DatasourceType.LEGACY
        }

}
