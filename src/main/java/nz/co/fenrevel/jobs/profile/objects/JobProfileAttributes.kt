/*
 * Holds one profile flag decoded from the serialized "IsNewToWorkforce" field; it is nullable, so
 * a null value stays distinct from false.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class JobProfileAttributes(
    @SerialName("IsNewToWorkforce") val isNewToWorkforce: Boolean?
)
