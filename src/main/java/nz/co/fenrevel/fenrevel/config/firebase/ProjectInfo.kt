/*
 * Holds the project-wide fields from project_info; FirebaseApp maps project_number to the GCM
 * sender id, firebase_url to the database URL, and the others to matching options.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ProjectInfo @JsonCreator constructor(
    @JsonProperty("project_number") val projectNumber: String,
    @JsonProperty("firebase_url") val firebaseUrl: String,
    @JsonProperty("project_id") val projectId: String,
    @JsonProperty("storage_bucket") val storageBucket: String
)
