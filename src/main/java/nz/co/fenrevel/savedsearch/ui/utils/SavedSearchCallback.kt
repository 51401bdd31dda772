package nz.co.fenrevel.savedsearch.ui.utils

/**
 * Clicks from the saved-search views; ids are favourite ids, media clicks give the media id and
 * whether it is the map.
 */
interface SavedSearchCallback {
    fun onSavedSearchFavouriteClick(favouriteId: String)

    fun onSavedSearchInfoClick(favouriteId: String)

    fun onSavedSearchSeeAll()

    fun onSavedSearchMediaClick(mediaId: String, isMap: Boolean) {}

    fun onSavedSearchLoginClick() {}
}
