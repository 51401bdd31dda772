/*
 * Holds the success flag and descriptive strings of a JSON response, decoded by
 * kotlinx.serialization under capitalised keys; a missing key falls back to false or null.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class GenericResponse
(

    @SerialName("Success")
    val isSuccess: Boolean = false,

    @SerialName("Description")
    private val description: String? = null,

    @SerialName("Request")
    private val request: String? = null,

    @SerialName("ErrorDescription")
    private val errorDescription: String? = null,

    @SerialName("Error")
    private val error: String? = null

)
{
    // Only the success flag and description are printed, so request, errorDescription and error
    // never appear in this string.
    override fun toString(): String =
        "success=$isSuccess, description='$description'"
}
