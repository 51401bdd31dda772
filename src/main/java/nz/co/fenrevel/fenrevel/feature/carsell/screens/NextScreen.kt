/*
 * View event telling the navigation view to show the given screen.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType

class NextScreen(val screen: CarSellScreenType): NavigationViewEvent()
