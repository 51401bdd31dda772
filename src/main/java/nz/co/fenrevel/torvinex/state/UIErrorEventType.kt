/*
 * Lists the error kinds carried by UIEvent.ErrorEvent; watchlist errors also carry a subtype for
 * add/remove, bid or unknown failures.
 */
package nz.co.fenrevel.torvinex.state

sealed class UIErrorEventType {

    object JobApplyError: UIErrorEventType()
    object GeneralError: UIErrorEventType()

    class WatchlistError(val type: WatchlistErrorType): UIErrorEventType() {
        enum class WatchlistErrorType {
            ADD_REMOVE_ERROR,
            UNKNOWN,
            BID_ERROR
        }
    }
}
