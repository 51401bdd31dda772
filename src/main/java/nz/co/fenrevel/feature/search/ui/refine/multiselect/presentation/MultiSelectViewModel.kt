/*
 * Holds a multi-select filter's parent parameter, search term and selected items in a Store, and
 * reports each selection change to a FilterDialogListener as a comma-separated list of item names.
 * setParentParameter seeds the parent and its current selection from a SearchInfoProvider;
 * parameterClicked and clearParameters then change the selection, and onSearchTermChanged updates
 * the term. View state and one-shot view events come from a ScaffoldStoreViewModelDelegate that
 * maps store state through stateMapper. With no listener set, selection changes still reach the
 * store but nothing is reported.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.multiselect.MarkerBase
import app.multiselect.MarkerImpl
import app.multiselect.MultiSelectState
import app.multiselect.MultiSelectViewState
import app.multiselect.OnParentParameterUpdated
import app.multiselect.OnSearchTermChanged
import app.multiselect.OnSelectedParameterItemsUpdated
import app.multiselect.SentinelBase
import app.multiselect.SentinelImpl
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

@Instrumented
class MultiSelectViewModel(
    private val stateMapper: MultiSelectStateMapper
) : ViewModel(), ScaffoldStoreViewModel<MultiSelectState, SentinelBase, MultiSelectViewState, MarkerBase> {

    private var filterDialogListener: FilterDialogListener? = null
    private var searchInfoProvider: SearchInfoProvider? = null
    private val delegate = ScaffoldStoreViewModelDelegate(
        store = Store(
            MultiSelectState(
                parentParameter = null,
                searchTerm = "",
                selectedParameterItems = emptyList()
            )
        ),
        stateMapper = stateMapper
    )
    override val store: Store<MultiSelectState, SentinelBase>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<MarkerBase>>
        get() = delegate.viewEventLiveData

    val viewStateLiveData: LiveData<MultiSelectViewState>
        get() = delegate.viewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<MultiSelectViewState, MultiSelectViewState?>>
        get() = delegate.viewStateStatefulLiveData

    fun clearParameters() {
        store.send(OnSelectedParameterItemsUpdated(selectedParameterItems = emptyList()))
        // The cleared selection is reported as an empty value under the parent's name, which is
        // null if no parent parameter was set.
        filterDialogListener?.onFilterItemClicked(store.state.parentParameter?.name, "")
    }

    fun onSearchTermChanged(term: String) {
        store.send(OnSearchTermChanged(term))
        // After the term is stored, a MarkerImpl event is emitted through the delegate for the
        // view to observe.
        delegate.sendViewEvent(MarkerImpl.instance)
    }

    fun parameterClicked(parameter: ParameterItem, isSelected: Boolean) {
        val currentSelectedItems = store.state.selectedParameterItems.toMutableList()
        // An "any" item is exclusive: selecting it drops everything else, and selecting another
        // item drops an "any" item only if it is first. Example: [Any] plus Red gives [Red]; [Red,
        // Blue] plus Any gives [Any].
        if (isSelected) {
            if (parameter.isAny()) {
                currentSelectedItems.clear()
            } else {
                val first = currentSelectedItems.firstOrNull()
                if (first != null && first.isAny()) currentSelectedItems.clear()
            }
            currentSelectedItems.add(parameter)
        } else {
            // Removes only the first equal entry; deselecting an item not in the list leaves the
            // selection unchanged.
            currentSelectedItems.remove(parameter)
        }
        store.send(OnSelectedParameterItemsUpdated(selectedParameterItems = currentSelectedItems))
        // Built from store.state rather than the local list; items named red and blue give
        // "red,blue".
        val selectedItemsValue =
            store.state.selectedParameterItems.joinToString(separator = ",", transform = { it.name })
        filterDialogListener?.onFilterItemClicked(
            store.state.parentParameter?.name,
            selectedItemsValue
        )
    }

    fun requestData() {
        store.send(SentinelImpl.instance)
    }

    fun setFilterDialogListener(filterDialogListener: FilterDialogListener?) {
        this.filterDialogListener = filterDialogListener
    }

    /**
     * Does nothing when the provider, its current search info or the named parameter is missing,
     * or when the parameter has no items. The parameter's value is split on commas and each name
     * looked up in the items, dropping names with no match, so "red,zz" with no zz item selects
     * only red; a null value selects nothing.
     */
    fun setParentParameter(parameterName: String, searchInfoProvider: SearchInfoProvider?) {
        searchInfoProvider?.currentSearchInfo?.parameters?.get(parameterName)?.let { parameter ->
            if (parameter.items != null) {
                val selectedParameterItems = parameter.value?.split(",")?.mapNotNull {
                    parameter.items?.getByName(it)
                }
                store.send(
                    OnParentParameterUpdated(
                        parentParameter = parameter,
                        selectedParameterItems = selectedParameterItems ?: emptyList()
                    )
                )
            }
        }
    }

    fun setSearchInfoProvider(searchInfoProvider: SearchInfoProvider?) {
        this.searchInfoProvider = searchInfoProvider
    }
}
