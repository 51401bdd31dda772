package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

/**
 * The screen the quick-sell flow now shows.
 */
data class SectionChangedEvent(val selectedScreen: CarSellScreenType) : NavigationEvent()
