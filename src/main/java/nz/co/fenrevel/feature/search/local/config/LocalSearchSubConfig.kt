/*
 * Declares the local search settings, each read through a `config` delegate under its own key with
 * a default, and exposes them as properties. Each setting gets a small metadata object that
 * supplies a display title, description and group, and marks it as needing no restart and not
 * experimental. Each metadata object reads the sub-config's `qualifiedGroup` when it is built, so
 * the `group` override must already hold its value by then. Two string properties at the end turn
 * the enabled and default-filter flags into the labels "enabled" or "disabled".
 */
package nz.co.fenrevel.feature.search.local.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class LocalSearchSubConfig(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent) {
    companion object {}

    // Set before the delegates, whose metadata reads the qualified group
    override val group: String = "Local"

    /**
     * Kept private and read only through `isEnabled`, so callers get a read-only Boolean; each
     * read goes back through the delegate.
     */
    private val _isEnabled by config(
        key = "search_local",
        default = false,
        metadata = EnabledMetadata(this)
    )

    val isEnabled: Boolean
        get() = _isEnabled

    /**
     * Boolean flag under its own key, defaulting to false and described by
     * `OnboardingCardMetadata`.
     */
    val showSearchOnboardingCard by config(
        key = "local_search_show_onboarding_card",
        default = false,
        metadata = OnboardingCardMetadata(this)
    )

    val isDefaultLocationFilter by config(
        key = "search_local_is_default_location_filter",
        default = false,
        metadata = DefaultLocationFilterMetadata(this)
    )

    /**
     * Integer limit with a default of 1; per its metadata, it counts how many times the onboarding
     * prompt is shown.
     */
    val onboardingPromptLimit by config(
        key = "search_local_onboarding_prompt_limit",
        default = 1,
        metadata = PromptLimitMetadata(this)
    )

    /**
     * The three radius settings default to 2, 70 and 40000; the code does not compare or clamp
     * them against each other.
     */
    val minimumSearchRadius by config(
        key = "search_local_min_radius",
        default = 2,
        metadata = MinimumRadiusMetadata(this)
    )

    val maximumSearchRadius by config(
        key = "search_local_max_radius",
        default = 70,
        metadata = MaximumRadiusMetadata(this)
    )

    val defaultSearchRadius by config(
        key = "search_local_default_radius",
        default = 40000,
        metadata = DefaultRadiusMetadata(this)
    )

    /**
     * Every metadata class here has the same shape: fixed title and description, a group taken
     * from the owning sub-config, and both restart and experimental flags set to false.
     */
    class PromptLimitMetadata(
        config: LocalSearchSubConfig
    ) : RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val title: String = "Local Search Prompt Limit"

        override val description: String = "How many times the user will see the onboarding " +
                "prompt"

        // `qualifiedGroup` may be null, in which case the group becomes an empty string rather
        // than failing.
        override val group: String = config.qualifiedGroup ?: ""

        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false
    }

    /**
     * Metadata for the master `search_local` switch that backs `isEnabled`.
     */
    class EnabledMetadata(
        config: LocalSearchSubConfig
    ) : RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val title: String = "Local Search"

        override val description: String = "Whether or not Local Search is enabled. (Note, " +
                "this feature is unavailable on Android 5 devices)"

        override val group: String = config.qualifiedGroup ?: ""

        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false
    }

    class OnboardingCardMetadata(
        config: LocalSearchSubConfig
    ) : RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val title: String = "Local Search onboarding card"

        override val description: String = "Should we show local search onboarding card on top " +
                "of search results"

        override val group: String = config.qualifiedGroup ?: ""

        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false
    }

    class MinimumRadiusMetadata(
        config: LocalSearchSubConfig
    ) : RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        /**
         * The radius metadata classes leave the property types to inference; they are the same
         * String and Boolean types that the other classes declare explicitly.
         */
        override val title = "Minimum search radius"

        override val description = "The minimum radius shown when refining by location"

        override val group = config.qualifiedGroup ?: ""

        override val requiresRestart = false

        override val isExperimentalFeature = false
    }

    class MaximumRadiusMetadata(
        config: LocalSearchSubConfig
    ) : RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val title = "Maximum search radius"

        override val description = "The maximum radius shown when refining by location"

        override val group = config.qualifiedGroup ?: ""

        override val requiresRestart = false

        override val isExperimentalFeature = false
    }

    class DefaultRadiusMetadata(
        config: LocalSearchSubConfig
    ) : RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val title = "Default search radius"

        override val description = "The default radius shown when refining by location"

        override val group = config.qualifiedGroup ?: ""

        override val requiresRestart = false

        override val isExperimentalFeature = false
    }

    /**
     * Metadata for `isDefaultLocationFilter`, built with the same pattern as the others.
     */
    class DefaultLocationFilterMetadata(
        config: LocalSearchSubConfig
    ) : RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
        override val title: String = "Local Search as default"

        override val description: String = "Whether or not Local Search is the default location " +
                "filter"

        override val group: String = config.qualifiedGroup ?: ""

        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false
    }

    /**
     * Turns the Boolean `isEnabled` into a label: true gives "enabled" and false gives "disabled".
     * Each access reads the flag again instead of caching it.
     */
    val localSearchExperimentGroup: String
        get() = when {
            isEnabled -> "enabled"
            isEnabled.not() -> "disabled"
            else -> "inapplicable"
        }

    /**
     * The capitalised name is a different member from the Boolean `isDefaultLocationFilter`; it
     * maps true to "enabled" and false to "disabled" in the same way as
     * `localSearchExperimentGroup`.
     */
    val IsDefaultLocationFilter: String
        get() = when {
            isDefaultLocationFilter -> "enabled"
            isDefaultLocationFilter.not() -> "disabled"
            else -> "inapplicable"
        }
}
