/*
 * Maps one entry of the services JSON client array: its client info and its api_key list, whose
 * first key FirebaseApp uses.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class App @JsonCreator constructor(
    @JsonProperty("client_info") val clientInfo: ClientInfo,
    @JsonProperty("api_key") val key: List<KeyInfo>
)
