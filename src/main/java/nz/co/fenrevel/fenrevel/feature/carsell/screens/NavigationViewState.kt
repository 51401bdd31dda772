/*
 * Plain snapshot the navigation view renders: indicator and content visibility, current section
 * and bottom bar.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType

data class NavigationViewState(
    val loadingIndicatorVisible: Boolean,
    val contentVisible: Boolean,
    val currentSection: CarSellScreenType,
    val bottomBarState: BottomBarState
)
