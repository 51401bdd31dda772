package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

/**
 * What the quick-sell navigation shows, mapped from NavigationState by the view model.
 */
data class NavigationViewState(
    val loadingIndicatorVisible: Boolean,
    val contentVisible: Boolean,
    val currentSection: CarSellScreenType,
    val bottomBarState: BottomBarState
)
