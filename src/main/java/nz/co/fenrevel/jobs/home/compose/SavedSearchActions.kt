/*
 * Combines two callbacks that take a String with one that takes nothing.
 */
package nz.co.fenrevel.jobs.home.compose

data class SavedSearchActions(
    val onSavedSearchFavouriteClick: (String) -> Unit,
    val onSavedSearchInfoClick: (String) -> Unit,
    val onSavedSearchSeeAll: () -> Unit,
)
