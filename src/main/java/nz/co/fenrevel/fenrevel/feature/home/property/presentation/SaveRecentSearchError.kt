/*
 * Singleton view event with no data for a failed recent-search save.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

object SaveRecentSearchError : PropertyHomeViewEvent()
