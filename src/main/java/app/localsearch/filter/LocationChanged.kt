package app.localsearch.filter

import nz.co.fenrevel.location.model.Position

/**
 * Propagates location changes.
 */
internal data class LocationChanged(val location: Position) : LocalSearchAction()
