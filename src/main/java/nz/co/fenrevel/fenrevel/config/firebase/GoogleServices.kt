/*
 * Root of the parsed services JSON: project info supplies the shared Firebase options, and the
 * client list is searched by package name.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GoogleServices @JsonCreator constructor(
    @JsonProperty("project_info") val info: ProjectInfo,
    @JsonProperty("client") val client: List<App>
)
