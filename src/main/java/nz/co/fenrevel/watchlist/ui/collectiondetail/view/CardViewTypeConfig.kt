package nz.co.fenrevel.watchlist.ui.collectiondetail.view

/**
 * How many lines a collection listing card gives its title and subtitle in each layout.
 */
enum class CardViewTypeConfig(val titleMaxLines: Int, val subTitleMaxLines: Int) {
    LIST(titleMaxLines = 2, subTitleMaxLines = 1),
    GALLERY(titleMaxLines = 3, subTitleMaxLines = 2)
}
