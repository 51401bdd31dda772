/*
 * Sealed root of summary events, which lets the state's reducer match every subtype exhaustively.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain

sealed class ListingSummaryEvent
