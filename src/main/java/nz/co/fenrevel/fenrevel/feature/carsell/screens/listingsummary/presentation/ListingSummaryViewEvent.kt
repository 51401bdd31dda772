/*
 * Sealed root of the view events, so its subclasses must share its package and module.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation

sealed class ListingSummaryViewEvent
