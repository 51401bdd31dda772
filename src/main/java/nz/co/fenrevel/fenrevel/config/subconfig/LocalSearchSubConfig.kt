/*
 * Declares the local search settings as nine properties delegated to ConfigRegistrar, each given a
 * string key, a default value, a metadata provider and the Kotlin class of its value type. Each
 * provider wraps a LocalSearchSubConfigMetadata built with this object as registry, so the
 * metadata's group comes from this sub-config's qualifiedGroup. Callers read the values as plain
 * properties. The enabled flag stays private behind a getter, and two helpers turn the Boolean
 * flags into "enabled" or "disabled" labels.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import nz.co.fenrevel.konfigure.SubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Hands the parent registry to SubConfig; the instance itself is then passed as registry to every
 * metadata object below.
 */
class LocalSearchSubConfig(parent: ConfigRegistry) : SubConfig(parent) {

    override val group: String = "Local"

    /**
     * The only setting marked as an experimental feature; it defaults to off and is private, so
     * outside code reads it through isEnabled.
     */
    private val _isEnabled by ConfigRegistrar(
        "search_local",
        false,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = true,
                title = "Local Search",
                description = "Whether or not Local Search is enabled. (Note, this feature is unavailable on Android 5 devices)",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Defaults to false like the other flags; its metadata is built the same way but is not marked
     * experimental.
     */
    val showSearchOnboardingCard by ConfigRegistrar(
        "local_search_show_onboarding_card",
        false,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Local Search onboarding card",
                description = "Should we show local search onboarding card on top of search results",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Read by getIsDefaultLocationFilter, which turns its Boolean value into a label string.
     */
    val isDefaultLocationFilter by ConfigRegistrar(
        "search_local_is_default_location_filter",
        false,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Local Search as default",
                description = "Whether or not Local Search is the default location filter",
                registry = this
            )
        ),
        Boolean::class
    )

    val onboardingPromptLimit by ConfigRegistrar(
        "search_local_onboarding_prompt_limit",
        1,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Local Search Prompt Limit",
                description = "How many times the user will see the onboarding prompt",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * The minimum and maximum (defaults 2 and 70) are separate Int settings, each read on its own
     * by callers.
     */
    val minimumSearchRadius by ConfigRegistrar(
        "search_local_min_radius",
        2,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Minimum search radius",
                description = "The minimum radius shown when refining by location",
                registry = this
            )
        ),
        Int::class
    )

    val maximumSearchRadius by ConfigRegistrar(
        "search_local_max_radius",
        70,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Maximum search radius",
                description = "The maximum radius shown when refining by location",
                registry = this
            )
        ),
        Int::class
    )

    val defaultSearchRadius by ConfigRegistrar(
        "search_local_default_radius",
        40000,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Default search radius",
                description = "The default radius shown when refining by location",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * Paired with defaultSearchLongitude below; both are Double settings, so the defaults keep
     * their decimal places.
     */
    val defaultSearchLatitude by ConfigRegistrar(
        "search_local_default_latitude",
        -36.848,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Default search latitude",
                description = "The default search latitude if user location is unknown (not logged in + no location services)",
                registry = this
            )
        ),
        Double::class
    )

    val defaultSearchLongitude by ConfigRegistrar(
        "search_local_default_longitude",
        174.763,
        LocalSearchSubConfigMetadataProvider(
            LocalSearchSubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Default search longitude",
                description = "The default search longitude if user location is unknown (not logged in + no location services)",
                registry = this
            )
        ),
        Double::class
    )

    /**
     * Custom getter with no backing field, so every access evaluates the delegated _isEnabled
     * again rather than holding a copy.
     */
    val isEnabled: Boolean
        get() = _isEnabled

    /**
     * Maps the flag to the label "enabled" when true and "disabled" when false; for example, with
     * the default false it returns "disabled".
     */
    fun getLocalSearchExperimentGroup(): String = when {
        isEnabled -> "enabled"
        !isEnabled -> "disabled"
        else -> "inapplicable"
    }

    /**
     * Same mapping as getLocalSearchExperimentGroup, applied to isDefaultLocationFilter: true
     * gives "enabled" and false gives "disabled".
     */
    fun getIsDefaultLocationFilter(): String = when {
        isDefaultLocationFilter -> "enabled"
        !isDefaultLocationFilter -> "disabled"
        else -> "inapplicable"
    }
}
