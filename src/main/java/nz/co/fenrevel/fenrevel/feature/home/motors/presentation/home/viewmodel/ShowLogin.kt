/*
 * View event that carries one recent search along with it.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.fenrevel.database.model.RecentSearch

data class ShowLogin(
    val recentSearch: RecentSearch
) : MotorsHomeViewEvent()
