/*
 * Navigation event for a confirmed exit, always reporting FIRST_SCREEN as current.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

class ExitConfirmedScreenEvent : NavigationEvent(CarSellScreenType.FIRST_SCREEN)
