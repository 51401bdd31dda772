/*
 * A sealed set of listing UI error kinds. A watchlist error carries one of three subtypes, while
 * general and job-apply errors are payload-free singletons.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

sealed class UIErrorEventType {
    class WatchlistError(val type: WatchlistErrorType) : UIErrorEventType() {
        enum class WatchlistErrorType {
            ADD_REMOVE_ERROR, UNKNOWN, BID_ERROR
        }
    }

    object GeneralError : UIErrorEventType()
    object JobApplyError : UIErrorEventType()
}
