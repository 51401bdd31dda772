/*
 * Holds the Android package name of one client entry, which Jackson reads from the package_name
 * JSON field.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AndroidClientInfo @JsonCreator constructor(
        @JsonProperty("package_name") val packageName: String
)
