/*
 * Defines the Location config group with two Double entries: the default search latitude and
 * longitude used when the user's location is unknown. Each entry is a delegated ConfigRegistrar
 * property with a remote key, a hard-coded default and metadata supplied through a fixed lookup.
 */
package nz.co.fenrevel.location.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class LocationSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group: String
        get() = "Location"

    /**
     * -36.848 is the entry's built-in default, and its metadata takes this sub-config as its
     * registry, so its group comes from this config's qualified group.
     */
    val defaultSearchLatitude: Double by ConfigRegistrar(
            "search_local_default_latitude",
            -36.848, FixedLookup(
            LatitudeMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Default search latitude",
                description = "The default search latitude if user location is unknown " +
                        "(not logged in + no location services)",
                registry = this
            )
        ),
        Double::class
    )

    /**
     * Mirrors the latitude entry, with a default of 174.763 and the longitude lookup and metadata
     * types.
     */
    val defaultSearchLongitude: Double by ConfigRegistrar(
        "search_local_default_longitude",
        174.763, LookupLookup(
            LongitudeMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Default search longitude",
                description = "The default search longitude if user location is unknown " +
                        "(not logged in + no location services)",
                registry = this
            )
        ),
        Double::class
    )
}
