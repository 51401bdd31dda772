/*
 * Sealed root of all listing-details events, so reduce's when must cover every subclass.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

sealed class ListingDetailsEvent
