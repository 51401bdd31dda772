/*
 * Navigation event carrying a new FundsState for NavigationState.reduce to store.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.FundsState

data class FundsEvent(val fundsState: FundsState) : NavigationEvent()
