/*
 * Sealed base type for listing details view events; it carries no data.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

sealed class ListingDetailsViewEvent
