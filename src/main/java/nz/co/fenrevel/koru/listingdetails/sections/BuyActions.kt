/*
 * Lists buy actions by the raw action string that a listing reports.
 */
package nz.co.fenrevel.koru.listingdetails.sections

enum class BuyActions(val string: String) {
    MAKE_AN_OFFER("MAKE_AN_OFFER"),
}
