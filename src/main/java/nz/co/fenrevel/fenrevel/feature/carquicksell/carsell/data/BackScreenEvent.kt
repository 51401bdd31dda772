/*
 * Navigation event asking to go back from the given current screen.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

class BackScreenEvent(currentScreen: CarSellScreenType) : NavigationEvent(currentScreen)
