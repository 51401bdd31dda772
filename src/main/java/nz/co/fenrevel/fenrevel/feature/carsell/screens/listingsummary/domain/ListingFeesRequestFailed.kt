/*
 * Stateless event that ends fee loading and keeps any earlier fees data.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain

object ListingFeesRequestFailed : ListingSummaryEvent()
