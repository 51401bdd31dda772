/*
 * Root type for what the listing-type view renders, such as loading or options.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

sealed class ListingTypeViewState {
}
