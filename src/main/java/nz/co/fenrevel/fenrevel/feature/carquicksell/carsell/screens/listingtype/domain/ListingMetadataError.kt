/*
 * Event that carries the Throwable from a failed listing metadata request.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

internal data class ListingMetadataError(val error: Throwable) : ListingTypeEvent()
