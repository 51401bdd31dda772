/*
 * Holds saved-search callbacks: favourite and info clicks receive a String, while see-all takes
 * none.
 */
package nz.co.fenrevel.jobs.home.compose.landing

data class SavedSearchActions(
    val onSavedSearchFavouriteClick: (String) -> Unit,
    val onSavedSearchInfoClick: (String) -> Unit,
    val onSavedSearchSeeAll: () -> Unit
)
