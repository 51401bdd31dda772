/*
 * Navigation event whose reduce branch makes selectedScreen the current screen; equality compares
 * by screen.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType

data class SectionChangedEvent(val selectedScreen: CarSellScreenType): NavigationEvent()
