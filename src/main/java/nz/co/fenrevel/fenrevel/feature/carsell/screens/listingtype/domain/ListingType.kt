/*
 * Listing kinds, with NONE as the value for no kind.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

enum class ListingType {
    CLASSIFIED,
    AUCTION,
    NONE
}
