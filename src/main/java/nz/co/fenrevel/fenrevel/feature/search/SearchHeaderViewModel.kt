/*
 * Holds the search header's refinement chips in a Store and exposes them as LiveData through a
 * delegate that maps each state with stateMapper. setParameters splits incoming search parameters
 * into suggested and user lists and replaces exclusive parameters with their active child. It then
 * refreshes the shipping default refinement and sends SearchLoaded. The other public methods edit
 * default refinements in place or drop user-added ones by name, then send the result to the store.
 * Checks for existing user parameters read the state from before the current send.
 */
package nz.co.fenrevel.fenrevel.feature.search

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.fenrevel.feature.search.model.DefaultRefinementsUpdated
import nz.co.fenrevel.fenrevel.feature.search.model.SearchHeaderState
import nz.co.fenrevel.fenrevel.feature.search.model.SearchHeaderStateEvent
import nz.co.fenrevel.fenrevel.feature.search.model.SearchHeaderViewState
import nz.co.fenrevel.fenrevel.feature.search.model.SearchLoaded
import nz.co.fenrevel.fenrevel.feature.search.model.UserRefinementsUpdated
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveBoolean
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax

internal class SearchHeaderViewModel(
    private val parameterDisplayResolver: ParameterDisplayResolver,
    private val refinementChipTextResolver: RefinementChipTextResolver
) : ViewModel(),
    ScaffoldStoreViewModel<SearchHeaderState, SearchHeaderStateEvent, SearchHeaderViewState, Any> {
    /**
     * The delegate owns the store, built from the initial state, and derives every LiveData below
     * by running stateMapper on each new state.
     */
    private val delegate: ScaffoldStoreViewModelDelegate<SearchHeaderState, SearchHeaderStateEvent, SearchHeaderViewState, Any> =
        ScaffoldStoreViewModelDelegate(Store(SearchHeaderState.initialState()), ::stateMapper)

    override val store: Store<SearchHeaderState, SearchHeaderStateEvent>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<Any>>
        get() = delegate.viewEventLiveData

    override val viewStateLiveData: LiveData<SearchHeaderViewState>
        get() = delegate.viewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<SearchHeaderViewState?, SearchHeaderViewState>>
        get() = delegate.viewStateStatefulLiveData

    /**
     * Both filters run on the full input, so a parameter can land in both lists. A parameter
     * counts as user when the resolver marks it active or when its name matches one already in the
     * stored user-added list.
     */
    fun setParameters(searchParameters: List<Parameter>) {
        val suggested = searchParameters.filter {
            parameterDisplayResolver.isSuggestedSearchHeaderParameter(it)
        }.toMutableList()
        val user = searchParameters.filter {
            (parameterDisplayResolver.isActiveUserSearchHeaderParameter(it) || isExistingUserParameter(
                it
            ))
        }.toMutableList()

        processChildParameters(suggested)
        processChildParameters(user)

        // DefaultRefinementsUpdated for shipping is sent before SearchLoaded.
        handleShippingParameter(searchParameters)
        store.send(SearchLoaded(suggested, user))
    }

    private fun handleShippingParameter(searchParameters: List<Parameter>) {
        // Starts as empty rather than null, so the shipping subtitle is overwritten even when no
        // parameter formats a value. The last non-empty formatted value wins: formatted values
        // ["A", "", "B"] give "B".
        var shippingValue: String? = ""
        val shippingParameters = mutableListOf<Parameter>()
        searchParameters.forEach {
            val value = refinementChipTextResolver.formatShippingValue(it)
            if (value.isNotEmpty()) shippingValue = value
            // The chip is shown when at least one parameter name is a shipping dialog parameter,
            // whether or not any value was formatted.
            if (parameterDisplayResolver.isShippingDialogParameter(it.name))
                shippingParameters.add(it)
        }
        updateDefaultRefinement(
            DefaultRefinementParameter.RefinementType.SHIPPING,
            showParameter = shippingParameters.isNotEmpty(),
            parameterValue = shippingValue
        )
    }

    fun removeUserAddedParameter(parameter: Parameter) {
        // Matches by name, so every user-added entry sharing that name is removed.
        val userAdded = store.state.userAddedRefinementParameters.filterNot {
            it.name == parameter.name
        }
        store.send(UserRefinementsUpdated(userAdded))
    }

    fun showRefinement(refinementType: DefaultRefinementParameter.RefinementType, show: Boolean) =
        updateDefaultRefinement(refinementType, showParameter = show)

    fun checkRefinement(
        refinementType: DefaultRefinementParameter.RefinementType,
        check: Boolean
    ) = updateDefaultRefinement(refinementType, checkedParameter = check)

    /**
     * An empty value unchecks the refinement and clears its subtitle; any other value checks it
     * and sets the subtitle.
     */
    fun changeRefinementValue(
        refinementType: DefaultRefinementParameter.RefinementType,
        value: String
    ) = updateDefaultRefinement(
        refinementType,
        checkedParameter = value.isNotEmpty(),
        parameterValue = value
    )


    /**
     * A null argument leaves that property as it is. Matching items are mutated in place inside
     * the current state's list, and that same list is sent back.
     */
    private fun updateDefaultRefinement(
        refinementType: DefaultRefinementParameter.RefinementType,
        checkedParameter: Boolean? = null,
        showParameter: Boolean? = null,
        parameterValue: String? = null
    ) {
        val defaultRefinements = store.state.defaultRefinementParameters
        defaultRefinements.filter { it.type == refinementType }.forEach {
            checkedParameter?.let { checked ->
                it.isChecked = checked
            }
            showParameter?.let { show ->
                it.isShown = show
            }
            parameterValue?.let { value ->
                it.subtitle = value
            }
        }
        store.send(DefaultRefinementsUpdated(defaultRefinements))
    }

    private fun processChildParameters(parameters: MutableList<Parameter>) {
        // replaces each exclusive parameter with its active child, appended at the end
        for (parameter in parameters.toList()) {
            // Iterates a copy because the loop adds to and removes from parameters. For example,
            // [A, X, C] with X exclusive and active child x becomes [A, C, x]; an exclusive
            // parameter with no active child is simply dropped.
            when (parameter) {
                is ParameterExclusiveBoolean -> {
                    val boolParam = getActiveChildParameter(parameter)
                    boolParam?.let { parameters.add(it) }
                    parameters.remove(parameter)
                }
                is ParameterExclusiveMinMax -> {
                    val minMaxParam = getActiveChildParameter(parameter)
                    minMaxParam?.let { parameters.add(it) }
                    parameters.remove(parameter)
                }
            }
        }

    }

    /**
     * Compares names against the user-added list held by the store's current state.
     */
    private fun isExistingUserParameter(parameter: Parameter): Boolean {
        store.state.userAddedRefinementParameters.forEach {
            if (it.name == parameter.name)
                return true
        }
        return false
    }

    private fun getActiveChildParameter(parameter: ParameterExclusiveBoolean): Parameter? {
        val activeChildren = mutableListOf<Parameter>()
        // A child qualifies if it is active and its value parses as true under parseBoolean
        // (case-insensitive "true"), or if its name is already user-added.
        activeChildren.addAll(parameter.parameters.filter {
            ((it.isActive && java.lang.Boolean.parseBoolean(it.value))
            || isExistingUserParameter(it)
            )})
        return when {
            // With several qualifiers, the first active one is returned, which is null if all of
            // them qualified only by name. For example, children [a (user-added, inactive), b
            // (active, "true")] return b.
            activeChildren.size > 1 -> {
                // return first active child
                activeChildren.firstOrNull { it.isActive }
            }
            activeChildren.size == 1 -> activeChildren[0]
            else -> null // no active child parameters
        }
    }

    private fun getActiveChildParameter(parameter: ParameterExclusiveMinMax): Parameter? {
        val activeChildren = mutableListOf<Parameter>()
        // Unlike the boolean variant, any active child qualifies whatever its value.
        activeChildren.addAll(parameter.parameters.filter {
            (it.isActive || isExistingUserParameter(it))
        })
        return when {
            activeChildren.size > 1 -> {
                // return first active child
                activeChildren.firstOrNull { it.isActive }
            }
            activeChildren.size == 1 -> activeChildren[0]
            else -> null // no active child parameters
        }
    }

    companion object {
        /**
         * showRefinements follows searchResultsLoaded; the three refinement lists pass through
         * unchanged.
         */
        @VisibleForTesting
        fun stateMapper(modelState: SearchHeaderState) = SearchHeaderViewState(
            defaultRefinements = modelState.defaultRefinementParameters,
            suggestedRefinements = modelState.suggestedRefinementParameters,
            userAddedRefinements = modelState.userAddedRefinementParameters,
            showRefinements = modelState.searchResultsLoaded
        )
    }
}
