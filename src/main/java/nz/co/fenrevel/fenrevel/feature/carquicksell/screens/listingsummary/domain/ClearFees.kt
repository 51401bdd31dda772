/*
 * A single shared event object for the listing summary store that carries no data.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

object ClearFees : ListingSummaryEvent()
