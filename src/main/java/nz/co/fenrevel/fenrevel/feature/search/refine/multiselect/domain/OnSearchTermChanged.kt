/*
 * An event carrying new search text, whose reduction replaces only searchTerm.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

data class OnSearchTermChanged(
    val newTerm: String,
) : MultiSelectEvent()
