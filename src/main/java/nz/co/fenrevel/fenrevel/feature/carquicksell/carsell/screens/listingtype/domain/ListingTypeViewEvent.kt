/*
 * Root type for the one-off events the listing-type screen sends to its view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

sealed class ListingTypeViewEvent
