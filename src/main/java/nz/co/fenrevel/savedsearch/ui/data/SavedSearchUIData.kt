package nz.co.fenrevel.savedsearch.ui.data

import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType

/**
 * One saved search as the saved-search views show it; favoriteId identifies it in clicks and in
 * the new-listings counts.
 */
data class SavedSearchUIData(
    val favoriteId: String,
    val title: String,
    val subTitle: String,
    val subTitleTags: List<String>,
    val isFavourite: Boolean,
    val savedSearchType: SavedSearchType,
)
