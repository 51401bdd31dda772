package app.localsearch.filter

import nz.co.fenrevel.location.model.Position

/**
 * Propagates search center changes to the [LocalSearchFilterState].
 */
internal data class SearchCenterChanged(val searchCenter: Position.LatLng) : LocalSearchAction()
