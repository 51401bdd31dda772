/*
 * Keeps the selection for one parent parameter in a Store and exposes mapped view state through
 * the scaffold delegate. setParentParameter seeds the store from the current search info.
 * parameterClicked and clearParameters rewrite the selection, then pass filterDialogListener the
 * parent's name and the new comma-joined values. Typing a search term updates the store and emits
 * a UserTyped view event.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.fenrevel.feature.search.refine.ParameterExtensions.isAny
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectEvent
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectState
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewEvent
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.OnDataRequested
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.OnParentParameterUpdated
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.OnSearchTermChanged
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.OnSelectedParameterItemsUpdated
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.UserTyped

class MultiSelectViewModel(
    private val stateMapper: MultiSelectStateMapper
) : ViewModel(),
    ScaffoldStoreViewModel<MultiSelectState, MultiSelectEvent, MultiSelectViewState, MultiSelectViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(MultiSelectState()),
        stateMapper
    ) {

    /**
     * Optional; when null, selection changes update only the store.
     */
    var filterDialogListener: FilterDialogListener? = null
    var searchInfoProvider: SearchInfoProvider? = null

    fun requestData() {
        store.send(OnDataRequested)
    }

    fun parameterClicked(parameter: ParameterItem, isSelected: Boolean) {
        // A copy, so the store's list does not change until the update event is sent.
        val updatedItemsList = store.state.selectedParameterItems.toMutableList()
        if (isSelected) {
            // if user selects "Any" option then clear
            if (parameter.isAny) {
                updatedItemsList.clear()
            }
            // if any other option was selected than "Any"
            else {
                // if first element is "Any" than we need to clear list
                // before we add any other element
                if (updatedItemsList.firstOrNull()?.isAny == true) {
                    updatedItemsList.clear()
                }
            }

            // For example, with [Any] selected, tapping X clears the list and gives [X]; with [X,
            // Y] selected, tapping Any gives [Any].
            updatedItemsList.add(parameter)

        } else {
            // Removes the first element equal to parameter; an absent item leaves the list
            // unchanged.
            updatedItemsList.remove(parameter)
        }

        store.send(OnSelectedParameterItemsUpdated(updatedItemsList))
        // Read back from store.state after the send, so this relies on the store having applied
        // the update by now. Names are joined with commas, e.g. "a,b".
        val parameterValuesString = store.state.selectedParameterItems.joinToString(",") { it.name }
        filterDialogListener?.onFilterItemClicked(store.state.parentParameter?.name, parameterValuesString)
    }

    fun clearParameters() {
        store.send(OnSelectedParameterItemsUpdated(emptyList()))
        // Reports an empty value string for the parent parameter.
        filterDialogListener?.onFilterItemClicked(store.state.parentParameter?.name, "")
    }

    fun setParentParameter(parameterName: String, searchInfoProvider: SearchInfoProvider?) {
        val parentParameter = searchInfoProvider?.currentSearchInfo?.parameters?.get(parameterName)
        // If the parameter is missing or has no items, nothing is sent and the store keeps its
        // earlier state.
        parentParameter?.items?.also {
            // The stored value is a comma-separated list of names. Names for which getByName
            // returns null are dropped, so "a,zz" with no zz item yields just a, and a null value
            // yields an empty selection.
            val selectedValues = parentParameter.value?.split(",")?.mapNotNull { parentParameter.items?.getByName(it) }
                ?: emptyList()
            store.send(OnParentParameterUpdated(parentParameter = parentParameter, selectedParameterItems = selectedValues))
        }
    }

    fun onSearchTermChanged(term: String) {
        store.send(OnSearchTermChanged(term))
        sendViewEvent(UserTyped)
    }
}
