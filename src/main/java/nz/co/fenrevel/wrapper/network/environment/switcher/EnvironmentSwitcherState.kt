/*
 * Holds the environment switcher's state as an immutable value and makes each next state by
 * applying an event to a copy, so only the fields tied to that event change.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.network.environment.cute.EnvironmentStatus

/**
 * A new state starts with the cute list marked as loading and the legacy list holding every
 * Environment value.
 */
data class EnvironmentSwitcherState(
    val searchTerm: String = "",
    val selectedEnvironment: ApiEnvironment? = null,
    val cuteListState: CuteListState = CuteListState.CallRunning,
    val cuteEnvironments: List<EnvironmentStatus> = emptyList(),
    val legacyEnvironments: List<Environment> = Environment.values().toList()
) : Reducible<EnvironmentSwitcherEvent, EnvironmentSwitcherState> {

    override fun reduce(event: EnvironmentSwitcherEvent): EnvironmentSwitcherState {
        return when (event) {
            is OnSearchTermChanged -> copy(searchTerm = event.newTerm)
            OnCuteCallStarted -> copy(cuteListState = CuteListState.CallRunning)
            // An error only changes the list state, so any cuteEnvironments from an earlier
            // retrieval stay in place.
            OnCuteCallError -> copy(cuteListState = CuteListState.Error)
            is OnCuteListRetrieved -> copy(cuteListState = CuteListState.Success, cuteEnvironments = event.statuses)
            is OnSelectedEnvironmentLoaded -> copy(selectedEnvironment = event.selectedEnvironment)
        }
    }
}
