/*
 * Registers three remotely configurable Jobs Search values: the title and body text of the
 * favourite search onboarding popup, and a switch for the recommended jobs stripe on the search
 * results page. Each property is delegated to a ConfigRegistrar built from a key, a default value,
 * a metadata supplier and the value's type. Each metadata class gives the display group, title and
 * description, plus restart and experimental flags.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class JobsSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Jobs Search"

    /**
     * The metadata is created once from this config, and the lambda hands back that same instance
     * each time; the quoted sentence is the default value.
     */
    val onboardingFavouriteSearchJobsTitle: String by FavouriteSearchTitleMetadata(this).let { metadata ->
        ConfigRegistrar(
            "onboardingFavouriteSearchJobsTitle",
            "Waiting for your dream job to be listed?",
            { metadata },
            String::class
        )
    }

    val onboardingFavouriteSearchJobsBody: String by FavouriteSearchBodyMetadata(this).let { metadata ->
        ConfigRegistrar(
            "onboardingFavouriteSearchJobsBody",
            "Tap the heart icon to save this search and get new jobs by email.",
            { metadata },
            String::class
        )
    }

    /**
     * This key is snake case, unlike the two above, and the stripe is off by default.
     */
    val showRecommendedJobsSRP: Boolean by RecommendedJobsSrpMetadata(this).let { metadata ->
        ConfigRegistrar(
            "show_recommended_jobs_srp",
            false,
            { metadata },
            Boolean::class
        )
    }

    internal companion object

    class RecommendedJobsSrpMetadata(
        config: JobsSearchSubConfig
    ) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

        /**
         * orEmpty turns a null qualified group into an empty string, so group is never null.
         */
        override val group = config.qualifiedGroup.orEmpty()
        override val description = "Determines if the app should show recommended jobs stripe on Jobs SRP"
        override val title = "Show recommended jobs stripe on SRP"
        /**
         * Both flags are false, so these entries are not marked as needing a restart or as
         * experimental.
         */
        override val requiresRestart = false
        override val isExperimentalFeature = false
    }

    class FavouriteSearchTitleMetadata(
        config: JobsSearchSubConfig
    ) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

        override val group = config.qualifiedGroup.orEmpty()
        override val description = "text used to set the title on the onboarding popup for favourite search"
        override val title = "Title for favourite search on Jobs onboarding"
        override val requiresRestart = false
        override val isExperimentalFeature = false
    }

    class FavouriteSearchBodyMetadata(
        config: JobsSearchSubConfig
    ) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

        override val group = config.qualifiedGroup.orEmpty()
        override val description = "text used to set the Body on the onboarding popup for favourite search"
        override val title = "Body for favourite search on Jobs onboarding"
        override val requiresRestart = false
        override val isExperimentalFeature = false
    }
}
