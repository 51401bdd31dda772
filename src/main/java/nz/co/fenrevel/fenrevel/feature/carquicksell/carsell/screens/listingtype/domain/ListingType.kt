/*
 * The listing formats that can be chosen: classified, auction, or NONE.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

enum class ListingType {
    CLASSIFIED,
    AUCTION,
    NONE
}
