/*
 * Display state for one recent search card, with defaults that give an empty "Jump Back in" card.
 * isSavedAsFavourite is the only field that can be reassigned after construction.
 */
package nz.co.fenrevel.motorshome.recentsearch

data class RecentSearchState(
    val id: String = "",
    val title: String = "Jump Back in",
    val subtitle: String = "",
    val searchCategory: String = "",
    val searchListingCategory: String = "",
    val recentSearchTagList: List<String> = emptyList(),
    val canSaveAsFavourite: Boolean = false,
    var isSavedAsFavourite: Boolean = false,
    val isSearchFetched: Boolean = false,
    val backgroundImage: String? = null,
)
