/*
 * Fetches a member's job agent information by calling the wrapper's agent API inside getAPIResult,
 * which hands the outcome back as an Async<AgentInformation> rather than a bare model.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.extension.getAPIResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AgentInformation

@Instrumented
class AgentInformationDataSource(
    private val wrapper: FenreVelWrapper
) {
    suspend fun retrieveAgentInformation(memberId: Int): Async<AgentInformation> = getAPIResult {
        wrapper.agentApi.retrieveJobAgentInformation(memberId)
    }
}
