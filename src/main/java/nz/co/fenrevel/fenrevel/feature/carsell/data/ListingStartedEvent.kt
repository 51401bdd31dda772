/*
 * Sealed root of the listing-start events, so a when over them can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

sealed class ListingStartedEvent
