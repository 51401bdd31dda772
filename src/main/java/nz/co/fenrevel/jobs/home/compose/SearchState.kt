/*
 * Holds the query text, an Int placeholder and four callbacks, of which only onValueChange takes a
 * String.
 */
package nz.co.fenrevel.jobs.home.compose

data class SearchState(
    val query: String,
    val searchPlaceHolder: Int,
    val onSearchStart: () -> Unit,
    val onValueChange: (String) -> Unit,
    val onSearch: () -> Unit,
    val onClear: () -> Unit,
)
