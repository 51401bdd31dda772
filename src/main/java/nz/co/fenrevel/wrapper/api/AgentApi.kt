/*
 * Fetches a member's job agent information with one suspend GET, whose Response wrapper keeps
 * replies outside 2xx from throwing.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.AgentInformation

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface AgentApi {

    @GET("v1/Jobs/Members/{member_id}/Agent.json")
    suspend fun retrieveJobAgentInformation(@Path("member_id") memberId: Int): Response<AgentInformation>
}
