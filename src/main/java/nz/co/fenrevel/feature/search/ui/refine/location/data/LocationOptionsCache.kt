package nz.co.fenrevel.feature.search.ui.refine.location.data

import kotlinx.coroutines.sync.Mutex
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

/**
 * Holds the unfiltered location tree once built; the mutex lets one caller fetch while the others
 * wait for its result.
 */
class LocationOptionsCache {
    val mutex = Mutex()
    var locations: List<Location>? = null
}
