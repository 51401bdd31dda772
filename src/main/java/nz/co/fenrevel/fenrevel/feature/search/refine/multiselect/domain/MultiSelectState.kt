/*
 * Keeps the multi-select refinement state as an immutable value, and each event produces the next
 * state through copy.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

data class MultiSelectState(
    val parentParameter: Parameter? = null,
    val searchTerm: String = "",
    val selectedParameterItems: List<ParameterItem> = emptyList(),
) : Reducible<MultiSelectEvent, MultiSelectState> {
    /**
     * As a when expression over a sealed class with no else branch, it must name every event
     * subtype. A new subtype will therefore not compile until it is handled here.
     */
    override fun reduce(event: MultiSelectEvent) = when (event) {
        is OnParentParameterUpdated -> copy(
            parentParameter = event.parentParameter,
            selectedParameterItems = event.selectedParameterItems
        )
        is OnSearchTermChanged -> copy(
            searchTerm = event.newTerm
        )
        is OnSelectedParameterItemsUpdated -> copy(selectedParameterItems = event.selectedParameterItems)
        is OnDataRequested -> copy()
    }
}
