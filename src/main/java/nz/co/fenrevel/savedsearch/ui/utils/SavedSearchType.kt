package nz.co.fenrevel.savedsearch.ui.utils

/**
 * What a saved search shows as media: listing images (id to url), or a static map beside one
 * listing image.
 */
sealed class SavedSearchType {
    data class Image(val images: List<Pair<String, String>>) : SavedSearchType()

    data class Map(val mapImage: Pair<String, String>, val image: Pair<String, String>) : SavedSearchType()
}
