/*
 * Sealed base for the events that ListingDetailsState.reduce matches exhaustively.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

sealed class ListingDetailsEvent
