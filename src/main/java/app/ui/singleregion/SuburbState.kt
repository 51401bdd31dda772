/*
 * Suburb picker state: selected suburbs, listed suburbs and search query, all empty by default.
 */
package app.ui.singleregion

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

data class SuburbState(
    val selectedSuburbs: List<Location.Suburb> = listOf(),
    val locations: List<Location.Suburb> = listOf(),
    val query: String = "",
)
