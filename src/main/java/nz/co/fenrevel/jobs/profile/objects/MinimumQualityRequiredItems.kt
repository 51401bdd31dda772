/*
 * Holds three integer states decoded from the JSON keys BasicsState, WorkPreferenceState and
 * WorkExperienceState.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three are non-null Ints with no defaults, so a null value fails decoding.
 */
@Serializable
@Instrumented
data class MinimumQualityRequiredItems(
  @SerialName("BasicsState") val basicsState: Int,
  @SerialName("WorkPreferenceState") val workPreferenceState: Int,
  @SerialName("WorkExperienceState") val workExperienceState: Int
)
