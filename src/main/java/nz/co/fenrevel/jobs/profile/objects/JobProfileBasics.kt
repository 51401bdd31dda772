/*
 * Carries a profile's identity, contact and location details, mapped by kotlinx.serialization from
 * capitalised field names such as "FirstName" onto Kotlin properties.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key, name, first and last name, email and location are non-null, so decoding fails if any
 * arrives as null; label, phone, website, summary and picture accept null.
 */
@Serializable
@Instrumented
data class JobProfileBasics(
    @SerialName("Key") val key: String,
    @SerialName("Name") val name: String,
    @SerialName("FirstName") val firstName: String,
    @SerialName("LastName") val lastName: String,
    @SerialName("Label") val label: String?,
    @SerialName("Email") val email: String,
    @SerialName("Phone") val phone: PhoneNumber?,
    @SerialName("Website") val website: String?,
    @SerialName("Summary") val summary: String?,
    @SerialName("Picture") val picture: String?,
    @SerialName("Location") val location: JobLocation
)
