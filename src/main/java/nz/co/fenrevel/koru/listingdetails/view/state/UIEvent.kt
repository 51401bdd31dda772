/*
 * One-shot events for the listing screen: an uninitialised placeholder, a typed error, or a
 * wrapped navigation request.
 */
package nz.co.fenrevel.koru.listingdetails.view.state

sealed class UIEvent {
    data object Uninitialized : UIEvent()

    class ErrorEvent(
        val type: ErrorType,
    ) : UIEvent() {
        enum class ErrorType {
            GENERIC, WATCHLIST, BID_ERROR
        }
    }

    class NavigationEvent(
        val navigationAction: NavigationAction
    ) : UIEvent()
}
