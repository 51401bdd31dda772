/*
 * Contract for adding location parameters from a SearchBounds, with a boolean flag passed to
 * implementations.
 */
package nz.co.fenrevel.search.info.api

import nz.co.fenrevel.search.info.api.SearchBounds

interface LocationSearchable {
    fun addLocationParameters(bounds: SearchBounds, clearLocationParams: Boolean)
}
