/*
 * Sealed root of the listing summary view events, so a when over its subclasses can be checked as
 * exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

sealed class ListingSummaryViewEvent
