package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The visibility travels as its int value (see JobProfileVisibilitySettings.fromInt).
 */
@Serializable
@Instrumented
data class JobProfileSettings(
    @SerialName("Visibility")
    val visibility: Int
)
