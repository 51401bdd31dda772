/*
 * Region-level picker state: selected regions, available locations and search query.
 */
package app.search.layout

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal data class RegionState(
    val selectedRegions: List<Location.Region>,
    val locations: List<Location>,
    val query: String,
)
