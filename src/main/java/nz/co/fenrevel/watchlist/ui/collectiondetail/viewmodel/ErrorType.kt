package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

/**
 * Which collection action failed, so the screen can show its error message.
 */
enum class ErrorType {
    DELETE,
    EDIT,
    LEAVE
}
