/*
 * Contract for loading a member's agent details into caller-supplied state through an Async
 * wrapper.
 */
package nz.co.fenrevel.torvinex.components.agents

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.AgentInformation

@Instrumented
internal interface AgentComponent {
    fun register(scope: CoroutineScope)

    /**
     * The wrapped AgentInformation may be null.
     */
    fun loadAgent(memberId: Int, setState: (Async<AgentInformation?>) -> Unit)
}
