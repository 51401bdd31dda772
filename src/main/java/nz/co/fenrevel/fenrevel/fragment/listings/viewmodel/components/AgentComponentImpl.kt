/*
 * Loads an agent's information into caller-supplied state. register stores the coroutine scope,
 * and loadAgent reports Loading at once, then launches in that scope to collect the repository's
 * flow. If register was never called, the launch is skipped and the state stays at Loading.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.torvinex.components.agents.AgentComponent
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository
import nz.co.fenrevel.wrapper.model.AgentInformation

class AgentComponentImpl(
    private val agentInformationRepository: AgentInformationRepository,
) : AgentComponent {
    private var scope: CoroutineScope? = null

    override fun register(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun loadAgent(
        memberId: Int,
        setState: (Async<AgentInformation?>) -> Unit,
    ) {
        setState(Async.Loading())
        scope?.launch {
            // Each value the flow emits becomes a separate Success update, so a flow that emits
            // several times updates the state several times.
            agentInformationRepository.getAgentInformation(memberId).collect {
                setState(
                    Async.Success(it),
                )
            }
        }
    }
}
