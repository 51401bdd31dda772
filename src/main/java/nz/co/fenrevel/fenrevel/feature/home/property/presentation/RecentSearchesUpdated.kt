/*
 * PropertyHomeEvent carrying the replacement list of recent searches.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.fenrevel.database.model.RecentSearch

data class RecentSearchesUpdated(val recentSearches: List<RecentSearch>) : PropertyHomeEvent()
