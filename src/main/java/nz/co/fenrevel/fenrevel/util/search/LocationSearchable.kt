package nz.co.fenrevel.fenrevel.util.search

import nz.co.fenrevel.search.info.api.SearchBounds

/**
 * Some Searches allow for adding a search area.
 * Implementing this interface in a SearchInfo* class wraps the creation of the appropriate
 * parameters
 */
interface LocationSearchable {
    /**
     * Implementers turn the given bounds into their own search parameters.
     */
    fun addLocationParameters(bounds: SearchBounds)
}
