/*
 * Requested watchlist change; only ADD always adds, while TOGGLE and REMOVE remove an
 * already-watched listing.
 */
package nz.co.fenrevel.koru.listingdetails.view.state

enum class WatchlistStatusAction {
    TOGGLE, ADD, REMOVE
}
