/*
 * Event marking a listing metadata request. The class is open and has no fields, so it can be
 * subclassed.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

internal open class ListingMetadataRequested : ListingTypeEvent()
