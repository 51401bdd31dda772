package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

/**
 * Events handled by the listing summary store.
 */
sealed class ListingSummaryEvent
