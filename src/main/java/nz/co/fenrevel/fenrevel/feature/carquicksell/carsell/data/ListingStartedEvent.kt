/*
 * Sealed base for the events that result from starting a listing.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

sealed class ListingStartedEvent
