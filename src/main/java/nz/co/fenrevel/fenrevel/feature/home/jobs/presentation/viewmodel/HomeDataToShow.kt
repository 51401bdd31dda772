/*
 * The event that JobsHomeState.reduce turns into loaded data, login flag and scroll position.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import nz.co.fenrevel.jobs.feature.home.model.HomeData

data class HomeDataToShow(
    val isLoggedIn: Boolean,
    val data: HomeData,
    val scrollTo: Int
) : JobsHomeEvent()
