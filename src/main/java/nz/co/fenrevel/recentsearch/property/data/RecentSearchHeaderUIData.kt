package nz.co.fenrevel.recentsearch.property.data

/**
 * One recent search card of the property home header. The default (no id, not authenticated, not
 * a new user) is the placeholder shown before searches are loaded.
 */
data class RecentSearchHeaderUIData(
    val id: String = "",
    val isNewUser: Boolean = false,
    val isAuthenticated: Boolean = false,
    val recentSearchLocation: String = "",
    val recentSearchCategory: String = "",
    val recentSearchTagList: List<String> = emptyList(),
    val recentSearchSavedStatus: Boolean = false,
    val backdropImageUrl: String? = null,
)
