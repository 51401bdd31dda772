/*
 * An event that wraps a FundsState; because it is a data class, events with equal states are
 * equal.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.FundsState

data class FundsEvent(val fundsState: FundsState) : ListingSummaryEvent()
