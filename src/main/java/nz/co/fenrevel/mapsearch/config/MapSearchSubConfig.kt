/*
 * Holds the map search Show More experiment setting and resolves it to a ShowMoreVariant for a
 * given member. The setting is a string property delegated to ConfigRegistrar, registered with
 * metadata whose group comes from this config's registry. getShowMoreVariant parses that string on
 * each call and maps the variant name found for the member to an enum value.
 */
package nz.co.fenrevel.mapsearch.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.mapsearch.api.config.MapSearchSubConfigApi
import nz.co.fenrevel.mapsearch.api.config.ShowMoreVariant

class MapSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent), MapSearchSubConfigApi {
    override val group: String get() = "Map Search"

    /**
     * The default value names only a control key and no variantA or variantB key, so with it every
     * member resolves to Control.
     */
    var showMoreVariant: String by ConfigRegistrar(
        "property_search_show_more_results_group",
        "{ \"control\": [\"0-999\"] }",
        MapSearchSubConfigMetadataProvider(
            MapSearchSubConfigMetadata(
                isExperimentalFeature = false,
                requiresRestart = false,
                title = "Map search Show More variant",
                description = "The variant for the A/B/C test for the Show More UI on map search.",
                registry = this
            )
        ),
        String::class
    )

    override fun getShowMoreVariant(memberId: Long): ShowMoreVariant {
        // A null parse result short-circuits the safe call to null, and null or any unlisted name
        // lands in else, so a misspelled variant also yields Control.
        return when (showMoreVariant.jsonToMultiVariantMemberIdRange()?.getVariantForMember(memberId)) {
            "variantA" -> ShowMoreVariant.VariantA
            "variantB" -> ShowMoreVariant.VariantB
            else -> ShowMoreVariant.Control
        }
    }
}
