/*
 * Sealed root of the listing type screen's events, which include metadata request, result and
 * validation events.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

sealed class ListingTypeEvent
