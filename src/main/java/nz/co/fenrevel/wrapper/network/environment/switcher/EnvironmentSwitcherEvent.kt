package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.cute.EnvironmentStatus

/**
 * What happens to the switcher's model state: search input, the Cute list call and the selection.
 */
sealed class EnvironmentSwitcherEvent

data class OnSearchTermChanged(val newTerm: String) : EnvironmentSwitcherEvent()

object OnCuteCallStarted : EnvironmentSwitcherEvent()

object OnCuteCallError : EnvironmentSwitcherEvent()

data class OnCuteListRetrieved(val statuses: List<EnvironmentStatus>) : EnvironmentSwitcherEvent()

data class OnSelectedEnvironmentLoaded(val selectedEnvironment: ApiEnvironment?) : EnvironmentSwitcherEvent()
