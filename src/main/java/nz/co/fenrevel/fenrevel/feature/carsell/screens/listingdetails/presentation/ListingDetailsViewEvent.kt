/*
 * Base type for one-off events from the listing details screen.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

sealed class ListingDetailsViewEvent {}
