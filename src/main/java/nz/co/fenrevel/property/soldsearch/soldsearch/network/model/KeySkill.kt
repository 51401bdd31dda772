/*
 * Decodes one skill entry, an id and name pair, from serialized data.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeySkill(
        @SerialName("Id")
        val id: Int? = null,
        @SerialName("Name")
        val name: String? = null
)
