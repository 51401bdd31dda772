/*
 * Decodes "Summary" and "FullName" keys into two nullable strings, and a missing key leaves its
 * field null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Testimonial(
    @SerialName("Summary") val summary: String? = null,
    @SerialName("FullName") val fullName: String? = null,
)
