/*
 * Declares the "Motors Search" remote-config entries: four Boolean flags, two String texts and a
 * private String of carousel positions, each registered through ConfigRegistrar with a key, a
 * default value and a metadata supplier. Each supplier is a function from KProperty to one
 * metadata instance built with this sub-config, so whichever property it is asked about, it
 * returns that same fixed object. Every metadata class copies the sub-config's qualifiedGroup at
 * construction, or an empty string when it is null, and reports no restart and no experimental
 * flag. The positions string is read from outside only through ncsRecommendationsPositionsAsList.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.feature.search.extensions.toListOfIntSafely
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup
import kotlin.reflect.KProperty

/**
 * Sub-config registered under the parent registry; the metadata objects below are created while
 * its properties are still initialising, since each delegate receives this.
 */
class MotorsSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * A getter with no backing field returns the literal even during construction, so it does not
     * depend on the order in which properties initialise.
     */
    override val group: String
        get() = "Motors Search"

    /**
     * The Boolean default false sets this property's type; each flag in this block follows the
     * same key, default and supplier pattern with its own metadata class.
     */
    val isSearchCardBadgesEnabledOnSRP by ConfigRegistrar(
        key = "motors_search_card_badges_enabled",
        defaultValue = false,
        metadata = SearchCardBadgesSupplier(SearchCardBadgesMetadata(this)),
    )

    val specialOfferEnabled by ConfigRegistrar(
        key = "motors_special_offer_enabled",
        defaultValue = false,
        metadata = SpecialOfferSupplier(SpecialOfferMetadata(this)),
    )

    val newVehicleSearchCardsOnboardingEnabled by ConfigRegistrar(
        key = "motors_new_search_cards_onboarding_enabled",
        defaultValue = false,
        metadata = NewVehicleOnboardingSupplier(NewVehicleOnboardingMetadata(this)),
    )

    val ncsRecommendationsEnabled by ConfigRegistrar(
        key = "motors_new_car_showroom_carousel_enabled",
        defaultValue = false,
        metadata = NcsRecommendationsSupplier(NcsRecommendationsMetadata(this)),
    )

    /**
     * These two entries take String defaults, so their properties are typed String; their keys are
     * camelCase rather than snake_case, and each must be kept exactly as written.
     */
    val onboardingFavouriteSearchMotorsTitle by ConfigRegistrar(
        key = "onboardingFavouriteSearchMotorsTitle",
        defaultValue = "Waiting for your dream listing?",
        metadata = OnboardingTitleSupplier(OnboardingTitleMetadata(this)),
    )
    val onboardingFavouriteSearchMotorsBody by ConfigRegistrar(
        key = "onboardingFavouriteSearchMotorsBody",
        defaultValue = "Tap the heart icon to save this search and get new listings by email.",
        metadata = OnboardingBodySupplier(OnboardingBodyMetadata(this)),
    )

    /**
     * Kept private as a raw comma-separated string, for example "3,12"; callers read it through
     * ncsRecommendationsPositionsAsList instead.
     */
    private val ncsRecommendationsPositions by ConfigRegistrar(
        key = "motors_new_car_showroom_carousel_positions",
        defaultValue = DEFAULT_NCS_RECOMMENDATIONS_POSITIONS,
        metadata = NcsPositionsSupplier(NcsPositionsMetadata(this)),
    )

    /**
     * Converts the current string with toListOfIntSafely; for the default "12", the companion's
     * DEFAULT_NCS_RECOMMENDATIONS_POSITIONS_AS_LIST holds the matching listOf(12).
     */
    fun ncsRecommendationsPositionsAsList(): List<Int> =
        ncsRecommendationsPositions.toListOfIntSafely()

    // Hands out the same metadata for whichever property it is asked about.
    class NcsRecommendationsSupplier(private val metadata: NcsRecommendationsMetadata) :
        (KProperty<*>) -> NcsRecommendationsMetadata by { metadata }

    /**
     * The group is read once at construction, so a later change to qualifiedGroup does not reach
     * this object.
     */
    class NcsRecommendationsMetadata(config: MotorsSearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata{
        /**
         * orEmpty turns a null qualifiedGroup into an empty string, so group is never null.
         */
        override val group: String = config.qualifiedGroup.orEmpty()
        override val title: String = "New Car Showroom search results recommendations"
        override val description: String =
            "Whether to show New Car Showroom recommendations in the search results"

        /**
         * Both flags are false for every metadata class in this file.
         */
        override val requiresRestart: Boolean = false
        override val isExperimentalFeature: Boolean = false
    }

    /**
     * Implements the function type by delegating to a lambda that ignores its KProperty argument
     * and returns the captured metadata.
     */
    class SearchCardBadgesSupplier(private val metadata: SearchCardBadgesMetadata) :
        (KProperty<*>) -> SearchCardBadgesMetadata by { metadata }

    class SpecialOfferSupplier(private val metadata: SpecialOfferMetadata) :
        (KProperty<*>) -> SpecialOfferMetadata by { metadata }

    /**
     * Describes the badges flag; its fields follow the same rules as NcsRecommendationsMetadata.
     */
    class SearchCardBadgesMetadata(config: MotorsSearchSubConfig) :
        RestartMetadata,
        DisplayMetadata, ExperimentalFeatureMetadata{
        override val group: String = config.qualifiedGroup.orEmpty()
        override val title: String = "Search Card Motors Badges Enabled"
        override val description: String =
            "Indicates whether the search card motors badges are enabled."
        override val requiresRestart: Boolean = false
        override val isExperimentalFeature: Boolean = false
    }

    /**
     * Describes the onboarding bottom-sheet flag; group comes from the sub-config, with no restart
     * and no experimental flag.
     */
    class NewVehicleOnboardingMetadata(config: MotorsSearchSubConfig) :
        RestartMetadata,
        DisplayMetadata, ExperimentalFeatureMetadata{
        override val group: String = config.qualifiedGroup.orEmpty()
        override val title: String = "Motors New Search Cards FY25 package onboarding"
        override val description: String = "This enables new search cards onboarding bottom sheet for motors."
        override val requiresRestart: Boolean = false
        override val isExperimentalFeature: Boolean = false
    }

    class NewVehicleOnboardingSupplier(private val metadata: NewVehicleOnboardingMetadata) :
        (KProperty<*>) -> NewVehicleOnboardingMetadata by { metadata }

    /**
     * Describes the title text entry, whose default is the String given at its registration.
     */
    class OnboardingTitleMetadata(config: MotorsSearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val group: String = config.qualifiedGroup.orEmpty()
        override val title: String = "Title for favourite search on Motors onboarding"
        override val description: String = "text used to set the title on the onboarding popup for favourite search"
        override val requiresRestart: Boolean = false
        override val isExperimentalFeature: Boolean = false
    }

    class OnboardingTitleSupplier(private val metadata: OnboardingTitleMetadata) :
        (KProperty<*>) -> OnboardingTitleMetadata by { metadata }

    /**
     * Describes the body text entry, built the same way as the title metadata.
     */
    class OnboardingBodyMetadata(config: MotorsSearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val group: String = config.qualifiedGroup.orEmpty()
        override val title: String = "Body for favourite search on Motors onboarding"
        override val description: String = "text used to set the Body on the onboarding popup for favourite search"
        override val requiresRestart: Boolean = false
        override val isExperimentalFeature: Boolean = false
    }

    class OnboardingBodySupplier(private val metadata: OnboardingBodyMetadata) :
        (KProperty<*>) -> OnboardingBodyMetadata by { metadata }

    /**
     * Describes the private positions string and states its expected comma-separated format.
     */
    class NcsPositionsMetadata(config: MotorsSearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata{
        override val group: String = config.qualifiedGroup.orEmpty()
        override val title: String = "New Car Showroom search results carousel positions"
        /**
         * The two literals are joined with +, so the trailing space in the first one keeps the
         * sentences apart.
         */
        override val description: String = "Where to show NCS recommendations in the search results. " +
                "Comma separated list of positions."
        override val requiresRestart: Boolean = false
        override val isExperimentalFeature: Boolean = false
    }

    class NcsPositionsSupplier(private val metadata: NcsPositionsMetadata) :
        (KProperty<*>) -> NcsPositionsMetadata by { metadata }

    /**
     * Describes the special-offer flag; its description names the screens it covers.
     */
    class SpecialOfferMetadata(config: MotorsSearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val group: String = config.qualifiedGroup.orEmpty()
        override val title: String = "Whether the Special Offer feature is enabled"
        override val description: String =
            "If enabled, should display special offer section on ldp and special offer tags on srp and special offer option on email dealer bottom sheet"

        override val requiresRestart: Boolean = false
        override val isExperimentalFeature: Boolean = false
    }

    /**
     * The two defaults must stay in step: the string "12" and the list listOf(12) describe the
     * same position.
     */
    companion object {
        private const val DEFAULT_NCS_RECOMMENDATIONS_POSITIONS = "12"

        @JvmField
        val DEFAULT_NCS_RECOMMENDATIONS_POSITIONS_AS_LIST: List<Int> = listOf(12)
    }
}
