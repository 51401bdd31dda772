/*
 * Turns the multi-select model state into view state. The title is the parent parameter's name,
 * and the items are its items filtered by the search term. The view state also carries the current
 * selection and flags for clearing and list size.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.config.searchSubConfig
import nz.co.fenrevel.fenrevel.feature.search.refine.ParameterExtensions.isAny
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectState
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.fenrevel.util.filterBestMatches

class MultiSelectStateMapper(
    private val appConfig: RemoteConfig
) : (MultiSelectState) -> MultiSelectViewState {
    /**
     * A null parent parameter yields an empty title, no items and isLargeList false.
     */
    override fun invoke(modelState: MultiSelectState): MultiSelectViewState {
        // isLargeList compares the full, unfiltered item count with the remote-config threshold.
        // With a threshold of 20, a list of 20 items counts as large.
        return MultiSelectViewState(
            title = modelState.parentParameter?.displayName.orEmpty(),
            searchTerm = modelState.searchTerm,
            selectedParameterItems = modelState.selectedParameterItems,
            parameterItems = modelState.parentParameter?.items?.filterBestMatches(modelState.searchTerm) { it.displayName } ?: emptyList(),
            clearable = isClearable(modelState.selectedParameterItems),
            isLargeList = modelState.parentParameter?.items
                ?.let { it.size >= appConfig.searchSubConfig().selectionFragmentLargeListThreshold } == true
        )
    }

    /**
     * && binds before ||, so this is true for an empty selection or a selection of exactly one Any
     * item: [] and [Any] give true, while [X] and [Any, X] give false.
     */
    private fun isClearable(parameterItems: List<ParameterItem>): Boolean {
        return parameterItems.size == 1 && parameterItems[0].isAny || parameterItems.isEmpty()
    }
}
