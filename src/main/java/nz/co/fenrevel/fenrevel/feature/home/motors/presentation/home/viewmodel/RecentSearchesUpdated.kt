/*
 * Event carrying a new list of recent searches; it extends MotorsHomeEvent, not
 * MotorsHomeViewEvent.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.fenrevel.database.model.RecentSearch

data class RecentSearchesUpdated(
    val recentSearches: List<RecentSearch>
) : MotorsHomeEvent()
