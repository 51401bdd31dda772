/*
 * Store event that carries the latest funds state into navigation state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import nz.co.fenrevel.fenrevel.feature.carsell.data.FundsState

internal data class FundsEvent(val fundsState: FundsState) : NavigationEvent()
