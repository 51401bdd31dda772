/*
 * Event that records which screen type was current when it was sent.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType

class NextScreenEvent(val currentScreen: CarSellScreenType)
