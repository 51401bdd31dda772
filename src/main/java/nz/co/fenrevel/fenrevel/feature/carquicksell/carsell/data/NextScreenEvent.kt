/*
 * Forward navigation event; nextScreen defaults to null when the caller gives no explicit target.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

class NextScreenEvent(currentScreen: CarSellScreenType, val nextScreen: CarSellScreenType? = null) :
    NavigationEvent(currentScreen)
