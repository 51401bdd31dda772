/*
 * Holds one api_key entry's current_key value, which FirebaseApp passes as the API key.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KeyInfo @JsonCreator constructor(
        @JsonProperty("current_key") val currentKey: String
)
