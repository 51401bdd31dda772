/*
 * Callbacks for recent-search interactions; every method has an empty default body, so
 * implementers override only the ones they need.
 */
package nz.co.fenrevel.motorshome.recentsearch

interface RecentSearchListener {
    fun onRecentSearchClick(recentSearchId: String) {}
    fun onRecentSearchSaveClick(recentSearchId: String) {}
    fun onRecentSearchSelectedIndexChange(recentSearchId: String) {}
    fun onStartASearchClick() {}
}
