/*
 * Declares the remote-config entries behind two Did You Know cards, a public book-a-courier flag
 * and a public COVID card ID. Each property delegates to a ConfigRegistrar built from a key, a
 * default, a metadata provider and a type, and each metadata object gets this subconfig as its
 * registry while the object is still being constructed. The Samsung and COVID pieces stay private
 * and reach callers only through fenreVelOnSamsung and covidCard, whose getters assemble a
 * DidYouKnowConfig from the current delegated values on every read.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * The parent registry goes to FenreVelSubConfig; property initializers below then run in
 * declaration order, each passing this into a metadata constructor.
 */
@Instrumented
class DidYouKnowSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * A getter returning a constant, not a stored field, so it already has its value while the
     * initializers below pass this into metadata constructors that read registry.qualifiedGroup.
     */
    override val group: String
        get() = "Did You Know"

    /**
     * Public and read directly rather than through a DidYouKnowConfig bundle; false is the default
     * handed to ConfigRegistrar.
     */
    val bookACourierDidYouKnowEnabled: Boolean by ConfigRegistrar(
        "book_a_courier_did_you_know",
        false,
        BookACourierDidYouKnowMetadataProvider(
            BookACourierDidYouKnowMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Book a courier Did You Know Card",
                description = "Whether or not the Book a courier Did You Know card should be displayed",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Kept private; callers read it through fenreVelOnSamsung, which bundles it with its title,
     * description and URL.
     */
    private val fenreVelOnSamsungDidYouKnowEnabled: Boolean by ConfigRegistrar(
        "trade_me_on_samsung_did_you_know",
        false,
        FenreVelOnSamsungDidYouKnowMetadataProvider(
            FenreVelOnSamsungDidYouKnowMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Shopfront on Samsung Did You Know Card",
                description = "Whether or not the Shopfront on Samsung Did You Know card should be displayed",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * ConfigRegistrar receives the key string, not the property name, so renaming this property
     * leaves the trade_me_on_samsung_url key untouched, while editing the string changes which
     * entry is read.
     */
    private val fenreVelOnSamsungUrl: String by ConfigRegistrar(
        "trade_me_on_samsung_url",
        "http://apps.samsung.com/betastore/openAppDetail.as?appId=YOUR_APP_ID",
        FenreVelOnSamsungUrlMetadataProvider(
            FenreVelOnSamsungUrlMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Shopfront on Samsung URL",
                description = "URL launched by Shopfront on Samsung DYK card",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Supplies title in fenreVelOnSamsung; the metadata title and description here label the
     * setting itself, separate from the card text this value provides.
     */
    private val fenreVelOnSamsungTitle: String by ConfigRegistrar(
        "trade_me_on_samsung_title",
        "Shopfront on Samsung",
        FenreVelOnSamsungTitleMetadataProvider(
            FenreVelOnSamsungTitleMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Shopfront on Samsung Title",
                description = "Title to show in Shopfront on Samsung card",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Supplies description in fenreVelOnSamsung, read afresh each time that getter runs.
     */
    private val fenreVelOnSamsungDescription: String by ConfigRegistrar(
        "trade_me_on_samsung_description",
        "AI-powered search by image",
        FenreVelOnSamsungDescriptionMetadataProvider(
            FenreVelOnSamsungDescriptionMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Shopfront on Samsung Description",
                description = "Description to show in Shopfront on Samsung card",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Enabled flag for covidCard; its key shares the trade_me_on_covid prefix with the URL, title
     * and description entries, whereas the ID key below uses trade_me_covid without on.
     */
    private val covidCardEnabled: Boolean by ConfigRegistrar(
        "trade_me_on_covid_did_you_know",
        false,
        CovidCardEnabledMetadataProvider(
            CovidCardEnabledMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable COVID card",
                description = "Whether or not the Covid DYK card is displayed",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Becomes link in covidCard; the string is the default given to ConfigRegistrar.
     */
    private val covidCardUrl: String by ConfigRegistrar(
        "trade_me_on_covid_url",
        "https://www.shopfront.example/c/community/news/covid-19-information-about-your-current-alert-level",
        CovidCardUrlMetadataProvider(
            CovidCardUrlMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "COVID card URL",
                description = "URL launched by COVID DYK card",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Becomes title in covidCard.
     */
    private val covidCardTitle: String by ConfigRegistrar(
        "trade_me_on_covid_title",
        "COVID-19 Update",
        CovidCardTitleMetadataProvider(
            CovidCardTitleMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "COVID card Title",
                description = "Title to show on COVID DYK card",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Becomes description in covidCard; like the other private entries it has no accessor of its
     * own.
     */
    private val covidCardDescription: String by ConfigRegistrar(
        "trade_me_on_covid_description",
        "Trading at each alert level",
        CovidCardDescriptionMetadataProvider(
            CovidCardDescriptionMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Covid Card Description",
                description = "Description to show on Covid DYK card",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Public and read on its own, outside the covidCard bundle; ConfigRegistrar gets an empty
     * string as its default.
     */
    val covidCardID: String by ConfigRegistrar(
        "trade_me_covid_card_ID",
        "",
        CovidCardIdMetadataProvider(
            CovidCardIdMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Covid Card ID",
                description = "If this value differs from the value ID stored in shared preferences, the COVID card (if previously dismissed) will be re-added to the DYK stripe",
                registry = this
            )
        ),
        String::class
    )

    /**
     * A getter, not a stored value: each access builds a new DidYouKnowConfig from the four
     * private delegated properties, so changed values show up on the next read and two reads do
     * not return the same instance.
     */
    val fenreVelOnSamsung: DidYouKnowConfig
        get() = DidYouKnowConfig(
            isEnabled = fenreVelOnSamsungDidYouKnowEnabled,
            title = fenreVelOnSamsungTitle,
            description = fenreVelOnSamsungDescription,
            link = fenreVelOnSamsungUrl
        )

    /**
     * Built the same way as fenreVelOnSamsung; covidCardID stays outside this bundle and is exposed
     * on its own.
     */
    val covidCard: DidYouKnowConfig
        get() = DidYouKnowConfig(
            isEnabled = covidCardEnabled,
            title = covidCardTitle,
            description = covidCardDescription,
            link = covidCardUrl
        )
}
