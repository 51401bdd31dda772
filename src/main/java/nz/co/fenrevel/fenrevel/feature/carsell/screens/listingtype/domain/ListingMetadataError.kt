/*
 * Event for a failed metadata fetch; reduce turns its Throwable into an Error data state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

data class ListingMetadataError(
    val error: Throwable
) : ListingTypeEvent()
