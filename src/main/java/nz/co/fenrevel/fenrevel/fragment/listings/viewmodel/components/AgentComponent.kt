/*
 * Declares a component bound to a coroutine scope via register that loads a member's agent
 * information and reports it as Async states through a callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.AgentInformation

internal interface AgentComponent {

    fun register(scope: CoroutineScope)

    fun loadAgent(
        memberId: Int,
        setState: (Async<AgentInformation>) -> Unit,
    )
}
