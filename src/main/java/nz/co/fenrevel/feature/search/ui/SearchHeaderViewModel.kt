/*
 * Turns a search's parameter list into the two groups of refinements shown in the search header:
 * suggested defaults and user-added ones. setParameters splits the list with
 * ParameterDisplayResolver, swaps each exclusive group for its chosen child, updates the shipping
 * default and then sends SearchLoaded to the store. The other public methods change default
 * refinements by type and resend them. Whether a parameter counts as user-added depends on the
 * store's current state, so results depend on what earlier calls stored.
 */
package nz.co.fenrevel.feature.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.feature.search.model.DefaultRefinementsUpdated
import nz.co.fenrevel.feature.search.model.SearchHeaderState
import nz.co.fenrevel.feature.search.model.SearchHeaderStateEvent
import nz.co.fenrevel.feature.search.model.SearchHeaderViewState
import nz.co.fenrevel.feature.search.model.SearchLoaded
import nz.co.fenrevel.feature.search.model.UserRefinementsUpdated
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveBoolean
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax

@Instrumented
class SearchHeaderViewModel(
        private val parameterDisplayResolver: ParameterDisplayResolver,
        private val refinementChipTextResolver: RefinementChipTextResolver
) : ViewModel(), ScaffoldStoreViewModel<SearchHeaderState, SearchHeaderStateEvent, SearchHeaderViewState, Any> {
    /**
     * The delegate owns the store, which starts from SearchHeaderState.initialState(). It maps
     * each state to a view state through toViewState.
     */
    private val storeDelegate = ScaffoldStoreViewModelDelegate<SearchHeaderState, SearchHeaderStateEvent, SearchHeaderViewState, Any>(
            Store(SearchHeaderState.initialState()),
            Companion::toViewState)

    /**
     * Candidates are children that are active with a value reading as true, or whose name already
     * appears among the user-added parameters. For example, active child A with "true" plus
     * inactive user-added B gives [A, B], and A wins. If only B matches, B is returned. If several
     * match and none is active, the result is null.
     */
    private fun getActiveChildParameter(parameter: ParameterExclusiveBoolean): Parameter? {
        var result = arrayListOf<Parameter>()
        result.addAll(parameter.parameters.filter {
            (it.isActive && it.value.toBoolean()) || isExistingUserParameter(it)
        })
        return if (result.size > 1) {
            val activeChild = result.firstOrNull { it.isActive }
            activeChild
        } else {
            result.firstOrNull()
        }
    }

    /**
     * Checks if the [parameter] exists in the userAddedRefinementParameters from the state
     */
    private fun isExistingUserParameter(parameter: Parameter): Boolean {
        return storeDelegate.store.state.userAddedRefinementParameters.any { it.name == parameter.name }
    }

    private fun processChildParameters(parameters: MutableList<Parameter>) {
        // Children appended inside the loop are not visited again. A group is removed even when no
        // child is chosen, so it then disappears from the header.
        for (parameter in parameters.toList()) { // copy to avoid concurrency errors
            if (parameter is ParameterExclusiveBoolean) {
                getActiveChildParameter(parameter)?.let {
                    parameters.add(it)
                }
                parameters.remove(parameter)
            } else if (parameter is ParameterExclusiveMinMax) {
                getActiveChildParameter(parameter)?.let {
                    parameters.add(it)
                }
                parameters.remove(parameter)
            }
        }
    }

    /**
     * A null argument leaves that field unchanged. Matching entries are changed in place in the
     * state's own list, and that same list is then sent. An update is sent even when no entry has
     * the given type.
     */
    private fun updateDefaultRefinement(
            refinementType: DefaultRefinementParameter.RefinementType,
            isChecked: Boolean? = null,
            isShown: Boolean? = null,
            value: String? = null
    ) {
        val defaults = storeDelegate.store.state.defaultRefinementParameters
        defaults.filter {
            it.type == refinementType
        }.forEach {
            isChecked?.let { checked -> it.isChecked = checked }
            isShown?.let { shown -> it.isShown = shown }
            value?.let { value -> it.subtitle = value }
        }
        storeDelegate.store.send(DefaultRefinementsUpdated(defaults))
    }

    fun changeRefinementValue(refinementType: DefaultRefinementParameter.RefinementType, value: String) {
        // An empty value unchecks the refinement, so "" gives isChecked false and clears the
        // subtitle.
        updateDefaultRefinement(refinementType, isChecked = value.isNotEmpty(), value = value)
    }

    fun checkRefinement(refinementType: DefaultRefinementParameter.RefinementType, check: Boolean) {
        updateDefaultRefinement(refinementType, isChecked = check)
    }

    /**
     * Every user-added entry sharing the parameter's name is dropped, not just the first.
     */
    fun removeUserAddedParameter(parameter: Parameter) {
        storeDelegate.store.send(UserRefinementsUpdated(
                storeDelegate.store.state.userAddedRefinementParameters.filterNot { it.name == parameter.name }
        ))
    }

    fun setParameters(searchParameters: List<Parameter>) {
        // Order matters here. The user filter reads the stored user-added list before SearchLoaded
        // replaces it, so parameters added earlier are kept. The shipping update sends its own
        // DefaultRefinementsUpdated before SearchLoaded.
        val filtered = parameterDisplayResolver.processWithCommuteParam(searchParameters)
        val defaultParams = filtered.filter { parameterDisplayResolver.isSuggestedSearchHeaderParameter(it) }.toMutableList()
        val userParams = filtered.filter { parameterDisplayResolver.isActiveUserSearchHeaderParameter(it) || isExistingUserParameter(it) }.toMutableList()

        processChildParameters(defaultParams)
        processChildParameters(userParams)
        handleShippingParameter(filtered)
        storeDelegate.store.send(SearchLoaded(defaultParams, userParams))
    }

    fun showRefinement(refinementType: DefaultRefinementParameter.RefinementType, show: Boolean) {
        updateDefaultRefinement(refinementType, isShown = show)
    }

    private fun handleShippingParameter(searchParameters: List<Parameter>) {
        val collectedParams = arrayListOf<Parameter>()
        var shippingSubtitle: String = ""
        // If several parameters format to a non-empty shipping value, the last one wins the
        // subtitle.
        searchParameters.forEach {
            val validatedValue = refinementChipTextResolver.formatShippingValue(it)
            if (validatedValue.isNotEmpty()) {
                shippingSubtitle = validatedValue
            }
            if (parameterDisplayResolver.isShippingDialogParameter(it.name)) {
                collectedParams.add(it)
            }
        }
        // When nothing formats, the non-null "" still overwrites any earlier subtitle. The chip is
        // shown only when at least one parameter name belongs to the shipping dialog.
        updateDefaultRefinement(DefaultRefinementParameter.RefinementType.SHIPPING, isShown = collectedParams.isNotEmpty(), value = shippingSubtitle)
    }

    /**
     * Any active child qualifies, whatever its value, as does any child already added by the user.
     * With several matches, the first active one is chosen.
     */
    private fun getActiveChildParameter(parameter: ParameterExclusiveMinMax): Parameter? {
        var result = arrayListOf<Parameter>()
        result.addAll(parameter.parameters.filter {
            it.isActive || isExistingUserParameter(it)
        })
        return if (result.size > 1) {
            result.firstOrNull { it.isActive }
        } else {
            result.firstOrNull()
        }
    }

    companion object {
        // Maps the store state to the state rendered by the view
        private fun toViewState(state: SearchHeaderState): SearchHeaderViewState =
                SearchHeaderViewState(
                        defaultRefinementParameters = state.defaultRefinementParameters,
                        userAddedRefinementParameters = state.userAddedRefinementParameters
                )
    }

    /**
     * Every LiveData and store accessor forwards to the same delegate, so they all reflect one
     * shared store.
     */
    override val store: Store<SearchHeaderState, SearchHeaderStateEvent>
        get() = storeDelegate.store

    val viewStateLiveData: LiveData<SearchHeaderViewState>
        get() = storeDelegate.viewStateLiveData

    override val viewEventLiveData: LiveData<Event<Any>>
        get() = storeDelegate.viewEventLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<SearchHeaderViewState, SearchHeaderViewState?>>
        get() = storeDelegate.viewStateStatefulLiveData
}
