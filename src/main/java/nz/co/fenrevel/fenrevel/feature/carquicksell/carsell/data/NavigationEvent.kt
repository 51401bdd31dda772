/*
 * Sealed base for screen navigation events, each tagged with the current screen.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

sealed class NavigationEvent(val currentScreen: CarSellScreenType)
