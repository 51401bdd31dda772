/*
 * Holds a next role by its id and title, with the time it was created, which InstantSerializer
 * converts to and from java.time.Instant; every field may be null.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.InstantSerializer

@Serializable
@Instrumented
data class WorkNextRole(
    @SerialName("NextRoleId")
    val nextRoleTitleId: Int? = null,

    @SerialName("Title")
    val title: String? = null,

    @SerialName("CreatedAt")
    @Serializable(with = InstantSerializer::class)
    val dateCreated: Instant? = null
)
