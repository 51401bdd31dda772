/*
 * Decodes ContentText into a nullable string; a missing key leaves it null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentIssuedDto(
    @SerialName("ContentText")
    val contentText: String? = null
)
