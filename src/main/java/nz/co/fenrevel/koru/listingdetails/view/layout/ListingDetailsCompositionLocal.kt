/*
 * Carries the listing layout type in a single-field data class.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

internal data class ListingDetailsCompositionLocal(
    val layoutType: ListingLayoutType
)
