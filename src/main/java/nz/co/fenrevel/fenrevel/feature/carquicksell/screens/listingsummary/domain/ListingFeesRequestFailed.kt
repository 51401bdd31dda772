package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

/**
 * This event is when we fail to get our listing fees back from the request
 */
object ListingFeesRequestFailed : ListingSummaryEvent()
