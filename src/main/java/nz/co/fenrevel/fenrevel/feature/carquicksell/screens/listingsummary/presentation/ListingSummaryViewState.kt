/*
 * Pairs the summary view data with a loading flag for listing creation; as a plain class, it
 * compares by reference.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

class ListingSummaryViewState(
        val viewData: SummaryViewData,
        val loadingCreateListing: Boolean
)
