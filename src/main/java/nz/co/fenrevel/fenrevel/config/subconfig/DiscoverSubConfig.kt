/*
 * Declares the Discover settings as properties delegated to ConfigRegistrar. Each registration is
 * built from four things: a key string, a default value, a provider that wraps display metadata,
 * and the KClass of the value. Every metadata object receives this config as its registry, so it
 * reads this instance's qualifiedGroup while the property initializers are still running. The four
 * Properties-we-love settings are read-only vals. The three image-search settings are vars, so
 * ConfigRegistrar must also supply setValue for them. Only searchByImageEnabled is built with
 * requiresRestart and isExperimentalFeature set to true; every other setting clears both flags.
 * The strip config default is a JSON string of five items, each with Title, SubTitle, Url and
 * ImageUrl fields, and it is kept as a plain String here.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Property initializers run in declaration order during construction, and each one hands `this` to
 * a metadata constructor before the object is fully built. The defaults passed are false for every
 * Boolean flag, 1 for the strip position and 1L for the banner count. Keep each default literal
 * matched to its property type and KClass argument, as 1L sits beside Long::class for a Long
 * property.
 */
@Instrumented
class DiscoverSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * This is a getter with no backing field, so it returns "Discover." even when read before this
     * class's own initializers have run. That covers reads from the FenreVelSubConfig constructor
     * and reads made while the metadata objects below are being built.
     */
    override val group: String get() = "Discover."

    /**
     * Property that controls display of Home Screen PropertiesWeLove Carousel
     */
    val propertiesWeLoveStripOnHomeScreenEnabled: Boolean by ConfigRegistrar(
        "properties_we_love_enabled",
        false,
        PropertiesWeLoveStripEnabledProvider(
            PropertiesWeLoveStripEnabledMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Properties we love home screen stripe",
                description = "Displays \"Properties we love\" stripe on discover home page",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Property that configures title for Home Screen PropertiesWeLove Carousel
     */
    val propertiesWeLoveTitle: String by ConfigRegistrar(
        "properties_we_love_title",
        "Latest properties we love",
        PropertiesWeLoveTitleProvider(
            PropertiesWeLoveTitleMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Properties we love home screen stripe title",
                description = "Title config for properties we love stripe on discover home page",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Property that configures Home Screen PropertiesWeLove Carousel
     */
    val propertiesWeLoveStripConfig: String by ConfigRegistrar(
        "properties_we_love_config",
        "{\"Items\":[{\"Title\":\"Poolside paradise\",\"SubTitle\":\"Dive in to your next favourite property\",\"Url\":\"https://www.marketplace.example/a/property/residential/sale/search?search_string=swimming%20pool&price_min=3000000&property_type=house\",\"ImageUrl\":\"https://www.marketplace.example/images/property/DiscoverStripe/pools@0.5x.jpg\"},{\"Title\":\"Beachfront Beauties\",\"SubTitle\":\"Endless kiwi summers await\",\"Url\":\"https://www.marketplace.example/a/property/residential/sale/search?search_string=beach%20front&price_min=2000000&property_type=house\",\"ImageUrl\":\"https://www.marketplace.example/images/property/DiscoverStripe/seaViews@0.5x.jpg\"},{\"Title\":\"Luxury Homes\",\"SubTitle\":\"Premier properties for sale in NZ\",\"Url\":\"https://www.marketplace.example/a/property/residential/sale/search?price_min=4000000&property_type=house&property_type=dwelling&bedrooms_min=4&bathrooms_min=3\",\"ImageUrl\":\"https://www.marketplace.example/images/property/DiscoverStripe/mansions@0.5x.jpg\"},{\"Title\":\"Lake views to love\",\"SubTitle\":\"Explore the potential of lakeside living\",\"Url\":\"https://www.marketplace.example/a/property/residential/sale/search?search_string=lake%20views&price_min=3000000&property_type=house\",\"ImageUrl\":\"https://www.marketplace.example/images/property/DiscoverStripe/lakeViews@0.5x.jpg\"},{\"Title\":\"Classic Villas\",\"SubTitle\":\"The best of our iconic kiwi homes\",\"Url\":\"https://www.marketplace.example/a/property/residential/sale/search?price_min=2000000&property_type=house&bathrooms_min=2&search_string=villa\",\"ImageUrl\":\"https://www.marketplace.example/images/property/DiscoverStripe/villas@0.5x.jpg\"}]}",
        PropertiesWeLoveStripConfigProvider(
            PropertiesWeLoveStripConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Properties we love home screen stripe Config",
                description = "Displays \"Properties we love\" stripe on discover home page",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Property that configures position for Home Screen PropertiesWeLove Carousel
     */
    val propertiesWeLoveStripPosition: Int by ConfigRegistrar(
        "properties_we_love_position",
        1,
        PropertiesWeLoveStripPositionProvider(
            PropertiesWeLoveStripPositionMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Properties we love home screen stripe position",
                description = "Displays \"Properties we love\" stripe at this position on discover home page",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * Property that controls whether or not Image Recognition Search is Enabled.
     */
    var searchByImageEnabled: Boolean by ConfigRegistrar(
        "image_search_enabled",
        false,
        SearchByImageProvider(
            SearchByImageMetadata(
                requiresRestart = true,
                isExperimentalFeature = true,
                title = "Search by Image",
                description = "Whether or not Search by Image is enabled",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Property that controls whether or not rerun Image Recognition Search is Enabled.
     */
    var rerunImageSearchFromRecents: Boolean by ConfigRegistrar(
        "search_by_image_rerun_from_recents",
        false,
        RerunImageSearchProvider(
            RerunImageSearchMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Rerun Image Search",
                description = "Whether or not clicking on a Recent Image Search will rerun the search",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Property that controls how many times the user should see the Search by Image banner.
     */
    var searchByImageBannerMaxShowCount: Long by ConfigRegistrar(
        "search_by_image_banner_max_show_count",
        1L,
        SearchByImageBannerProvider(
            SearchByImageBannerMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Search by Image Banner Max Show Count",
                description = "The maximum number of times to show the search by image banner per logged in user",
                registry = this
            )
        ),
        Long::class
    )

    /**
     * An empty companion still gives DiscoverSubConfig.Companion as a receiver, so extensions
     * declared elsewhere can be called as DiscoverSubConfig.name.
     */
    companion object
}
