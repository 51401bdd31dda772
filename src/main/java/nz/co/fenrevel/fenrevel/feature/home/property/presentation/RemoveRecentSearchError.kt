/*
 * Singleton view event with no data for a failed recent-search removal.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

object RemoveRecentSearchError : PropertyHomeViewEvent()
