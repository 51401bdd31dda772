/*
 * Moves the search centre without changing the user's GPS location.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

data class SearchCenterChanged(val searchCenter: Position) : LocalSearchFilterEvent()
