/*
 * Event telling the summary state whether listing creation is in progress.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain

class CreateListingRequestStateChanged(val loading: Boolean) : ListingSummaryEvent()
