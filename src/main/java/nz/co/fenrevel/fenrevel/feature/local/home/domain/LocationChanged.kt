package nz.co.fenrevel.fenrevel.feature.local.home.domain

import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position

/**
 * The location manager reported a new current location.
 */
data class LocationChanged(val location: Position) : LocalSearchEvent()
