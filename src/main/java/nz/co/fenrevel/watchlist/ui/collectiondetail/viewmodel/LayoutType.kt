package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

/**
 * How a collection's listings are laid out.
 */
enum class LayoutType {
    LIST,
    GALLERY
}
