/*
 * Carries a client's SDK app id and Android package info; FirebaseApp matches the package against
 * the running app, then uses the id.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ClientInfo @JsonCreator constructor(
    @JsonProperty("mobilesdk_app_id") val sdkAppId: String,
    @JsonProperty("android_client_info") val androidClientInfo: AndroidClientInfo
)
