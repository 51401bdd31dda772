package nz.co.fenrevel.feature.search.ui.refine.location.data

import kotlinx.coroutines.sync.Mutex
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality

/**
 * Holds the localities once fetched, shared by the repositories of one app session; the mutex
 * lets one caller fetch while the others wait for its result.
 */
class LocalitiesCache {
    val mutex = Mutex()
    var localities: List<JSONThreeTierLocality>? = null
}
