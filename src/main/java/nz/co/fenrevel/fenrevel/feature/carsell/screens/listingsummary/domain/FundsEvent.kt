/*
 * Event whose funds state replaces both the summary's funds state and its balance.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carsell.data.FundsState

data class FundsEvent(val fundsState: FundsState) : ListingSummaryEvent()
