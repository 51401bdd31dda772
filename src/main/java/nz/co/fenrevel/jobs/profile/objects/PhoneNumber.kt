/*
 * Holds a phone number decoded from the JSON keys Prefix and Number.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Prefix may be null, but Number may not.
 */
@Serializable
@Instrumented
data class PhoneNumber(
  @SerialName("Prefix") val prefix: String?,
  @SerialName("Number") val number: String,
)
