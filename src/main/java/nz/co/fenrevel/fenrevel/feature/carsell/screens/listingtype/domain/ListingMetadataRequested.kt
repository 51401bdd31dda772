/*
 * Event that sets the data state back to Loading; open, so subclasses reduce the same way.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

open class ListingMetadataRequested: ListingTypeEvent()
