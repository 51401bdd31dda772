/*
 * Enumerates the icon kinds a listing-details section can display.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

enum class IconType {
    BUYER_PROTECTION,
}
