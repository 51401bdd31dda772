package nz.co.fenrevel.watchlist.ui.managecollection.view

/**
 * The image of a manage-collection row: a listing photo or a drawable when there is none.
 */
sealed class ImageType {
    data class ImageUrl(val url: String) : ImageType()

    data class NoImage(val imageResource: Int) : ImageType()
}
