/*
 * Holds the region query, the matching locations and the selected region.
 */
package app.ui.singleregion

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

data class RegionState(
    val selectedRegion: Location.Region?,
    val locations: List<Location>,
    val query: String
)
