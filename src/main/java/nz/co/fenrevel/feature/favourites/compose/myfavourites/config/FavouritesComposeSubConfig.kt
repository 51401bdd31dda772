/*
 * Declares a remote-config group, named by its group property, that holds feature switches for the
 * favourites Compose screen.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

@Instrumented
class FavouritesComposeSubConfig(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "FavouritesCompose"

    /**
     * Read and written through the config delegate under a fixed key, defaulting to true; flagged
     * as not needing a restart and not experimental.
     */
    var isNewListingCountsEnabled: Boolean by config(
        key = "favourite_compose_new_listing_counts",
        default = true,
        requiresRestart = false,
        isExperimentalFeature = false,
        title = "Enable new listing counts in new favourite screen",
        description = "This will toggle the new listing counts feature for each favourite item in the favourites screen"
    )
}
