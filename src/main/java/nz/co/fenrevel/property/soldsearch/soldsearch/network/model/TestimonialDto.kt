/*
 * Decodes a testimonial from the JSON keys Summary and FullName, and each field stays null when
 * its key is absent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestimonialDto(
    @SerialName("Summary")
    val summary: String? = null,
    @SerialName("FullName")
    val fullName: String? = null
)
