/*
 * Exposes a member's agent information as a flow: performGetOperation drives the data source call,
 * and each Async it emits is reduced to its value or null.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.chassis.extensions.valueOrNull
import nz.co.fenrevel.fenrevel.extension.performGetOperation
import nz.co.fenrevel.wrapper.model.AgentInformation

@Instrumented
class AgentInformationRepository(private val dataSource: AgentInformationDataSource) {

    /**
     * Callers only see AgentInformation or null, so any Async without a value cannot be told apart
     * downstream. flowOn moves the upstream fetch and mapping onto Dispatchers.IO.
     */
    suspend fun getAgentInformation(memberId: Int): Flow<AgentInformation?> {
        return performGetOperation {
            dataSource.retrieveAgentInformation(memberId)
        }.map { it.valueOrNull() }.flowOn(Dispatchers.IO)
    }
}
