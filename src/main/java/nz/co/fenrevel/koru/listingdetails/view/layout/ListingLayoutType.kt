/*
 * Enumerates the two listing details layout kinds: default and tablet.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

internal enum class ListingLayoutType {
    Default,
    Tablet
}
