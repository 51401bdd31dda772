package sorting

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

/**
 * Orders locations by level, regions first, then districts, then suburbs, each level by name.
 */
fun sortLocations(locations: List<Location>): List<Location> =
    locations.sortedWith(compareBy({ Location.types.indexOf(it::class) }, { it.name }))
