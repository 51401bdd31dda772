/*
 * View event naming a target screen; forward stays true unless false is passed.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

class NavigateScreen(val screen: CarSellScreenType, val forward: Boolean = true) : NavigationViewEvent()
