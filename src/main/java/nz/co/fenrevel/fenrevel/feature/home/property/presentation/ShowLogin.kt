/*
 * View event carrying the recent search that goes with a login prompt.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.fenrevel.database.model.RecentSearch

data class ShowLogin(val recentSearch: RecentSearch) : PropertyHomeViewEvent()
