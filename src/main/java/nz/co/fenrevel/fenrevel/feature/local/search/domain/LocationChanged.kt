package nz.co.fenrevel.fenrevel.feature.local.search.domain

/**
 * The user's location changed; the search centre follows it.
 */
data class LocationChanged(val location: Position) : LocalSearchFilterEvent()
