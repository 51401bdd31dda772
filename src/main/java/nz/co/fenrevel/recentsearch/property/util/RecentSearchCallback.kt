package nz.co.fenrevel.recentsearch.property.util

/**
 * What the recent search header reports back to its screen; searches are named by their id.
 */
interface RecentSearchCallback {
    fun onRecentSearchSelectedIndexChange(recentSearchId: String)

    fun onRecentSearchSaveClick(recentSearchId: String)

    fun onRecentSearchClick(recentSearchId: String)

    fun onPromotionClicked(promotion: String)

    fun onListViewClicked()
}
